/*
 * Loads and saves a doctor's service price for the diagnosis-service view. priceGet sends a GET
 * and passes the single parsed PriceServiceEntity to view.success. priceSet posts the entity's
 * fields as JSON, and when the reply's code is 200 it calls priceGet, so the view is shown the
 * stored value. Both requests hand the same CompositeDisposable to their BaseResponse observers,
 * and detachView clears it.
 */
package com.draneria.cdmdx.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.draneria.base.entity.BaseEntity
import com.draneria.base.http.BaseResponse
import com.draneria.cdmdx.doctor.mine.contract.DiagnosisServiceContract
import com.draneria.cdmdx.doctor.mine.entity.PriceServiceEntity
import com.draneria.cdmdx.doctor.mine.model.DiagnosisServiceModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.dataToMap
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody

class DiagnosisServicePresenter :
    BaseMVPPresenter<DiagnosisServiceContract.View, DiagnosisServiceContract.Model>() {


    /**
     * Shared by the observers of both priceGet and priceSet, so a single clear() in detachView
     * covers requests from either method.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): DiagnosisServiceContract.Model {
        return DiagnosisServiceModel()
    }

    /**
     * Only the single-object onSuccess acts, by calling view.success; the list, failure and
     * network start/finish overrides do nothing here.
     */
    fun priceGet() {
        RetrofitUtils.getInstance()
        val observer: Observer<ResponseBody> =
                object : BaseResponse<PriceServiceEntity>(
                    PriceServiceEntity::class.java,
                    view,
                    compositeDisposable
                ) {
                    override fun onFinishNetwork() {
                    }

                    override fun onSuccess(entity: PriceServiceEntity) {
                        view.success(entity)
                    }

                    override fun onSuccess(entity: MutableList<PriceServiceEntity>) {
                    }

                    override fun onStartNetwork(disposable: Disposable) {
                    }

                    override fun onFailure(message: String) {
                    }
                }
        // paramMap starts empty, so the copy loop adds nothing and the GET carries no query
        // parameters.
        val paramMap = mutableMapOf<String, Any>()
        val requestMap = mutableMapOf<String, Any>()
        // only parameters that carry a value are sent
        paramMap.map { (key, value) -> value?.let { requestMap[key] = it } }
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
            .get("/hospital/doctor/doctorinfo/getDoctorPrice", requestMap)
            .compose(HttpManager.rxUd())
            .subscribe(observer)

    }

    /**
     * The request is posted as JSON (isJson = true), and the trailing lambda fills its map with
     * the entity's fields from dataToMap().
     */
    fun priceSet(priceServiceEntity:PriceServiceEntity) {
        RetrofitUtils.getInstance()
            .post("/hospital/doctor/doctorinfo/editDoctorPrice",
                object : BaseResponse<PriceServiceEntity>(
                    PriceServiceEntity::class.java,
                    view,
                    compositeDisposable
                ) {
                    override fun onFinishNetwork() {
                    }

                    override fun onSuccess(entity: PriceServiceEntity) {
                    }

                    override fun onSuccess(entity: MutableList<PriceServiceEntity>) {
                    }

                    // Runs the base handling first, then parses the raw reply as a BaseEntity; for
                    // example, a reply with code 200 triggers priceGet, whose fresh GET result
                    // reaches view.success, while any other code leaves the view unchanged.
                    override fun onSuccess(json: String) {
                        super.onSuccess(json)
                        val baseEntity = JSONObject.parseObject(json, BaseEntity::class.java)
                        if (baseEntity.code == 200) {
                            priceGet()
                        }
                    }

                    override fun onStartNetwork(disposable: Disposable) {
                    }

                    override fun onFailure(message: String) {
                    }
                },isJson = true){
                 this.putAll(priceServiceEntity.dataToMap())
            }
    }

    /**
     * clear() disposes pending requests so no callback calls view after detach, and the
     * container stays usable if attached again.
     */
    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }



}
