/*
 * Sends a doctor's recipe create and update requests, uploads a template, and polls the sign
 * status of an id, passing each result or failure to the view. isSign waits 2 seconds before each
 * request and asks again while the answer is not true, up to five requests per round, using
 * signNum to track the round. The other calls make one request each. Every subscription goes into
 * compositeDisposable, and detachView clears it so pending timers and requests stop once the view
 * detaches.
 */
package com.draneria.cdmdx.doctor.home.presenter

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.draneria.base.activity.impl.IBaseService
import com.draneria.base.entity.BaseEntity
import com.draneria.base.entity.BaseEntity2
import com.draneria.cdmdx.doctor.home.api.ApiHome
import com.draneria.cdmdx.doctor.home.contract.EditRecipeWestContract
import com.draneria.cdmdx.doctor.home.entity.TemplateUpdateEntity
import com.draneria.cdmdx.doctor.home.entity.params.ParamRecipe
import com.draneria.cdmdx.doctor.home.model.EditRecipeWestModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.dataToMap
import com.draneria.utils.show
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody
import java.util.concurrent.TimeUnit

class EditRecipeWestPresenter :
    BaseMVPPresenter<EditRecipeWestContract.View, EditRecipeWestContract.Model>() {
    /**
     * Holds the poll timers and every request subscription made here. detachView clears it, which
     * cancels a waiting 2-second poll as well as any in-flight call.
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * Counts sign-status polls in the current round, where 1 means no round is in progress. isSign
     * raises it on each retry and resets it to 1 once a result or an error is delivered.
     */
    private var signNum = 1

    override fun createModel(): EditRecipeWestContract.Model {
        return EditRecipeWestModel()
    }

    //是否签名
    fun isSign(id: String) {
        // A new observer is built on each call, so each retry has its own callbacks but shares
        // signNum with every earlier one.
        val observer = object : Observer<BaseEntity> {
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onNext(t: BaseEntity) {
                // With signNum at 1 to 4, a null or non-true answer starts another poll. Example:
                // four false answers raise the counter from 1 to 5, so the fifth answer is
                // delivered whatever it is.
                if (signNum < 5) {
                    val data = t.data
                    if (data == null || data.toBoolean().not()) {
                        // The recursive call only schedules a timer and calls beforeNetwork again,
                        // so the increment below happens before the next response arrives.
                        isSign(id)
                        signNum += 1
                        return
                    }
                }
                // Reached on a true answer or on the fifth request; a null answer is reported as
                // false.
                signNum = 1
                view.isSign(t.data?.toBoolean() ?: false)
            }

            override fun onError(e: Throwable) {
                // An error ends the round: the counter is reset and the failure is passed to the view.
                signNum = 1
                view.onFailed(e.message)
                view.afterNetwork()
            }

            override fun onComplete() {
                // A poll that scheduled a retry leaves signNum above 1, so afterNetwork runs only
                // once, at the end of the round.
                if (signNum == 1) {
                    view.afterNetwork()
                }
            }
        }
        view.beforeNetwork()
        // The timer's own disposable is added here. The request's disposable is added later
        // through observer.onSubscribe, so clearing the container also stops a request that has
        // already started.
        compositeDisposable.add(Observable.timer(2, TimeUnit.SECONDS).subscribe {
            HttpManager.instance.instanceRetrofit(IBaseService::class.java)
                .isSign(id)
                .compose(HttpManager.rxUd())
                .subscribe(observer)
        })
    }

    /**
     * 保存模板
     */
    fun templateUpload(id: String) {
        HttpManager.instance.instanceRetrofit(ApiHome::class.java)
            .templateUpload(id)
            .compose(HttpManager.rxUd())
            .subscribe(object : Observer<BaseEntity2<TemplateUpdateEntity>> {
                override fun onSubscribe(d: Disposable) {
                    view.beforeNetwork()
                    compositeDisposable.add(d)
                }

                override fun onNext(t: BaseEntity2<TemplateUpdateEntity>) {
                    // On any other code, or on null data, the view gets no result, only
                    // afterNetwork when the call completes.
                    if (t.code == 200 && t.data != null) {
                        view.templateUpdate(id, t.data?.templateUrl ?: "")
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
     * 添加处方
     */
    fun addRecipe(entity: ParamRecipe) {
        // A null child list passes this check; only a non-null empty list is rejected.
        if (entity.child?.isEmpty() == true) {
            show("请填写药品")
            return
        }
        // Catches both a null and an empty diagnosis.
        if (TextUtils.isEmpty(entity.diagnosis)) {
            show("请输入诊断结果")
            return
        }
        RetrofitUtils.instance
            .post(
                path = "/hospital/doctor/pres/add",
                callback = object : Observer<ResponseBody> {
                    override fun onSubscribe(d: Disposable) {
                        compositeDisposable.add(d)
                    }

                    override fun onNext(t: ResponseBody?) {
                        // The raw body is parsed with fastjson, and the result is judged by the
                        // code field, not by HTTP status.
                        val entity = JSONObject.parseObject(t?.string(), BaseEntity::class.java)
                        if (entity.code == 200) {
                            // A missing data value is passed to the view as an empty string.
                            view.addSuccess(entity.data ?: "")
                        } else {
                            view.onFailed(entity.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        view.onFailed(e.message)
                    }

                    override fun onComplete() {

                    }
                }, isJson = true
            ) {
                // The body is sent as JSON (isJson = true) and built from the map that dataToMap
                // produces for the entity.
                putAll(entity.dataToMap())
            }
    }

    /**
     * 编辑处方
     */
    fun changeRecipe(entity: ParamRecipe, prId: String) {
        if (entity.child?.isEmpty() == true) {
            show("请填写药品")
            return
        }
        if (TextUtils.isEmpty(entity.diagnosis)) {
            show("请输入诊断结果")
            return
        }
        RetrofitUtils.instance
            .post(
                path = "/hospital/doctor/pres/update",
                callback = object : Observer<ResponseBody> {
                    override fun onSubscribe(d: Disposable) {
                        compositeDisposable.add(d)
                    }

                    override fun onNext(t: ResponseBody?) {
                        val entity =
                            JSONObject.parseObject(t?.string(), BaseEntity::class.java)
                        if (entity.code == 200) {
                            // Reports the prId passed in, not anything returned by the server.
                            view.addSuccess(prId)
                        } else {
                            view.onFailed(entity.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        view.onFailed(e.message)
                    }

                    override fun onComplete() {

                    }
                }, isJson = true
            ) {
                putAll(entity.dataToMap())
                // It is put after putAll, so it replaces any prId entry taken from the entity.
                put("prId", prId)
            }
    }

    /**
     * Gives outside code read access to the poll counter that isSign uses.
     */
    fun getSignNum(): Int {
        return signNum
    }

    /**
     * Lets callers set the poll counter. The value decides how many polls remain in a round and
     * whether onComplete calls afterNetwork.
     */
    fun setSignNum(signNum: Int) {
        this.signNum = signNum
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // The clear runs after the base detach and stops every pending timer and request.
        // Clearing, unlike disposing, leaves the container usable for later calls.
        compositeDisposable.clear()
    }
}
