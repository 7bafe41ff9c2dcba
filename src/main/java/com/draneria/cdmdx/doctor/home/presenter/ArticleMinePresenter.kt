/*
 * Loads the current doctor's non-draft articles page by page and deletes articles, passing the
 * results to the view. getMineArticle turns its arguments into query parameters, issues a GET
 * through the generic request API and parses the raw body into a list entity. deleteArticle goes
 * through the article API and reports success to the view. Both requests add their subscriptions
 * to one shared CompositeDisposable, which detachView clears so that callbacks stop once the view
 * is gone.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner

import com.alibaba.fastjson.JSONObject
import com.draneria.base.entity.BaseEntity
import com.draneria.base.entity.BaseListEntity
import com.draneria.base.http.BaseResponse
import com.draneria.cdmdx.doctor.home.api.ApiHome
import com.draneria.cdmdx.doctor.home.contract.ArticleMineContract
import com.draneria.cdmdx.doctor.home.entity.ArticleEntity
import com.draneria.cdmdx.doctor.home.model.ArticleMineModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils

import com.google.gson.reflect.TypeToken

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

import okhttp3.ResponseBody

class ArticleMinePresenter : BaseMVPPresenter<ArticleMineContract.View, ArticleMineContract.Model>() {

    override fun createModel(): ArticleMineContract.Model {
        return ArticleMineModel()
    }

    /**
     * This container is shared by both requests; clear() disposes its contents but leaves it
     * usable for later requests.
     */
    private val compositeDisposable = CompositeDisposable()

  /**
   * isDraft is always sent as 0, while isReview is passed through as given.
   */
  fun getMineArticle(limit:Int,page:Int,isReview:Int) {
        RetrofitUtils.getInstance()
        var observer: Observer<ResponseBody> = object : Observer<ResponseBody> {
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onNext(responseBody: ResponseBody) {
                // string() reads the body, which can only be read once; the Gson TypeToken
                // supplies the generic type to fastjson.
                var baseListEntity = JSONObject.parseObject<BaseListEntity<ArticleEntity>>(
                    responseBody.string(),
                    object : TypeToken<BaseListEntity<ArticleEntity>>() {}.type
                )
                // If data or its list is null, success is skipped, and onComplete still calls
                // afterNetwork.
                baseListEntity.getData()?.list?.let {
                    view.success(it)

                }
            }

            override fun onError(e: Throwable) {
                // qualified so the top-level helper is used instead of this member
                view.onFailed(com.draneria.base.http.onError(e))

            }

            // Under RxJava rules onComplete never follows onError, so afterNetwork runs only when
            // the request did not fail.
            override fun onComplete() {
                view.afterNetwork()


            }
        }
      // All four values here are non-null Ints, so the filter below keeps each of them.
      val params = linkedMapOf<String, Any?>(
            "limit" to limit,
            "page" to page,
            "isDraft" to 0,
            "isReview" to isReview
        )
      // only non-null values are sent as query parameters
      var paramer = LinkedHashMap<String, Any>()
      params.forEach { (key, value) ->
            value?.let { paramer[key] = it }
        }
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java).
            get( "/cms/doctor/know/pageList", paramer).compose(HttpManager.rxUd())
            .subscribe(observer)

  }


    fun deleteArticle(id:String){

        HttpManager.getInstance()
            .instanceRetrofit(ApiHome::class.java).
                deleteArticle(id).compose(HttpManager.rxUd())
            .subscribe(object :BaseResponse<BaseEntity>(BaseEntity::class.java,view,compositeDisposable){
                // Of these overrides, only single-entity success reaches the view.
                override fun onSuccess(entity: BaseEntity) {
                    view.deleteSuccess()
                }

                override fun onSuccess(entity: List<BaseEntity>) {

                }

                override fun onStartNetwork(d: Disposable) {

                }

                override fun onFinishNetwork() {

                }

                override fun onFailure(error: String) {

                }



            })
    }


    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // Runs after the base detach, disposing any requests still in flight.
        compositeDisposable.clear()
    }

}
