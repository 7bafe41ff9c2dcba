/*
 * Fetches the doctor dictionary group "yszc" and passes the returned DictionaryEntity list to the
 * view. getPosition first builds a BaseResponse observer that reports loading, failure and the
 * list result to the view. It then filters the parameters into a query map and sends a GET through
 * the generic RequestApi. The request's disposable is stored so detachView can cancel it.
 */
package com.draneria.cdmdx.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.base.entity.DictionaryEntity
import com.draneria.base.http.BaseResponse
import com.draneria.cdmdx.doctor.mine.contract.SelectPositionContract
import com.draneria.cdmdx.doctor.mine.model.SelectPositionModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody

/**
 * 医生职称
 */
class SelectPositionPresenter :
    BaseMVPPresenter<SelectPositionContract.View, SelectPositionContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): SelectPositionContract.Model {
        return SelectPositionModel()
    }

    fun getPosition() {
        // The observer is built before the request so it can be handed straight to subscribe
        // below.
        val observer: Observer<ResponseBody> = object : BaseResponse<DictionaryEntity>(DictionaryEntity::class.java) {
            override fun onFailure(message: String) {
                view.onFailed(message)
            }

            override fun onFinishNetwork() {
                view.afterNetwork()
            }

            override fun onStartNetwork(disposable: Disposable) {
                view.beforeNetwork()
                // Storing the disposable is what lets detachView stop this request.
                compositeDisposable.add(disposable)
            }

            // The list form of onSuccess is the one this request uses to fill the view.
            override fun onSuccess(entity: MutableList<DictionaryEntity>) {
                view.success(entity)
            }

            override fun onSuccess(entity: DictionaryEntity) {

            }

        }
        // The values are typed Any? so that optional parameters can be left null.
        val params = mutableMapOf<String, Any?>(
            "group" to "yszc"
        )
        // only non-null values are sent
        val query = mutableMapOf<String, Any>()
        // Null values are dropped, so {"group" to "yszc", "x" to null} becomes the query {"group":
        // "yszc"}.
        params.forEach { (key, value) ->
            value?.let { query[key] = it }
        }
        // Subscribing starts the GET; rxUd is applied before the observer sees any result.
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
            .get("/system/m/dictionary/group", query)
            .compose(HttpManager.rxUd())
            .subscribe(observer)
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
