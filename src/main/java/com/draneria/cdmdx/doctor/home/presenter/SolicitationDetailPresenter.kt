/*
 * Loads one solicitation's details by id through ApiHome and hands the parsed entities to the
 * view's success. The request is registered through BaseResponse with the presenter's
 * compositeDisposable, which detachView clears.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.base.http.BaseResponse
import com.draneria.cdmdx.doctor.home.api.ApiHome
import com.draneria.cdmdx.doctor.home.contract.SolicitationDetailContract
import com.draneria.cdmdx.doctor.home.entity.SolicitationDetailEntity
import com.draneria.cdmdx.doctor.home.model.SolicitationDetailModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class SolicitationDetailPresenter : BaseMVPPresenter<SolicitationDetailContract.View, SolicitationDetailContract.Model>() {
    override fun createModel(): SolicitationDetailContract.Model = SolicitationDetailModel()

    private val compositeDisposable = CompositeDisposable()

    /**
     * The id is passed straight to solicitationDetail. The result reaches the view as a list of
     * SolicitationDetailEntity, even though only one id is requested.
     */
    fun detail(id: String) {

        HttpManager.instance.instanceRetrofit(ApiHome::class.java)
            .solicitationDetail(id)
            .compose(HttpManager.rxUd())
            .subscribe(object : BaseResponse<SolicitationDetailEntity>(SolicitationDetailEntity::class.java, view, compositeDisposable) {
                override fun onSuccess(json: String) {
                    // Keeps the base class's handling of the raw JSON string unchanged.
                    super.onSuccess(json)
                }

                // The view is cast to the contract's View type to call success. Only this overload
                // delivers data.
                override fun onSuccess(entity: List<SolicitationDetailEntity>) {
                    (view as SolicitationDetailContract.View).success(entity)
                }

                override fun onStartNetwork(disposable: Disposable) {
                }

                override fun onFinishNetwork() {
                }

                override fun onSuccess(entity: SolicitationDetailEntity) {
                }

                override fun onFailure(message: String) {
                }
            })
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // Disposes the pending detail request once the base detach has finished.
        compositeDisposable.clear()
    }
}
