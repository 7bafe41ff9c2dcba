/*
 * Presents the Chinese-recipe editing screen's network work: it polls a sign state, uploads a
 * template, adds or updates a recipe, loads four dictionary lists and looks up shop SKUs. Each
 * method starts its own request, routes the result to a callback on the view, and adds its
 * subscription to one shared CompositeDisposable. Detaching the view clears that container. The
 * sign poll also shares the signNum counter across its repeated calls, so only one poll should run
 * at a time.
 */
package com.draneria.cdmdx.doctor.home.presenter

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.draneria.base.activity.impl.IBaseService
import com.draneria.base.entity.BaseEntity
import com.draneria.base.entity.BaseEntity2
import com.draneria.base.entity.DictionaryEntity
import com.draneria.base.http.BaseResponse
import com.draneria.base.http.dictionaryData
import com.draneria.cdmdx.doctor.home.api.ApiHome
import com.draneria.cdmdx.doctor.home.contract.EditRecipeChineseContract
import com.draneria.cdmdx.doctor.home.entity.SelectSkuByShopEntity
import com.draneria.cdmdx.doctor.home.entity.TemplateUpdateEntity
import com.draneria.cdmdx.doctor.home.entity.params.ParamRecipe
import com.draneria.cdmdx.doctor.home.model.EditRecipeChineseModel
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

