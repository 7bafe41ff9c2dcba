/*
 * Pages through the doctor's solicitation cases and can add a case for a patient. list uses a
 * hand-written Observer that parses the raw body with fastjson and drives the view's loading state
 * from onSubscribe and onComplete. add uses BaseResponse callbacks for the same purpose and calls
 * addSuccess only when the response code is 200. Both methods put their subscription into
 * compositeDisposable, which detachView clears.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.google.gson.reflect.TypeToken
import com.draneria.base.entity.BaseEntity
import com.draneria.base.entity.BaseListEntity
import com.draneria.base.http.BaseResponse
import com.draneria.cdmdx.doctor.home.contract.SolicitationListContract
import com.draneria.cdmdx.doctor.home.entity.SolicitationEntity
import com.draneria.cdmdx.doctor.home.model.SolicitationListModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody

class SolicitationListPresenter : BaseMVPPresenter<SolicitationListContract.View, SolicitationListContract.Model>() {
    override fun createModel(): SolicitationListContract.Model = SolicitationListModel()

    private val compositeDisposable = CompositeDisposable()

    fun list(page: Int) {
        // A raw Observer<ResponseBody> is used here instead of BaseResponse, so loading state,
        // parsing and errors are all handled in this object.
        val observer = object : Observer<ResponseBody> {
            override fun onSubscribe(d: Disposable) {
                view.beforeNetwork()
                // Registering the subscription lets detachView cancel a page load that is still
                // running.
                compositeDisposable.add(d)
            }

            override fun onNext(t: ResponseBody) {
                // ResponseBody.string() consumes the body, so it is read exactly once here.
                t.string().let {
                    // The Gson TypeToken supplies the full generic Type, so fastjson builds each
                    // list element as a SolicitationEntity.
                    val json = com.alibaba.fastjson.JSONObject.parseObject(it, object : TypeToken<BaseListEntity<SolicitationEntity>>() {}.type) as BaseListEntity<SolicitationEntity>
                    // If data or list is null, the view is not called at all. An empty list is
                    // still passed on.
                    json.data?.list?.let { list ->
                        (view as SolicitationListContract.View).success(list)
                    }
                }
            }

            override fun onError(e: Throwable) {
                view.onFailed(e.message)
            }

            override fun onComplete() {
                view.afterNetwork()
            }
        }

        val params = LinkedHashMap<String, Any?>()
        // The page size is fixed; for example, page 3 sends limit=10&page=3.
        params["limit"] = 10
        params["page"] = page
        // Only non-null values are sent as query parameters
        val query = LinkedHashMap<String, Any>()
        params.forEach { (key, value) -> if (value != null) query[key] = value }

        HttpManager.instance.instanceRetrofit(RequestApi::class.java)
            .get("/cms/doctor/case/docList", query)
            .compose(HttpManager.rxUd())
            .subscribe(observer)
    }

    fun add(id: String, patientId: String) {
        // Unlike the other requests, neither view nor disposable is given to the constructor, so
        // onStartNetwork registers the disposable itself.
        RetrofitUtils.instance.post("/cms/doctor/case/add", object : BaseResponse<BaseEntity>(BaseEntity::class.java) {
            override fun onSuccess(entity: BaseEntity) {

            }

            override fun onSuccess(entity: List<BaseEntity>) {
            }

            override fun onSuccess(json: String) {
                super.onSuccess(json)
                // The JSON is parsed a second time to read code. Any other value, such as 500,
                // produces no callback to the view from this method.
                if (JSONObject.parseObject(json, BaseEntity::class.java).code == 200) {
                    view.addSuccess()
                }
            }

            override fun onFailure(message: String) {
                view.onFailed(message)
            }

            override fun onStartNetwork(disposable: Disposable) {
                // The message string is passed to the view's loading indicator.
                view.beforeNetwork("正在提交数据")
                compositeDisposable.add(disposable)
            }

            override fun onFinishNetwork() {
                view.afterNetwork()
            }
        }, false, true) {
            // The request body carries the case id and the patient id.
            put("id", id)
            put("patientId", patientId)
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // Disposes both list and add subscriptions that are still pending.
        compositeDisposable.clear()
    }
}
