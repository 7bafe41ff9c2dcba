/*
 * Fetches one page of the doctor's prescription audit list with a GET to the checkList path,
 * filtered by page and status. The raw body is parsed into a BaseListEntity of AuditListEntity,
 * and only its list is passed to view.success. The subscription joins a CompositeDisposable that
 * is cleared when the view detaches.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.google.gson.reflect.TypeToken
import com.draneria.base.entity.BaseListEntity
import com.draneria.cdmdx.doctor.home.contract.AuditListContract
import com.draneria.cdmdx.doctor.home.entity.AuditListEntity
import com.draneria.cdmdx.doctor.home.model.AuditListModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody

class AuditListPresenter : BaseMVPPresenter<AuditListContract.View, AuditListContract.Model>() {
    override fun createModel(): AuditListContract.Model = AuditListModel()
    private val compositeDisposable = CompositeDisposable()
    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }

    fun auditList(page: Int, status: Int) {
        RetrofitUtils.getInstance()
        val observer = object : Observer<ResponseBody> {
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onNext(t: ResponseBody) {
                // Fastjson accepts the Type taken from Gson's TypeToken, which keeps the generic
                // list type. If data or list is null, success is never called.
                JSONObject.parseObject<BaseListEntity<AuditListEntity>>(t.string(), object : TypeToken<BaseListEntity<AuditListEntity>>() {}.type).data?.list?.let {
                    view.success(it)
                }
            }

            override fun onError(e: Throwable) {
                // Converts the throwable into a message with the shared http onError helper before
                // showing it.
                view.onFailed(com.draneria.base.http.onError(e))
            }

            override fun onComplete() {
                view.afterNetwork()
            }

        }
        // The page size is fixed at 10. For example, page 2 with status 1 sends limit=10, page=2
        // and status=1, and the LinkedHashMap keeps that insertion order.
        val params = LinkedHashMap<String, Any?>()
        params["limit"] = 10
        params["page"] = page
        params["status"] = status
        // Drop null values before building the query
        val query = LinkedHashMap<String, Any>()
        // All three values set above are non-null, so every key currently passes this filter into
        // the query.
        params.forEach { (key, value) ->
            if (value != null) query[key] = value
        }
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
            .get("/hospital/doctor/pres/checkList", query)
            .compose(HttpManager.rxUd())
            .subscribe(observer)
    }
}
