/*
 * Loads the article categories and forwards them to the view. articleListCate builds a
 * BaseResponse subclass, giving it the entity class, the view and the shared disposable container,
 * then issues a GET with no parameters. Of its callbacks only the list form of onSuccess acts.
 * detachView clears the container afterwards.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.base.http.BaseResponse
import com.draneria.cdmdx.doctor.home.contract.SelectArticleCateContract
import com.draneria.cdmdx.doctor.home.entity.IdAndNameEntity
import com.draneria.cdmdx.doctor.home.model.SelectArticleCateModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody

class SelectArticleCatePresenter :
    BaseMVPPresenter<SelectArticleCateContract.View, SelectArticleCateContract.Model>() {
    /**
     * Passed into each BaseResponse observer and cleared in detachView.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): SelectArticleCateContract.Model {
        return SelectArticleCateModel()
    }


    fun articleListCate() {
        RetrofitUtils.getInstance()
        val observer =
            object : BaseResponse<IdAndNameEntity>(IdAndNameEntity::class.java, view, compositeDisposable) {
                // The start, finish, failure and single-entity overrides are empty, so these
                // overrides pass no loading state or error message to the view.
                override fun onStartNetwork(disposable: Disposable) {
                }

                override fun onFinishNetwork() {
                }

                override fun onFailure(message: String) {
                }

                override fun onSuccess(entity: IdAndNameEntity) {
                }

                override fun onSuccess(entity: List<IdAndNameEntity>) {
                    // The label makes the call use the presenter's view.
                    this@SelectArticleCatePresenter.view.success(entity)
                }

            }
        // An empty map, so the request carries no query parameters.
        val params = mapOf<String, Any>()
        // A null Retrofit instance short-circuits the chain, and then no request or callback
        // happens.
        HttpManager
            .getInstance()
            .instanceRetrofit(RequestApi::class.java)
            ?.get("/cms/doctor/know/listCate", params)
            ?.compose(HttpManager.rxUd<ResponseBody>())
            ?.subscribe(observer)
    }

    override fun detachView(owner: LifecycleOwner){
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
