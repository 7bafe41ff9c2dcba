/*
 * Loads one page of history entries that match a search text and passes the list to the view.
 * groupHistory sends limit, page and content through RequestApi.get with the rxUd transformer. A
 * raw ResponseBody observer reports start, list, failure and completion to the view and adds its
 * disposable to compositeDisposable, which detachView clears.
 */
package com.draneria.cdmdx.doctor.patient.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.google.gson.reflect.TypeToken
import com.draneria.base.entity.BaseListEntity
import com.draneria.cdmdx.doctor.patient.contract.GroupHistoryContract
import com.draneria.cdmdx.doctor.patient.entity.GroupHistoryEntity
import com.draneria.cdmdx.doctor.patient.model.GroupHistoryModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody

class GroupHistoryPresenter : BaseMVPPresenter<GroupHistoryContract.View,GroupHistoryContract.Model>() {


    override fun createModel(): GroupHistoryContract.Model {
        return GroupHistoryModel()
    }

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * page and content are non-null types, so both always pass the null filter and are sent as
     * given, even when content is blank. Ten entries are requested per page.
     */
    fun groupHistory(page: Int, content: String) {
        RetrofitUtils.getInstance()
        val observer = object : Observer<ResponseBody> {
            override fun onSubscribe(d: Disposable) {
                view.beforeNetwork()
                compositeDisposable.add(d)
            }

            override fun onNext(t: ResponseBody) {
                val entity = JSONObject.parseObject(
                    t.string(),
                    object : TypeToken<BaseListEntity<GroupHistoryEntity>>() {}.type
                ) as BaseListEntity<GroupHistoryEntity>


                // Unlike the group patient request, the response code is not checked. Any response
                // with non-null data and a non-null list is shown; otherwise nothing reaches the
                // view.
                entity.data?.let {
                    val list =it.list
                    if (list != null) {
                        view.success(list)
                    }
                }

            }

            override fun onError(e: Throwable) {
                // Passes the exception message, which may be null. afterNetwork runs only from
                // onComplete, which RxJava does not call after onError.
                view.onFailed(e.message)
            }

            override fun onComplete() {
                view.afterNetwork()

            }
        }
        val map = mutableMapOf<String, Any?>("limit" to 10, "page" to page, "content" to content)
        // Only non-null values are sent as query parameters
        val params = mutableMapOf<String, Any>()
        map.forEach { (key, value) ->
            if (value != null) params[key] = value
        }
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
            .get("/hospital/doctor/patient/getMassList", params)
            .compose(HttpManager.rxUd())
            .subscribe(observer)
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }

}
