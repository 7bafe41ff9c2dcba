/*
 * Fetches the doctor's current certification record for the view. authInfo builds a BaseResponse
 * handler, which is given the view and the shared CompositeDisposable. It then GETs the auth info
 * path through RequestApi and subscribes the handler. detachView runs the base detach and then
 * clears the CompositeDisposable.
 */
package com.draneria.cdmdx.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.base.http.BaseResponse
import com.draneria.cdmdx.doctor.mine.contract.AuthContract
import com.draneria.cdmdx.doctor.mine.model.AuthModel
import com.draneria.cdmdx.doctor.mine.model.ParamAuth
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class AuthPresenter : BaseMVPPresenter<AuthContract.View, AuthContract.Model>() {
    private val compositeDisposable = CompositeDisposable()
    override fun createModel(): AuthContract.Model {
        return AuthModel()
    }

    /**
     * 查询信息
     */
    fun authInfo() {
        RetrofitUtils.instance
        object : BaseResponse<ParamAuth>(ParamAuth::class.java, view, compositeDisposable) {
            /**
             * Only this overload forwards data, so the result reaches the view as one ParamAuth
             * rather than a list.
             */
            override fun onSuccess(entity: ParamAuth) {
                view.success(entity)
            }

            override fun onSuccess(entity: List<ParamAuth>) {}
            override fun onFailure(message: String) {}
            override fun onStartNetwork(disposable: Disposable) {}
            override fun onFinishNetwork() {}
        }.let {
            val map = mutableMapOf<String, Any?>()
            val params = mutableMapOf<String, Any>()
            // only non-null values are sent as query parameters
            map.map { (key, value) -> value?.let { v -> params[key] = v } }
            HttpManager.instance.instanceRetrofit(RequestApi::class.java)
                .get("/user/doctor/auth/info", params)
                .compose(HttpManager.rxUd())
                .subscribe(it)
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // Calling clear rather than dispose keeps the container usable if the presenter is
        // attached again.
        compositeDisposable.clear()
    }
}
