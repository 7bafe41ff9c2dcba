/*
 * Serves a prescription-editing screen: it validates and submits new or changed prescriptions,
 * loads a prescription, a patient case, dictionary lists and shop SKU matches, uploads a template
 * and polls whether a signature is done. Each method sends one request (isSign may send several)
 * and passes parsed results or error messages to the view. Every timer and request subscription
 * goes into compositeDisposable, which detachView clears. getRecipeInfo, getPatientCaseInfo and
 * templateUpload show progress through beforeNetwork/afterNetwork; addRecipe, changeRecipe and
 * getRecipeId do not. The signNum field carries the poll count between successive isSign calls, so
 * only one poll sequence should run at a time.
 */
package com.draneria.cdmdx.doctor.home.patient.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.draneria.base.activity.impl.IBaseService
import com.draneria.base.entity.BaseEntity
import com.draneria.base.entity.BaseEntity2
import com.draneria.base.entity.DictionaryEntity
import com.draneria.base.http.BaseResponse
import com.draneria.base.http.dictionaryData
import com.draneria.cdmdx.doctor.home.api.ApiHome
import com.draneria.cdmdx.doctor.home.entity.HerbalDetailEntity
import com.draneria.cdmdx.doctor.home.entity.PatientCaseEntity
import com.draneria.cdmdx.doctor.home.entity.RecipeEntity
import com.draneria.cdmdx.doctor.home.entity.SelectSkuByShopEntity
import com.draneria.cdmdx.doctor.home.entity.TemplateUpdateEntity
import com.draneria.cdmdx.doctor.home.entity.params.ParamRecipe
import com.draneria.cdmdx.doctor.home.model.PrIdByOrderId
import com.draneria.cdmdx.doctor.home.patient.contract.HomePatientRecipeContract
import com.draneria.cdmdx.doctor.home.patient.model.HomePatientRecipeModel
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

