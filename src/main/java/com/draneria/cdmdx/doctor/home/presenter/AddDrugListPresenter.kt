/*
 * Fetches one page of drugs for the add-drug screen and passes the rows to the view. The query is
 * built from limit, page, classId, disId and keyword, and null entries are dropped before the GET
 * request is sent. The raw body is parsed with fastjson into a BaseListEntity, using a Gson
 * TypeToken to supply the generic type, and only the inner list reaches view.success. The view
 * brackets each request with beforeNetwork on subscribe and afterNetwork on completion, and errors
 * go to onFailed instead.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.google.gson.reflect.TypeToken
import com.draneria.base.entity.BaseListEntity
import com.draneria.base.http.onError
import com.draneria.cdmdx.doctor.home.contract.AddDrugListContract
import com.draneria.cdmdx.doctor.home.entity.DrugListEntity
import com.draneria.cdmdx.doctor.home.model.AddDrugListModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody

class AddDrugListPresenter :
    BaseMVPPresenter<AddDrugListContract.View, AddDrugListContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): AddDrugListContract.Model = AddDrugListModel()

    fun getDrugList(
        limit: Int,
        page: Int,
        classId: String,
        deptId: String,
        disId: String?,
        keyword: String? = null,
    ) {
        RetrofitUtils.getInstance()
        // disId and keyword are nullable, so a null keyword leaves the keyword parameter out of
        // the query entirely.
        val params = mutableMapOf<String, Any?>().apply {
            put("limit", limit)
            put("page", page)
            put("classId", classId)
            put("disId", disId)
            put("keyword", keyword)
        }
        // Only non-null values are sent as query parameters
        val notNullParams = mutableMapOf<String, Any>()
        for ((key, value) in params) {
            if (value != null) {
                notNullParams[key] = value
            }
        }
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java).get(
            "/shopstore/api/doctor/drugs/spu-list",
            notNullParams
        ).compose(HttpManager.rxUd<ResponseBody>())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {
                    view.beforeNetwork()
                    // The disposable is added so that detachView can cancel a request that is
                    // still running.
                    compositeDisposable.add(d)
                }

                override fun onNext(t: ResponseBody) {
                    val list = JSONObject.parseObject<BaseListEntity<DrugListEntity>>(
                        t.string(),
                        object : TypeToken<BaseListEntity<DrugListEntity>>() {}.type
                    ).data
                    // If data or its list is null, the view gets no rows, but afterNetwork still
                    // runs when the stream completes.
                    list?.list?.let {
                        view.success(it)
                    }
                }

                override fun onError(e: Throwable) {
                    // An Rx stream ends with either onError or onComplete, so afterNetwork is not
                    // called on this path.
                    view.onFailed(e.onError())
                }

                override fun onComplete() {
                    view.afterNetwork()
                }
            })
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // Any request still running is disposed after the base class detaches the view.
        compositeDisposable.clear()
    }
}
