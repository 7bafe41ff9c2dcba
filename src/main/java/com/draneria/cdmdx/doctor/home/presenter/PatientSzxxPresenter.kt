/*
 * Loads a patient's follow-up info list by passing the patient id to ApiHome.getPatientSzxxList,
 * then hands the list to the view. The request goes through compose with HttpManager.rxUd() and is
 * subscribed with an inline BaseResponse observer built from the view and the shared
 * CompositeDisposable. Only the list form of onSuccess acts, and detachView clears the
 * disposables.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.base.http.BaseResponse
import com.draneria.cdmdx.doctor.home.api.ApiHome
import com.draneria.cdmdx.doctor.home.contract.PatientSzxxContract
import com.draneria.cdmdx.doctor.home.entity.SzxxListEntity
import com.draneria.cdmdx.doctor.home.model.PatientSzxxModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 患者随访信息
 */
class PatientSzxxPresenter : BaseMVPPresenter<PatientSzxxContract.View, PatientSzxxContract.Model>() {

    /**
     * 管理订阅关系
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * 创建Model层
     *
     * @return Model实例
     */
    override fun createModel(): PatientSzxxContract.Model {
        return PatientSzxxModel()
    }
    /**
     * 清除订阅关系
     * @param owner 生命周期归属者
     */
    override fun detachView(owner: LifecycleOwner) {
        // The base detach runs first, then pending requests are disposed so none call into the
        // view.
        super.detachView(owner)
        //清除订阅关系
        compositeDisposable.clear()
    }
    /**
     * 获取随访信息列表
     */
    fun getPatientSzxxList(patientIdStr: String){
        // Unlike the report presenters, the id is a direct ApiHome argument, with no query map.
        HttpManager.getInstance().instanceRetrofit(ApiHome::class.java)
            .getPatientSzxxList(patientIdStr)
            .compose(HttpManager.rxUd())
            .subscribe(object : BaseResponse<SzxxListEntity>(SzxxListEntity::class.java, view, compositeDisposable) {
                override fun onFailure(message: String) {

                }

                override fun onSuccess(entity: SzxxListEntity) {

                }

                // The list reaches the view as received; the other overrides are empty.
                override fun onSuccess(entity: MutableList<SzxxListEntity>) {
                    view.getSzxxListSuccess(entity)
                }

                override fun onStartNetwork(disposable: Disposable) {

                }

                override fun onFinishNetwork() {

                }

            })
    }
}
