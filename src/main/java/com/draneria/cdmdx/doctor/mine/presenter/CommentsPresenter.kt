/*
 * Drives the doctor's comments screen: evaluationList loads one page of evaluations and reports
 * the total count and the rows to the view. addReply posts a reply to a comment and tells the view
 * when the server accepts it. Both requests register their Disposable in one shared
 * CompositeDisposable, which detachView clears.
 */
package com.draneria.cdmdx.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.google.gson.reflect.TypeToken
import com.draneria.base.entity.BaseEntity
import com.draneria.base.entity.BaseListEntity
import com.draneria.base.http.BaseResponse
import com.draneria.cdmdx.doctor.mine.contract.CommentsContract
import com.draneria.cdmdx.doctor.mine.entity.EvaluationListEntity
import com.draneria.cdmdx.doctor.mine.model.CommentsModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.show
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody

class CommentsPresenter : BaseMVPPresenter<CommentsContract.View, CommentsContract.Model>() {
    private val compositeDisposable = CompositeDisposable()
    override fun createModel(): CommentsContract.Model {
        return CommentsModel()
    }

    /**
     * Fetches the given page with a fixed limit of 10 through the generic Retrofit GET, composed
     * with HttpManager.rxUd. The raw response body is parsed by hand in onNext.
     */
    public fun evaluationList(page: Int) {
        val observer = object : Observer<ResponseBody> {
            override fun onSubscribe(d: Disposable) {
                view.beforeNetwork("加载中")
                compositeDisposable.add(d)
            }

            override fun onNext(t: ResponseBody) {
                // fastjson parses the body using the generic type captured by a Gson TypeToken, so
                // the nested EvaluationListEntity type survives erasure. OkHttp's string()
                // consumes the body, so it can be read only once.
                var entity = JSONObject.parseObject<BaseListEntity<EvaluationListEntity>>(
                    t.string(),
                    object :
                        TypeToken<BaseListEntity<EvaluationListEntity?>?>() {}.type
                )
                // The total is sent before the rows and falls back to 0 when data is missing. The
                // row callback is skipped entirely when data or its list is null.
                view.success(entity.data?.total ?: 0)
                entity.data?.list?.let { view.success(it) }
            }

            override fun onError(e: Throwable) {
                view.onFailed(e.message)
            }

            override fun onComplete() {
                view.afterNetwork()
            }
        }
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
            .get("/user/doctor/comment/pageList", mapOf("page" to page, "limit" to 10))
            .compose(HttpManager.rxUd()).subscribe(observer)
    }

    /**
     * Empty content is rejected with a toast before any request, while whitespace-only content
     * passes this check. Otherwise content and id are posted as request parameters.
     */
    fun addReply(content: String, id: String) {
        if (content.length == 0) {
            "请填写内容".show()
            return
        }
        RetrofitUtils.getInstance()
            .post(
                "/user/doctor/comment/addReply",
                object : BaseResponse<BaseEntity>(BaseEntity::class.java) {
                    override fun onStartNetwork(disposable: Disposable) {
                        compositeDisposable.add(disposable)
                    }

                    // Only the raw-JSON overload acts. After super runs, the body is parsed into
                    // BaseEntity, and addSuccess is called only for code 200; any other code
                    // produces no view callback.
                    override fun onSuccess(json: String) {
                        super.onSuccess(json)
                        var entity = JSONObject.parseObject(json, BaseEntity::class.java)
                        if (entity.code == 200) {
                            this@CommentsPresenter.view.addSuccess()
                        }
                    }

                    override fun onSuccess(entity: BaseEntity) {}
                    override fun onSuccess(entity: MutableList<BaseEntity>) {}
                    override fun onFailure(message: String) {}
                    override fun onFinishNetwork() {}
                },
                false,
                true,
                {
                    put("content", content)
                    put("id", id)
                }
            )
    }

    /**
     * Clears after the base detach, disposing the subscriptions registered by both requests.
     */
    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }

}
