/*
 * Loads a patient's inspection report list and hands it to the view. getPatientJcbgList builds a
 * BaseResponse observer from the view and the shared CompositeDisposable, turns the patient id
 * into a query map, and subscribes the observer to a generic RequestApi GET after compose with
 * HttpManager.rxUd(). Only the list form of onSuccess acts, and detachView clears the disposables.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.base.http.BaseResponse
import com.draneria.cdmdx.doctor.home.contract.PatientJcbgContract
import com.draneria.cdmdx.doctor.home.entity.JcbgListEntity
import com.draneria.cdmdx.doctor.home.model.PatientJcbgModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 患者检查报告
 */
class PatientJcbgPresenter : BaseMVPPresenter<PatientJcbgContract.View, PatientJcbgContract.Model>() {

    /**
     * 管理订阅关系
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * 创建Model层
     *
     * @return Model实例
     */
    override fun createModel(): PatientJcbgContract.Model {
        return PatientJcbgModel()
    }

    /**
     * 清除订阅关系
     * @param owner 生命周期归属者
     */
    override fun detachView(owner: LifecycleOwner) {
        // The base detach runs first, then pending requests are disposed so they cannot call into
        // the view.
        super.detachView(owner)
        //清除订阅关系
        compositeDisposable.clear()
    }

    /**
     * 获取检查报告列表
     */
    fun getPatientJcbgList(patientIdStr: String){
        val observer = object : BaseResponse<JcbgListEntity>(JcbgListEntity::class.java, view, compositeDisposable) {
            override fun onFailure(message: String) {

            }

            override fun onSuccess(entity: JcbgListEntity) {

            }

            // The received list goes to the view unchanged; the other overrides are left empty.
            override fun onSuccess(entity: MutableList<JcbgListEntity>) {
                view.getJcbgListSuccess(entity)
            }

            override fun onStartNetwork(disposable: Disposable) {

            }

            override fun onFinishNetwork() {

            }

        }
        val params = mutableMapOf<String, Any?>(
            "patientId" to patientIdStr,
        )
        // 只保留非空的请求参数
        val queryMap = mutableMapOf<String, Any>()
        // Copies only non-null values, since queryMap holds Any; patientIdStr "42" gives
        // {patientId=42}.
        params.forEach { (key, value) -> if (value != null) queryMap[key] = value }
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
            .get("/smarthospital/doctor/report/inspectionReport", queryMap)
            .compose(HttpManager.rxUd())
            .subscribe(observer)
    }
}
