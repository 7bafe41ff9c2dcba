/*
 * Fetches the doctor's electronic signature and passes its data string to the view.
 * getDoctorSignature builds a BaseResponse given the view and the shared CompositeDisposable, then
 * sends a GET to the autograph info path through the generic RequestApi. Only the raw-JSON success
 * callback does any work: it parses the JSON into a BaseEntity and reports the data when the code
 * is 200. detachView clears the composite to cancel the request.
 */
package com.draneria.cdmdx.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.draneria.base.entity.BaseEntity
import com.draneria.base.http.BaseResponse
import com.draneria.cdmdx.doctor.mine.contract.SignatureManagerContract
import com.draneria.cdmdx.doctor.mine.model.SignatureManagerModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody

class SignatureManagerPresenter: BaseMVPPresenter<SignatureManagerContract.View, SignatureManagerContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): SignatureManagerContract.Model {
        return SignatureManagerModel()
    }


    /**
     * 获取电子签章
     */
    fun getDoctorSignature() {
        val observer: Observer<ResponseBody> = object : BaseResponse<BaseEntity>(BaseEntity::class.java, view, compositeDisposable) {
            override fun onSuccess(json: String) {
                // super runs first, then the same JSON is parsed again here into a BaseEntity.
                super.onSuccess(json)
                val baseEntity = JSONObject.parseObject(json, BaseEntity::class.java)
                // A code other than 200 gives no view callback.
                if (baseEntity.code == 200) {
                    // A null data field is sent to the view as an empty string.
                    view.success(baseEntity.data ?: "")
                }
            }

            override fun onFailure(message: String) {
            }

            override fun onFinishNetwork() {
            }

            override fun onStartNetwork(disposable: Disposable) {
            }

            override fun onSuccess(entity: BaseEntity) {
            }

            override fun onSuccess(entity: List<BaseEntity>) {
            }

        }
        // The map starts empty, so the query is empty and the GET goes out with no parameters.
        val params = mutableMapOf<String, Any?>()
        // only non-null values are sent
        val query = mutableMapOf<String, Any>()
        params.forEach { (key, value) ->
            value?.let { query[key] = it }
        }
        // Subscribing sends the request; the observer's JSON callback handles the reply.
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
            .get("/hospital/doctor/autograph/newInfo", query)
            .compose(HttpManager.rxUd())
            .subscribe(observer)
    }

    /**
     * Clearing the composite stops a signature request that has not finished yet.
     */
    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
