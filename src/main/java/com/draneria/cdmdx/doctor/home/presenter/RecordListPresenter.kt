/*
 * Requests one page of prescription records for a status and hands the decoded list to the view.
 * auditList builds an RxJava observer and then issues a GET with a fixed limit of 10 plus the page
 * and status. The observer registers its subscription in the shared CompositeDisposable, parses
 * the raw body itself, and reports success, failure or completion to the view. detachView clears
 * that container, which cuts off any response still pending once the view goes away.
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
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody

class RecordListPresenter :
    BaseMVPPresenter<AuditListContract.View, AuditListContract.Model>() {

    /**
     * Collects every subscription that auditList starts. clear() empties it without disposing the
     * container itself, so later calls can still add to it.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): AuditListContract.Model {
        return AuditListModel()
    }

    fun auditList(page: Int, status: Int) {
        RetrofitUtils.getInstance()
        val observer = object : io.reactivex.rxjava3.core.Observer<ResponseBody> {
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onNext(t: ResponseBody) {
                // The body's string is read once here. The Gson TypeToken keeps the generic
                // argument, so the list entries are typed as AuditListEntity.
                val response = JSONObject.parseObject<BaseListEntity<AuditListEntity>>(
                    t.string(),
                    object : TypeToken<BaseListEntity<AuditListEntity>>() {}.type
                )
                // The view gets success only when both data and list are non-null. Otherwise
                // nothing is reported, though afterNetwork still follows from onComplete.
                response.data?.let {
                    it.list?.let {
                        view.success(it)
                    }
                }
            }

            override fun onError(e: Throwable) {
                view.onFailed(com.draneria.base.http.onError(e))
            }

            override fun onComplete() {
                // Under the Rx contract onComplete never follows onError, so afterNetwork is not
                // called on failure.
                view.afterNetwork()
            }

        }
        // For example, page 2 and status 1 give {limit=10, page=2, status=1}.
        val params = mapOf("limit" to 10, "page" to page, "status" to status)
        // If instanceRetrofit yields null, the safe calls skip the subscription and the view
        // receives no callback at all.
        HttpManager
            .getInstance()
            .instanceRetrofit(RequestApi::class.java)
            ?.get("/hospital/doctor/pres/presRecord", params)
            ?.compose(HttpManager.rxUd<ResponseBody>())
            ?.subscribe(observer)
    }

    override fun detachView(owner: LifecycleOwner){
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