class EditRecipeChinesePresenter :
    BaseMVPPresenter<EditRecipeChineseContract.View, EditRecipeChineseContract.Model>() {
    /**
     * Every subscription started here, including the outer timer of each poll step, goes into this
     * container so that detachView can stop it in one call.
     */
    private val compositeDisposable = CompositeDisposable()
    override fun createModel(): EditRecipeChineseContract.Model = EditRecipeChineseModel()

    /**
     * Attempt counter for the sign poll, starting at 1 and reset to 1 once a result or error is
     * delivered. It is a presenter field, not per id, so overlapping isSign calls would advance
     * the same count.
     */
    var signNum = 1

    // Polls the sign state every two seconds, giving up after five attempts
    fun isSign(id: String) {
        // This runs on every poll step, so the view sees beforeNetwork once per attempt.
        view.beforeNetwork()
        compositeDisposable.add(Observable.timer(2, TimeUnit.SECONDS).subscribe {
            HttpManager.instance.instanceRetrofit(IBaseService::class.java).isSign(id)
                .compose(HttpManager.rxUd())
                .subscribe(object : Observer<BaseEntity> {
                    override fun onSubscribe(d: Disposable) {
                        compositeDisposable.add(d)
                    }

                    override fun onNext(t: BaseEntity) {
                        // The data string is read with toBoolean, so only "true" (any case) counts
                        // as signed and null counts as false. Example: a false result at signNum 1
                        // polls again with signNum 2, and a fifth false response (signNum 5) is
                        // delivered as false, so there are at most five requests.
                        if (signNum >= 5 || t.data?.toBoolean() == true) {
                            signNum = 1
                            view.isSign(t.data?.toBoolean() ?: false)
                        } else {
                            // The next attempt only schedules a new two-second timer, so the
                            // increment below still happens before that attempt's response is
                            // read.
                            isSign(id)
                            signNum++
                        }
                    }

                    override fun onComplete() {
                        // The counter is back at 1 only after onNext has delivered a result, so
                        // afterNetwork is skipped for the intermediate attempts that just
                        // scheduled another poll.
                        if (signNum == 1) view.afterNetwork()
                    }

                    override fun onError(e: Throwable) {
                        // Errors before the fifth attempt poll again, like a false result.
                        if (signNum >= 5) {
                            signNum = 1
                            view.onFailed(e.message)
                        } else {
                            isSign(id)
                            signNum++
                        }
                    }

                })
        })
    }

    fun templateUpload(id: String) {
        HttpManager.instance.instanceRetrofit(ApiHome::class.java).templateUpload(id)
            .compose(HttpManager.rxUd())
            .subscribe(object : Observer<BaseEntity2<TemplateUpdateEntity>> {
                override fun onSubscribe(d: Disposable) {
                    view.beforeNetwork()
                    compositeDisposable.add(d)
                }

                override fun onNext(t: BaseEntity2<TemplateUpdateEntity>) {
                    // A response with any other code, or with null data, reaches onComplete
                    // without any view callback, so the view only sees afterNetwork.
                    if (t.code == 200) {
                        t.data?.let {
                            // A missing template URL is passed on as an empty string, together
                            // with the id that was requested.
                            view.templateUpdate(id, it.templateUrl ?: "")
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

    fun addRecipe(entity: ParamRecipe) {
        // A null child list passes this check; only a present but empty list is rejected.
        entity.child?.let {
            if (it.isEmpty()) {
                show("请填写药品")
                return
            }
        }
        // TextUtils.isEmpty treats both null and "" as missing, so either value stops the request
        // before anything is sent.
        if (TextUtils.isEmpty(entity.diagnosis)) {
            show("请输入诊断结果")
            return
        }
        RetrofitUtils.instance.post("/hospital/doctor/pres/add", object : Observer<ResponseBody?> {
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onNext(t: ResponseBody?) {
                // The raw body is parsed with fastjson into BaseEntity, and its code decides
                // between success and failure instead of the HTTP status.
                val baseEntity = JSONObject.parseObject(t?.string(), BaseEntity::class.java)
                if (baseEntity.code == 200) {
                    // The data from the add response is handed to the view, or an empty string if
                    // it is null.
                    view.addSuccess(baseEntity.data ?: "")
                } else {
                    view.onFailed(baseEntity.message)
                }
            }

            override fun onError(e: Throwable) {
                view.onFailed(e.message)
            }

            override fun onComplete() {
            }

        }, isJson = true) {
            // The entity's fields become the JSON body through dataToMap.
            this.putAll(dataToMap(entity))
        }
    }

    /**
     * Runs the same checks as addRecipe but posts to the update endpoint, with prId added to the
     * body.
     */
    fun changeRecipe(entity: ParamRecipe, prId: String) {
        entity.child?.let {
            if (it.isEmpty()) {
                show("请填写药品")
                return
            }
        }
        if (TextUtils.isEmpty(entity.diagnosis)) {
            show("请输入诊断结果")
            return
        }
        RetrofitUtils.instance.post("/hospital/doctor/pres/update", object : Observer<ResponseBody?> {
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onNext(t: ResponseBody?) {
                val baseEntity = JSONObject.parseObject(t?.string(), BaseEntity::class.java)
                if (baseEntity.code == 200) {
                    // The view gets back the prId it sent in, not data from the response, so
                    // addSuccess serves both adding and changing.
                    view.addSuccess(prId)
                } else {
                    view.onFailed(baseEntity.message)
                }
            }

            override fun onError(e: Throwable) {
                view.onFailed(e.message)
            }

            override fun onComplete() {
            }

        }, isJson = true) {
            this.putAll(dataToMap(entity))
            // prId is written after putAll, so it replaces any prId key that dataToMap produced
            // from the entity.
            this["prId"] = prId
        }
    }

    /**
     * Starts four independent dictionary requests with no ordering between them. Each list goes to
     * its own view method, an empty list is ignored, and failures and the network start and finish
     * hooks are left silent.
     */
    fun getDict() {
        dictionaryData("yf", object : BaseResponse<DictionaryEntity>(
            DictionaryEntity::class.java, view, compositeDisposable
        ) {
            override fun onSuccess(t: DictionaryEntity) {
            }

            override fun onSuccess(t: List<DictionaryEntity>) {
                if (t.isEmpty()) return
                view.usage(t)
            }

            override fun onFailure(msg: String) {
            }

            override fun onStartNetwork(d: Disposable) {
            }

            override fun onFinishNetwork() {
            }

        })
        dictionaryData("pd", object : BaseResponse<DictionaryEntity>(
            DictionaryEntity::class.java, view, compositeDisposable
        ) {
            override fun onSuccess(t: DictionaryEntity) {
            }

            override fun onSuccess(t: List<DictionaryEntity>) {
                if (t.isEmpty()) return
                view.frequency(t)
            }

            override fun onFailure(msg: String) {
            }

            override fun onStartNetwork(d: Disposable) {
            }

            override fun onFinishNetwork() {
            }

        })

        dictionaryData("jf", object : BaseResponse<DictionaryEntity>(
            DictionaryEntity::class.java, view, compositeDisposable
        ) {
            override fun onSuccess(t: DictionaryEntity) {
            }

            override fun onSuccess(t: List<DictionaryEntity>) {
                if (t.isEmpty()) return
                view.jianfa(t)
            }

            override fun onFailure(msg: String) {
            }

            override fun onStartNetwork(d: Disposable) {
            }

            override fun onFinishNetwork() {
            }

        })
        dictionaryData("ff", object : BaseResponse<DictionaryEntity>(
            DictionaryEntity::class.java, view, compositeDisposable
        ) {
            override fun onSuccess(t: DictionaryEntity) {
            }

            override fun onSuccess(t: List<DictionaryEntity>) {
                if (t.isEmpty()) return
                view.fufa(t)
            }

            override fun onFailure(msg: String) {
            }

            override fun onStartNetwork(d: Disposable) {
            }

            override fun onFinishNetwork() {
            }

        })
    }

    /**
     * Posts the shop id, type and list of item maps as a JSON body. The view receives only list
     * results, while single-object results and failures are ignored.
     */
    fun selectSkuByShop(shopId: String, type: Int, list: List<Map<String, Any?>>) {
        RetrofitUtils.instance.post(
            "/shopstore/api/doctor/drugs/selectSkuByShop",
            object : BaseResponse<SelectSkuByShopEntity>(
                SelectSkuByShopEntity::class.java,
                view,
                compositeDisposable
            ) {
                override fun onSuccess(t: List<SelectSkuByShopEntity>) {
                    view.selectSkuByShop(t)
                }

                override fun onSuccess(t: SelectSkuByShopEntity) {}
                override fun onFailure(msg: String) {

                }

                override fun onStartNetwork(d: Disposable) {
                }

                override fun onFinishNetwork() {
                }

            },
            isJson = true
        ) {
            this["shopId"] = shopId
            this["type"] = type
            this["list"] = list
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // clear disposes all tracked subscriptions, pending poll timers included, but keeps the
        // container usable for later calls.
        compositeDisposable.clear()
    }
}
