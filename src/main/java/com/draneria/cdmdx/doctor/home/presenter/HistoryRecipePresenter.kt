/*
 * Loads a paged list of past recipes for a patient and deletes templates, reporting results to the
 * view. templateList posts form fields and parses the raw body itself. deleteTemplate goes through
 * the ApiHome interface. Both add their subscriptions to one CompositeDisposable, which detachView
 * clears so that requests still running are cancelled when the view goes away.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.google.gson.reflect.TypeToken
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.draneria.base.entity.BaseEntity
import com.draneria.base.entity.BaseListEntity
import com.draneria.base.http.onError
import com.draneria.cdmdx.doctor.home.api.ApiHome
import com.draneria.cdmdx.doctor.home.contract.HistoryRecipeContract
import com.draneria.cdmdx.doctor.home.entity.RecipeEntity
import com.draneria.cdmdx.doctor.home.model.HistoryRecipeModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.show
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody
import java.util.ArrayList

/**
 * 历史处方
 */
class HistoryRecipePresenter :
    BaseMVPPresenter<HistoryRecipeContract.View, HistoryRecipeContract.Model>() {
    /**
     * Collects the subscriptions of both requests so that detachView can cancel them together.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    override fun createModel(): HistoryRecipeContract.Model {
        return HistoryRecipeModel()
    }

    /**
     * 模板列表
     */
    fun templateList(
        limit: Int,
        page: Int,
        patientId: String = "",
        presType: Int = 0
    ) {
        // Sent as form fields (isJson = false). If the caller gives no value, patientId goes as an
        // empty string and presType as 0.
        RetrofitUtils.instance.post(
            "/hospital/doctor/pres/historicalPres", object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                override fun onNext(body: ResponseBody) {
                    // A new Moshi instance is built for each response. The Gson TypeToken is used
                    // only to get the generic type BaseListEntity<RecipeEntity> for the adapter.
                    val entity = Moshi.Builder()
                        .addLast(KotlinJsonAdapterFactory())
                        .build().adapter<BaseListEntity<RecipeEntity>>(
                            object :
                                TypeToken<BaseListEntity<RecipeEntity>>() {}.type
                        ).fromJson(body.string())
                    // A null parse result, null data or null list all reach the view as an empty
                    // list, so success is called even when nothing was parsed.
                    view.success(entity?.data?.list ?: ArrayList())
                }

                override fun onError(e: Throwable) {
                    view.onFailed(e.onError())
                }

                override fun onComplete() {
                    view.afterNetwork()
                }
            }, isJson = false
        ) {
            put("limit", limit)
            put("page", page)
            put("patientId", patientId)
            put("presType", presType)
        }

    }

    /**
     * 删除模板
     */
    fun deleteTemplate(id: String) {
        HttpManager.instance.instanceRetrofit(ApiHome::class.java)
            .deleteTemplate(id)
            .compose(HttpManager.rxUd())
            .subscribe(object : Observer<BaseEntity> {
                override fun onSubscribe(d: Disposable) {
                    // The loading message is shown when the request is subscribed, before any
                    // response arrives.
                    view.beforeNetwork("正在删除")
                    compositeDisposable.add(d)
                }

                override fun onNext(t: BaseEntity) {
                    // Only code 200 counts as a deletion. Any other code leaves the view unchanged
                    // apart from the message shown below.
                    if (t.code == 200) {
                        view.deleteSuccess()
                    }
                    // The server's message is shown for every code, whether the deletion succeeded
                    // or not.
                    t.message?.let { show(it) }
                }

                override fun onError(e: Throwable) {
                    view.onFailed(e.message)
                }

                override fun onComplete() {
                    view.afterNetwork()
                }
            })
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // Called after the base detach so that no callback reaches the view after it has gone.
        compositeDisposable.clear()
    }
}