class HomePatientRecipePresenter :
    BaseMVPPresenter<HomePatientRecipeContract.View, HomePatientRecipeContract.Model>() {
    override fun createModel(): HomePatientRecipeContract.Model {
        // A new model instance is returned on each call.
        return HomePatientRecipeModel()
    }

    /**
     * Holds the 2-second timers and every request subscription made here, so detachView can cancel
     * them all at once.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * Poll counter shared by every isSign round. It starts at 1, is raised after each unsigned or
     * failed poll and is reset to 1 when a result or error is delivered. The retry checks read it,
     * and so does onComplete, which calls afterNetwork only when it is 1.
     */
    var signNum = 1

    // 每 2 秒查询一次签名状态，未签名时最多重试到第 5 次
    fun isSign(id: String) {
        // Called again on every retry, so one check can call beforeNetwork up to five times but
        // afterNetwork once.
        view.beforeNetwork()
        compositeDisposable.add(Observable.timer(2, TimeUnit.SECONDS).subscribe {
            HttpManager.getInstance().instanceRetrofit(IBaseService::class.java)
                .isSign(id)
                .compose(HttpManager.rxUd())
                .subscribe(object : Observer<BaseEntity> {
                    override fun onSubscribe(d: Disposable) {
                        compositeDisposable.add(d)
                    }

                    override fun onNext(t: BaseEntity) {
                        // Trace: signNum 1 to 4 with an unsigned reply each reschedules, so the
                        // fifth reply (signNum 5) is delivered whatever it says. A signed reply at
                        // signNum 2 is delivered at once and resets the counter to 1.
                        if (signNum < 5 && !t.data.toBoolean()) {
                            // The new poll only starts after its own 2-second timer, so the
                            // increment below runs before that poll reads signNum.
                            isSign(id)
                            signNum++
                        } else {
                            signNum = 1
                            view.isSign(t.data.toBoolean())
                        }
                    }

                    override fun onError(e: Throwable) {
                        // An error is passed to the view only once signNum has reached 5. Earlier
                        // errors schedule another poll.
                        if (signNum < 5) {
                            isSign(id)
                            signNum++
                        } else {
                            signNum = 1
                            view.onFailed(e.message)
                            view.afterNetwork()
                        }
                    }

                    override fun onComplete() {
                        // After a delivered result, onNext has already set signNum back to 1, so
                        // the spinner is hidden. After a retry the counter is 2 or more, and the
                        // spinner stays up for the next poll.
                        if (signNum == 1) {
                            view.afterNetwork()
                        }
                    }

                })
        })
    }

    fun templateUpload(id: String) {
        HttpManager.getInstance()
            .instanceRetrofit(ApiHome::class.java)
            .templateUpload(id)
            .compose(HttpManager.rxUd())
            .subscribe(object : Observer<BaseEntity2<TemplateUpdateEntity>> {
                override fun onSubscribe(d: Disposable) {
                    view.beforeNetwork()
                    compositeDisposable.add(d)
                }

                override fun onNext(t: BaseEntity2<TemplateUpdateEntity>) {
                    // A non-200 code or a missing body gives the view no callback, only
                    // afterNetwork from onComplete. A missing templateUrl is passed on as an empty
                    // string.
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

    fun addRecipe(recipe: ParamRecipe) {
        // A null child list passes this check; only a list that is present but empty is rejected.
        if (recipe.child?.isEmpty() == true) {
            "请填写药品".show()
            return
        }
        // Null and empty diagnosis text are both rejected before any request is sent.
        if (recipe.diagnosis.isNullOrEmpty()) {
            "请输入诊断结果".show()
            return
        }
        RetrofitUtils.getInstance()
            .post("/hospital/doctor/pres/add", object : Observer<ResponseBody?> {
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                override fun onNext(t: ResponseBody?) {
                    // The raw body is parsed by hand into BaseEntity. Transport errors reach
                    // onError, which reports them to the view, and this call never drives
                    // beforeNetwork or afterNetwork.
                    val result = JSONObject.parseObject(t?.string(), BaseEntity::class.java)
                    if (result.code == 200){
                        // The new prescription's id is taken from the response data, with an empty
                        // string when the server sends none.
                        view.addSuccess(result.data ?: "")
                    }else{
                        view.onFailed(result.message)
                    }
                }

                override fun onError(e: Throwable?) {
                    view.onFailed(e?.message)
                }

                override fun onComplete() {
                }
            }, false, true) {
                // Every field of ParamRecipe, as produced by dataToMap, becomes a key of the
                // request body.
                putAll(recipe.dataToMap())
            }
    }

    fun changeRecipe(recipe: ParamRecipe, prId: String) {
        // Uses the same validation as addRecipe, so a list that is present but empty, or a blank
        // diagnosis, stops the update.
        if (recipe.child?.isEmpty() == true) {
            "请填写药品".show()
            return
        }
        if (recipe.diagnosis.isNullOrEmpty()) {
            "请输入诊断结果".show()
            return
        }
        RetrofitUtils.getInstance()
            .post("/hospital/doctor/pres/update", object : Observer<ResponseBody?> {
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                override fun onNext(t: ResponseBody?) {
                    val result = JSONObject.parseObject(t?.string(), BaseEntity::class.java)
                    if (result.code == 200){
                        // The prId the caller passed in is handed back through the same addSuccess
                        // callback that addRecipe uses, so the view handles create and update the
                        // same way.
                        view.addSuccess(prId)
                    }else{
                        view.onFailed(result.message)
                    }
                }

                override fun onError(e: Throwable?) {
                    view.onFailed(e?.message)
                }

                override fun onComplete() {
                }
            }, false, true) {
                putAll(recipe.dataToMap())
                // Added after putAll, so it replaces any prId entry that dataToMap produced.
                put("prId", prId)
            }
    }

    /**
     * 根据订单获取处方ID及药品列表
     */
    fun getRecipeId(orderId: String) {
        HttpManager.getInstance()
            .instanceRetrofit(ApiHome::class.java)
            .getPrIdByOrderId(orderId)
            .compose(HttpManager.rxUd())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                override fun onNext(t: ResponseBody) {
                    // The body is read as raw text and parsed with a TypeToken so that the generic
                    // type PrIdByOrderId is kept at runtime.
                    val result: BaseEntity2<PrIdByOrderId> =
                        GsonUtils.fromJson(t.string(),
                            object : TypeToken<BaseEntity2<PrIdByOrderId>>() {}.type)
                    if (result.code == 200) {
                        // With no data, the view gets an empty prId and medicineType 1. A non-200
                        // code gives the view no callback at all.
                        view.recipeSuccess(result.data?.prId ?: "", result.data?.medicineType ?: 1)
                        // The drug list is forwarded only when it is present and has at least one
                        // entry. Otherwise the view keeps whatever list it already shows.
                        if (result.data?.child != null && result.data?.child?.isEmpty() == false){
                            view.recipeDrugListSuccess(result.data?.child ?: emptyList())
                        }
                    }
                }

                override fun onError(e: Throwable?) {
                    view.onFailed(e?.message)
                }

                override fun onComplete() {
                }
            })
    }

    fun getRecipeInfo(recipeId: String) {
        // An empty id returns at once, with no request and no progress calls.
        if (recipeId.isEmpty()) return
        HttpManager.getInstance()
            .instanceRetrofit(ApiHome::class.java)
            .getRecipeInfo(recipeId)
            .compose(HttpManager.rxUd())
            .subscribe(object : Observer<BaseEntity2<RecipeEntity>> {
                override fun onSubscribe(d: Disposable) {
                    view.beforeNetwork()
                    compositeDisposable.add(d)
                }

                override fun onNext(t: BaseEntity2<RecipeEntity>) {
                    if (t.code == 200) {
                        t.data?.let {
                            view.recipeInfoSuccess(it)
                        }
                    } else {
                        // The server's message is shown as a toast instead of going through
                        // onFailed; a null message shows nothing.
                        t.message?.show()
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

    fun getDict() {
        // Three separate dictionary lookups are sent, each keyed by its code and each feeding its
        // own view callback. Failures, single-entity results and the start and finish hooks are
        // all ignored.
        dictionaryData("pd", object :
            BaseResponse<DictionaryEntity>(DictionaryEntity::class.java, view, compositeDisposable) {
            override fun onFailure(message: String) {

            }

            override fun onSuccess(entity: DictionaryEntity) {

            }

            override fun onFinishNetwork() {

            }

            override fun onSuccess(entity: List<DictionaryEntity>) {
                // An empty list leaves the view's current options untouched.
                if (entity.isEmpty()) return
                view.frequency(entity)
            }

            override fun onStartNetwork(disposable: Disposable) {

            }

        })
        dictionaryData("jf", object :
            BaseResponse<DictionaryEntity>(DictionaryEntity::class.java, view, compositeDisposable) {
            override fun onFailure(message: String) {

            }

            override fun onSuccess(entity: DictionaryEntity) {

            }

            override fun onFinishNetwork() {

            }

            override fun onSuccess(entity: List<DictionaryEntity>) {
                if (entity.isEmpty()) return
                view.jianfa(entity)
            }

            override fun onStartNetwork(disposable: Disposable) {

            }

        })
        dictionaryData("ff", object :
            BaseResponse<DictionaryEntity>(DictionaryEntity::class.java, view, compositeDisposable) {
            override fun onFailure(message: String) {

            }

            override fun onSuccess(entity: DictionaryEntity) {

            }

            override fun onFinishNetwork() {

            }

            override fun onSuccess(entity: List<DictionaryEntity>) {
                if (entity.isEmpty()) return
                view.fufa(entity)
            }

            override fun onStartNetwork(disposable: Disposable) {

            }

        })
    }

    fun selectSkuByShop(oldList: List<HerbalDetailEntity>, shopId: String, type: Int) {
        // The request body carries the shop id, the type and, for each current herb, only its
        // skuId and num.
        RetrofitUtils.getInstance()
            .post("/shopstore/api/doctor/drugs/selectSkuByShop",
                object :
                    BaseResponse<SelectSkuByShopEntity>(
                        SelectSkuByShopEntity::class.java, view, compositeDisposable
                    ) {
                    override fun onSuccess(entity: List<SelectSkuByShopEntity>) {
                        // The caller's oldList is passed back together with the server's entries
                        // for that shop, so the view receives both lists at once.
                        view.selectSkuByShop(oldList, entity)
                    }

                    // Failures are silent here, and no progress callbacks are driven.
                    override fun onFailure(message: String) {}

                    override fun onFinishNetwork() {}

                    override fun onStartNetwork(disposable: Disposable) {}

                    override fun onSuccess(entity: SelectSkuByShopEntity) {}
                }, false, true) {
                put("shopId", shopId)
                put("type", type)
                put("list", oldList.map {
                    mapOf(
                        Pair("skuId", it.skuId),
                        Pair("num", it.num)
                    )
                })
            }
    }

    fun getPatientCaseInfo(orderId: String) {
        // An empty order id returns without a request.
        if (orderId.isEmpty()) return
        HttpManager.getInstance()
            .instanceRetrofit(ApiHome::class.java)
            .getPatientCaseInfo(orderId, orderId)
            .compose(HttpManager.rxUd())
            .subscribe(object : Observer<BaseEntity2<PatientCaseEntity>> {
                override fun onSubscribe(d: Disposable) {
                    view.beforeNetwork()
                    compositeDisposable.add(d)
                }

                override fun onNext(t: BaseEntity2<PatientCaseEntity>) {
                    if (t.code == 200) {
                        t.data?.let {
                            view.getCaseInfoSuccess(it)
                        }
                    } else {
                        // As in getRecipeInfo, a non-200 response is only shown as a toast.
                        t.message?.show()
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

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // clear() disposes pending timers and in-flight requests, so no callback reaches the view
        // after detach. The container stays usable if the presenter is attached again.
        compositeDisposable.clear()
    }
}
