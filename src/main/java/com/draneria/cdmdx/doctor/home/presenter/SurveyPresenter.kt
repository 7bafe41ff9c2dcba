/*
 * Drives a survey screen: it loads the question list, submits answers, asks whether the survey is
 * finished and loads previously chosen options, passing each result to the attached view. Every
 * request is built through HttpManager, wrapped with the rxUd transformer and subscribed to an
 * observer whose callbacks call the view. The three reads use the generic RequestApi.get with a
 * path and a query map, while submission uses ApiHome.addQuestion.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner

import com.alibaba.fastjson.JSONObject
import com.draneria.base.entity.BaseEntity
import com.draneria.base.http.BaseResponse
import com.draneria.cdmdx.doctor.home.api.ApiHome
import com.draneria.cdmdx.doctor.home.contract.SurveyContract
import com.draneria.cdmdx.doctor.home.entity.QuestionDetailEntity
import com.draneria.cdmdx.doctor.home.entity.QuestionEntity
import com.draneria.cdmdx.doctor.home.model.SurveyModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.show

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class SurveyPresenter : BaseMVPPresenter<SurveyContract.View, SurveyContract.Model>() {
    /**
     * Receives the subscription made in add and is handed to the getData observer; detachView
     * clears it, which disposes what it holds but leaves it reusable.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): SurveyContract.Model = SurveyModel()

    /**
     * Loads the survey questions; only a list result reaches the view through success, while the
     * single-object, failure and start or finish callbacks do nothing here.
     */
    fun getData() {
        RetrofitUtils.getInstance()
        val observer = object : BaseResponse<QuestionEntity>
        (QuestionEntity::class.java, view, compositeDisposable) {
            override fun onSuccess(entity: List<QuestionEntity>) {
                view.success(entity)
            }

            override fun onSuccess(entity: QuestionEntity) {
            }

            override fun onFailure(message: String) {
            }

            override fun onFinishNetwork() {
            }

            override fun onStartNetwork(disposable: Disposable) {
            }
        }
        // The map is empty, so the filter below copies nothing and the request carries no query
        // parameters.
        val params = mapOf<String, Any?>()
        // only non-null values are sent as query parameters
        val query = mutableMapOf<String, Any>()
        params.forEach { (key, value) -> if (value != null) query[key] = value }
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
            .get("/cms/doctor/survey/listQuestion", query)
            .compose(HttpManager.rxUd())
            .subscribe(observer)
    }

    /**
     * Posts the answers. beforeNetwork runs on subscribe, and afterNetwork runs only from
     * onComplete, so the error path ends with onFailed alone.
     */
    fun add(list: QuestionDetailEntity){
        HttpManager.getInstance().instanceRetrofit(ApiHome::class.java)
            .addQuestion(list)
            .compose(HttpManager.rxUd())
            .subscribe(object : Observer<BaseEntity> {
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                    view.beforeNetwork("正在提交")
                }

                override fun onNext(t: BaseEntity) {
                    // addSuccess and the success toast come only with code 200; any other code
                    // shows the server's message.
                    if (t.code == 200){
                        view.addSuccess()
                        show("提交成功")
                    } else {
                        view.onFailed(t.message)
                    }
                }

                // Any error from the stream shows a fixed message instead of the throwable's text.
                override fun onError(e: Throwable) {
                    view.onFailed("提交失败")
                }

                override fun onComplete() {
                    view.afterNetwork()
                }

            })
    }

    /**
     * Asks whether the survey is finished by reading the raw JSON in onSuccess(String), since the
     * typed callbacks are left empty.
     */
    fun isAdd(){
        RetrofitUtils.getInstance()
        val observer = object : BaseResponse<QuestionDetailEntity>
        (QuestionDetailEntity::class.java){

            override fun onSuccess(json: String) {
                super.onSuccess(json)
                // The raw body is parsed as BaseEntity so that code and data can be read; a
                // non-200 code leaves the view untouched.
                val entity = JSONObject.parseObject<BaseEntity>(json, BaseEntity::class.java)
                if (entity.code==200){
                    // A null data gives false, so the view always receives a definite Boolean.
                    view.isAddSuccess(entity.data?.toBoolean() ?:false)
                }
            }

            override fun onSuccess(entity: List<QuestionDetailEntity>) {
            }

            override fun onSuccess(entity: QuestionDetailEntity) {
            }

            override fun onFailure(message: String) {
            }

            override fun onFinishNetwork() {
            }

            override fun onStartNetwork(disposable: Disposable) {
            }

        }
        val params = mapOf<String, Any?>()
        // only non-null values are sent as query parameters
        val query = mutableMapOf<String, Any>()
        params.forEach { (key, value) -> if (value != null) query[key] = value }
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
            .get("/cms/doctor/survey/isFinished", query)
            .compose(HttpManager.rxUd())
            .subscribe(observer)
    }

    /**
     * Loads the options chosen before for the given survey and passes the list to historySuccess;
     * the other callbacks do nothing.
     */
    fun questionOption(surveyId: String) {
        RetrofitUtils.getInstance()
        val observer = object : BaseResponse<QuestionDetailEntity.Option>
        (QuestionDetailEntity.Option::class.java) {
            override fun onSuccess(entity: List<QuestionDetailEntity.Option>) {
                view.historySuccess(entity)
            }

            override fun onSuccess(entity: QuestionDetailEntity.Option) {
            }

            override fun onFailure(message: String) {
            }

            override fun onFinishNetwork() {
            }

            override fun onStartNetwork(disposable: Disposable) {
            }
        }
        // surveyId is a non-null String, so the filter keeps it and the query holds exactly that
        // one entry.
        val params = mapOf(Pair("surveyId",surveyId))
        // only non-null values are sent as query parameters
        val query = mutableMapOf<String, Any>()
        params.forEach { (key, value) -> if (value != null) query[key] = value }
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
            .get("/cms/doctor/survey/listMyOption", query)
            .compose(HttpManager.rxUd())
            .subscribe(observer)
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // clear() disposes every subscription tracked so far; unlike dispose(), the container
        // still accepts new ones if the view attaches again.
        compositeDisposable.clear()
    }
}
