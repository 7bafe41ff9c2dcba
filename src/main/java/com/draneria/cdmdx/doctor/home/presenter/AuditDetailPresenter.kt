/*
 * Drives the prescription audit detail screen by sending network requests and passing each result
 * to the view. Each method shows the loading state when its request subscribes and reports success
 * only when the response code is 200. For any other code the view gets no success call. sign and
 * the two detail loaders build Retrofit calls through HttpManager with the rxUd transformer. check
 * posts through RetrofitUtils with a BaseResponse callback. All subscriptions go into one
 * CompositeDisposable, so detaching the view cancels requests still in flight.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.draneria.base.entity.BaseEntity
import com.draneria.base.entity.BaseEntity2
import com.draneria.base.http.BaseResponse
import com.draneria.cdmdx.doctor.home.api.ApiHome
import com.draneria.cdmdx.doctor.home.contract.AuditDetailContract
import com.draneria.cdmdx.doctor.home.entity.AuditRecipeInfoEntity
import com.draneria.cdmdx.doctor.home.model.AuditDetailModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody

class AuditDetailPresenter : BaseMVPPresenter<AuditDetailContract.View, AuditDetailContract.Model>() {
    override fun createModel(): AuditDetailContract.Model = AuditDetailModel()
    /**
     * Shared by every request this presenter starts, including check, which hands it to
     * BaseResponse, so detachView can cancel them all at once.
     */
    private val compositeDisposable = CompositeDisposable()
    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // clear() disposes the held subscriptions but keeps the container usable, so requests
        // started after the presenter is attached again are still tracked.
        compositeDisposable.clear()
    }

    fun sign(id: String) {
        HttpManager.getInstance().instanceRetrofit(ApiHome::class.java)
            .signAudit(id)
            .compose(HttpManager.rxUd())
            .subscribe(object : Observer<ResponseBody> {
                // onSubscribe runs before any emission, so the loading state shows first and the
                // disposable is registered early enough to be cancelled on detach.
                override fun onSubscribe(d: Disposable) {
                    view.beforeNetwork()
                    compositeDisposable.add(d)
                }

                override fun onNext(t: ResponseBody) {
                    // The body is read as a string once and parsed as generic JSON; a missing
                    // "code" field reads as 0, which counts as not successful.
                    val jsonObject = JSONObject.parseObject(t.string())
                    if (jsonObject.getIntValue("code") == 200) {
                        // The "data" field is passed to signSuccess as a raw string without any
                        // typed parsing.
                        val string = jsonObject.getString("data")
                        view.signSuccess(string)
                    }
                }

                // After onError the stream ends without onComplete, so on this path the view
                // receives onFailed and not afterNetwork.
                override fun onError(e: Throwable) {
                    view.onFailed(e.message)
                }

                override fun onComplete() {
                    view.afterNetwork()
                }

            })
    }

    /**
     * 审核处方
     *
     * @param content 拒绝理由
     */
    fun check(presId: String, status: Int, content: String? = null) {
        // Sends a form-encoded post (isJson = false) with presId, status and reason. Reason may be
        // null. Of the three onSuccess overloads, only the raw-JSON one acts.
        RetrofitUtils.getInstance().post("/hospital/doctor/pres/check", object : BaseResponse<BaseEntity>(BaseEntity::class.java, compositeDisposable = compositeDisposable) {
            override fun onSuccess(entity: BaseEntity) {
            }

            override fun onSuccess(entity: MutableList<BaseEntity>) {
            }

            override fun onSuccess(json: String) {
                super.onSuccess(json)
                // The JSON is parsed again into BaseEntity to read its code. On 200 the same
                // status that was submitted is handed back, so the view knows which decision
                // succeeded.
                if (JSONObject.parseObject(json, BaseEntity::class.java).code == 200) {
                    view.checkSuccess(status)
                }
            }

            override fun onFailure(message: String) {
                view.onFailed(message)
            }

            override fun onStartNetwork(disposable: Disposable) {
                // Unlike the other requests, this one passes a loading message to the view.
                view.beforeNetwork("正在提交")
            }

            override fun onFinishNetwork() {
                view.afterNetwork()
            }

        }, isJson = false, block = {
            this["presId"] = presId
            this["status"] = status
            this["reason"] = content
        })
    }

    /**
     * 审核记录处方详情
     *
     * @param id 记录id
     */
    fun recordDetailRecipeDetail(id: String) {
        // Reads from the recordRecipeInfo endpoint but reports through the same view.success as
        // recipeDetail, so the view cannot tell the two sources apart.
        HttpManager.getInstance().instanceRetrofit(ApiHome::class.java)
            .recordRecipeInfo(id)
            .compose(HttpManager.rxUd())
            .subscribe(object : Observer<BaseEntity2<AuditRecipeInfoEntity>> {
                override fun onSubscribe(d: Disposable) {
                    view.beforeNetwork()
                    compositeDisposable.add(d)
                }

                override fun onNext(t: BaseEntity2<AuditRecipeInfoEntity>) {
                    if (t.code == 200) {
                        // A 200 response with null data reaches neither success nor onFailed; only
                        // afterNetwork runs.
                        t.data?.let {
                            view.success(it)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    view.onFailed(e.message)
                }

                override fun onComplete() {
                    view.afterNetwork()
                }
            })
    }

    /**
     * 审核详情处方详情
     *
     * @param id 记录id
     */
    fun recipeDetail(id: String) {
        // Follows the same flow as recordDetailRecipeDetail but calls the auditRecipeInfo
        // endpoint.
        HttpManager.getInstance().instanceRetrofit(ApiHome::class.java)
            .auditRecipeInfo(id)
            .compose(HttpManager.rxUd())
            .subscribe(object : Observer<BaseEntity2<AuditRecipeInfoEntity>> {
                override fun onSubscribe(d: Disposable) {
                    view.beforeNetwork()
                    compositeDisposable.add(d)
                }

                override fun onNext(t: BaseEntity2<AuditRecipeInfoEntity>) {
                    if (t.code == 200) {
                        t.data?.let {
                            view.success(it)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    view.onFailed(e.message)
                }

                override fun onComplete() {
                    view.afterNetwork()
                }
            })
    }
}
