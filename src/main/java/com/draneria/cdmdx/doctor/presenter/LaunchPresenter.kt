/*
 * Loads the doctor app's launch images: getLaunchImg sends a GET request with a type query to the
 * banner list endpoint and passes a list result to the view's launchImg. The presenter owns a
 * CompositeDisposable, hands it to the response observer and clears it in detachView, so
 * subscriptions it holds end when the view detaches. createModel returns a LaunchModel, but this
 * request goes directly through HttpManager.
 */
package com.draneria.cdmdx.doctor.presenter

import androidx.lifecycle.LifecycleOwner

import com.draneria.base.http.BaseResponse
import com.draneria.cdmdx.doctor.contract.LaunchContract
import com.draneria.cdmdx.doctor.entity.LaunchEntity
import com.draneria.cdmdx.doctor.model.LaunchModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class LaunchPresenter : BaseMVPPresenter<LaunchContract.View, LaunchContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): LaunchContract.Model = LaunchModel()

    fun getLaunchImg(type: Int) {
        RetrofitUtils.getInstance()
        // Only the list overload of onSuccess reaches the view. Single-entity results, failures
        // and start or finish events are ignored.
        val observer = object : BaseResponse<LaunchEntity>(LaunchEntity::class.java, view, compositeDisposable) {
            override fun onSuccess(entity: LaunchEntity) {

            }

            override fun onSuccess(entity: MutableList<LaunchEntity>) {
                view.launchImg(entity)
            }

            override fun onFailure(message: String) {

            }

            override fun onFinishNetwork() {

            }

            override fun onStartNetwork(disposable: Disposable) {
            }

        }
        val params = mutableMapOf<String, Any?>("type" to type)
        //去掉值为null的参数
        val query = mutableMapOf<String, Any>()
        // Only non-null values are copied into query. Because type is a non-null Int, a call with
        // type 1 always produces {type=1}.
        params.map { (key, value) -> value?.let { query[key] = it } }
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
                .get("/shopstore/doctor/banner/list", query)
                .compose(HttpManager.rxUd())
                .subscribe(observer)
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
