/*
 * Loads one page of hospitals, filtered by pcode, ccode, acode and name, through the model and
 * forwards loading state, failures and results to the view. The BaseResponse callback wraps the
 * request in beforeNetwork and afterNetwork and stores its disposable, so detachView can cancel
 * it.
 */
package com.draneria.cdmdx.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.base.http.BaseResponse
import com.draneria.cdmdx.doctor.mine.contract.SelectHospitalContract
import com.draneria.cdmdx.doctor.mine.entity.HospitalEntity
import com.draneria.cdmdx.doctor.mine.model.SelectHospitalModel
import com.draneria.mvp.BaseMVPPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class SelectHospitalPresenter :
    BaseMVPPresenter<SelectHospitalContract.View, SelectHospitalContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): SelectHospitalContract.Model {
        return SelectHospitalModel()
    }

    /**
     * Any filter may be null; limit and page are passed to the model unchanged.
     */
    fun getHospitalList(pcode: String?, ccode: String?, acode: String?, name: String?, limit: Int, page: Int) {
        model.getHospitalList(pcode, ccode, acode, name, limit, page, object : BaseResponse<HospitalEntity>(HospitalEntity::class.java){
            override fun onFailure(message: String) {
                view.onFailed(message)
            }

            override fun onFinishNetwork() {
                view.afterNetwork()
            }

            override fun onStartNetwork(disposable: Disposable) {
                view.beforeNetwork()
                // Once stored, the request is cancelled when detachView clears the composite.
                compositeDisposable.add(disposable)
            }

            override fun onSuccess(entity: HospitalEntity) {
                // Only the entity's list reaches the view; when list is null, success is never
                // called.
                entity.list?.let {
                    view.success(it)
                }
            }

            override fun onSuccess(entity: List<HospitalEntity>) {
            }

        })
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }

}
