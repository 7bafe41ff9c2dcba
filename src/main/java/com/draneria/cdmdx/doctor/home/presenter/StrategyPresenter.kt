/*
 * Fetches knowledge-article categories and paged articles for the strategy screen and hands the
 * results to the view. Both methods copy their non-null parameters into a query map, send a GET
 * through HttpManager's RequestApi, apply HttpManager.rxUd and subscribe an observer.
 * listIntroCate uses a BaseResponse typed to IdAndNameEntity and forwards the list result to
 * tabSuccess. pageListIntro uses a raw Observer that drives beforeNetwork, afterNetwork and
 * onFailed itself and parses the body with fastjson. Both observers share compositeDisposable,
 * which detachView clears.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.google.gson.reflect.TypeToken
import com.draneria.base.entity.BaseListEntity
import com.draneria.base.http.BaseResponse
import com.draneria.cdmdx.doctor.home.contract.StrategyContract
import com.draneria.cdmdx.doctor.home.entity.IdAndNameEntity
import com.draneria.cdmdx.doctor.home.entity.StrategyEntity
import com.draneria.cdmdx.doctor.home.model.StrategyModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody

class StrategyPresenter : BaseMVPPresenter<StrategyContract.View, StrategyContract.Model>() {
    private val compositeDisposable = CompositeDisposable()
    override fun createModel(): StrategyContract.Model = StrategyModel()

    fun listIntroCate() {
        RetrofitUtils.getInstance()
        // The observer is given the view and compositeDisposable. Only the list success callback
        // forwards anything; the failure, start, finish and single-entity callbacks have empty
        // bodies.
        val observer = object :
            BaseResponse<IdAndNameEntity>(IdAndNameEntity::class.java, view, compositeDisposable) {
            override fun onSuccess(entity: List<IdAndNameEntity>) {
                view.tabSuccess(entity)
            }

            override fun onFailure(message: String) {
            }

            override fun onFinishNetwork() {
            }

            override fun onStartNetwork(disposable: Disposable) {
            }

            override fun onSuccess(entity: IdAndNameEntity) {
            }
        }
        // params starts empty here, so the loop copies nothing and the category request is sent
        // without query parameters.
        val params = LinkedHashMap<String, Any?>()
        // Only non-null parameters are sent to the server.
        val query = LinkedHashMap<String, Any>()
        for ((key, value) in params) {
            if (value != null) {
                query[key] = value
            }
        }
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
            .get("/cms/doctor/know/listIntroCate", query)
            .compose(HttpManager.rxUd()).subscribe(observer)
    }

    fun pageListIntro(
        limit: Int,
        page: Int,
        cateId: String?,
        isRecommend: String,
        name: String? = null
    ) {
        RetrofitUtils.getInstance()
        val observable = object : Observer<ResponseBody> {
            // The loading state is shown first, and the subscription is registered so that
            // detachView can dispose of it.
            override fun onSubscribe(d: Disposable) {
                view.beforeNetwork()
                compositeDisposable.add(d)
            }

            // Under the RxJava contract, onComplete does not run after onError, so afterNetwork is
            // not called when a request fails.
            override fun onError(e: Throwable) {
                view.onFailed(com.draneria.base.http.onError(e))
            }

            override fun onComplete() {
                view.afterNetwork()
            }

            // The body is read as a string once and parsed into BaseListEntity<StrategyEntity>. If
            // data or list is null, listSuccess is never called.
            override fun onNext(t: ResponseBody) {
                (JSONObject.parseObject(
                    t.string(),
                    object : TypeToken<BaseListEntity<StrategyEntity>>() {}.type
                ) as BaseListEntity<StrategyEntity>).data?.list?.let {
                    view.listSuccess(
                        it
                    )
                }
            }
        }

        val params = LinkedHashMap<String, Any?>()
        params["limit"] = limit
        params["page"] = page
        // A null cateId or name is dropped by the loop below; with both null, only limit, page and
        // isRecommend are sent.
        params["cateId"] = cateId
        params["isRecommend"] = isRecommend
        params["name"] = name
        // Only non-null parameters are sent to the server.
        val query = LinkedHashMap<String, Any>()
        for ((key, value) in params) {
            if (value != null) {
                query[key] = value
            }
        }
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
            .get("/cms/doctor/know/pageListIntro", query)
            .compose(HttpManager.rxUd()).subscribe(observable)
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // clear disposes every registered subscription but keeps the container usable if a view is
        // attached again.
        compositeDisposable.clear()
    }
}
