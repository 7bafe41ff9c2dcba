/*
 * Loads and submits a doctor's certification data for the view. authInfo GETs the current record
 * and passes a single ParamAuth to view.success. updateAuth checks five upload fields in a fixed
 * order before POSTing the whole ParamAuth as JSON. It reports failure, progress start and finish,
 * and success through view.onFailed, beforeNetwork, afterNetwork and updateSuccess. The submit's
 * subscription is added to the CompositeDisposable that detachView clears.
 */
package com.draneria.cdmdx.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.base.http.BaseResponse
import com.draneria.cdmdx.doctor.mine.contract.AuthChangeContract
import com.draneria.cdmdx.doctor.mine.model.AuthChangeModel
import com.draneria.cdmdx.doctor.mine.model.ParamAuth
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.dataToMap
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class AuthChangePresenter : BaseMVPPresenter<AuthChangeContract.View, AuthChangeContract.Model>() {
    private val compositeDisposable = CompositeDisposable()
    override fun createModel(): AuthChangeContract.Model {
        return AuthChangeModel()
    }

    /**
     * 查询信息
     */
    fun authInfo() {
        RetrofitUtils.instance
        object : BaseResponse<ParamAuth>(ParamAuth::class.java, view, compositeDisposable) {
            /**
             * The info call is handled as one object, so only the single-item overload reaches the
             * view.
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

    /**
     * 提交认证信息
     */
    fun updateAuth(paramAuth: ParamAuth) {
        // The first empty field wins, and the method returns before any request. For example, with
        // an avatar set but qualificationsUrl null or "", the view gets the 执业证书 prompt and
        // nothing is posted. isNullOrEmpty treats null and the empty string alike.
        when {
            paramAuth.avatar.isNullOrEmpty() -> {
                view.onFailed("请上传头像")
                return
            }
            paramAuth.qualificationsUrl.isNullOrEmpty() -> {
                view.onFailed("请上传执业证书")
                return
            }
            paramAuth.educationUrl.isNullOrEmpty() -> {
                view.onFailed("请上传学历证书")
                return
            }
            paramAuth.academicUrl.isNullOrEmpty() -> {
                view.onFailed("请上传学位证书")
                return
            }
            paramAuth.practiceUrl.isNullOrEmpty() -> {
                view.onFailed("请上传互联网医院多点执业证书")
                return
            }
        }
        // The request body is JSON (isJson = true) and holds every entry that dataToMap returns
        // for paramAuth.
        RetrofitUtils.instance.post("/user/doctor/auth/update",
            object : BaseResponse<ParamAuth>(ParamAuth::class.java) {

                override fun onFailure(message: String) {
                    view.onFailed(message)
                }

                // Adding the disposable here ties the submit to the presenter's lifetime, so
                // clearing the container in detachView cancels a request still in flight.
                override fun onStartNetwork(disposable: Disposable) {
                    view.beforeNetwork("正在提交认证信息")
                    compositeDisposable.add(disposable)
                }

                override fun onFinishNetwork() {
                    view.afterNetwork()
                }

                override fun onSuccess(entity: ParamAuth) {
                    view.updateSuccess()
                }

                override fun onSuccess(entity: List<ParamAuth>) {
                }

            }, isJson = true, block = {
                putAll(paramAuth.dataToMap())
            }
        )
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // Runs after the base detach. clear disposes pending subscriptions but leaves the
        // container usable if the presenter is attached again.
        compositeDisposable.clear()
    }
}
