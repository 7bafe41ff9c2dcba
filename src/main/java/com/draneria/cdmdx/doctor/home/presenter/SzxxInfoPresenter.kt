/*
 * Fetches a patient's SzxxInfo records for a case id and hands the list to the view. The request
 * goes through ApiHome with the rxUd transformer, and the observer is given the view and
 * compositeDisposable. The container is cleared when the view detaches.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner

import com.draneria.cdmdx.doctor.home.api.ApiHome
import com.draneria.cdmdx.doctor.home.contract.SzxxInfoContract
import com.draneria.cdmdx.doctor.home.entity.SzxxInfoEntity
import com.draneria.cdmdx.doctor.home.model.SzxxInfoModel
import com.draneria.base.http.BaseResponse
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class SzxxInfoPresenter: BaseMVPPresenter<SzxxInfoContract.View,SzxxInfoContract.Model>() {
    /**
     * Passed to the BaseResponse observer and cleared in detachView.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): SzxxInfoContract.Model = SzxxInfoModel()

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }

    /**
     * caseIdStr is passed unchanged to ApiHome.getPatientSzxxInfo. Only a list response reaches
     * getSzxxInfoSuccess, while the single-object, failure and network start or finish callbacks
     * are empty here.
     */
    fun getPatientSzxxInfo(caseIdStr:String){
        val observable =
            HttpManager.getInstance().instanceRetrofit(ApiHome::class.java).getPatientSzxxInfo(caseIdStr).compose(HttpManager.rxUd())
        observable.subscribe(object :
            BaseResponse<SzxxInfoEntity>(SzxxInfoEntity::class.java,view,compositeDisposable){
            override fun onSuccess(entity: List<SzxxInfoEntity>) {
                view.getSzxxInfoSuccess(entity)
            }

            override fun onSuccess(entity: SzxxInfoEntity) {
            }
            override fun onFailure(message: String) {
            }

            override fun onFinishNetwork() {
            }

            override fun onStartNetwork(disposable: Disposable) {
            }

        })
    }
}
