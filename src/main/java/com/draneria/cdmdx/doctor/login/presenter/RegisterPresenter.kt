/*
 * Handles doctor sign-up in two steps: request an SMS code for a phone, then register with phone,
 * code and password. A successful registration logs the user in at once. The code request and the
 * register request each put their Disposable into a shared CompositeDisposable, which detachView
 * clears. On success the session is stored in SPUtil the same way login stores it, the view is
 * told, and then a follow-up POST goes to the hospital auth register endpoint.
 */
package com.draneria.cdmdx.doctor.login.presenter

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.RegexUtils
import com.draneria.base.entity.BaseEntity
import com.draneria.base.http.BaseResponse
import com.draneria.base.utils.SPUtil
import com.draneria.cdmdx.doctor.login.R
import com.draneria.cdmdx.doctor.login.contract.RegisterContract
import com.draneria.cdmdx.doctor.login.entity.LoginEntity
import com.draneria.cdmdx.doctor.login.model.RegisterModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class RegisterPresenter : BaseMVPPresenter<RegisterContract.View, RegisterContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): RegisterContract.Model {
        return RegisterModel()
    }

    /**
     * Uses a plain Observer instead of BaseResponse, so the status check is done here. Code 200
     * sends the server message, or a default text when it is null, to codeSuccess, and any other
     * code sends the message to onFailed.
     */
    fun getPhoneCode(phone: String) {
        if (phone.isEmpty()) {
            view.onFailed(context.getString(R.string.login_hint_phone))
            return
        }
        model.getPhoneCode(phone, 2, object : Observer<BaseEntity> {
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
                view.beforeNetwork("正在发送...")
            }

            override fun onNext(t: BaseEntity) {
                if (t.code == 200) {
                    view.codeSuccess(t.message ?: "成功")
                } else {
                    view.onFailed(t.message)
                }
            }

            // Under the Rx Observer contract onComplete is not called after onError. afterNetwork
            // is therefore called here as well, or the view would get beforeNetwork with no
            // matching afterNetwork.
            override fun onError(e: Throwable) {
                view.onFailed(e.message)
                view.afterNetwork()
            }

            override fun onComplete() {
                view.afterNetwork()
            }
        })
    }

    /**
     * Checks run in order and stop at the first failure: empty phone, a phone that fails
     * RegexUtils.isMobileExact, empty code, empty password. rpwd is not checked here and goes
     * straight to the model.
     */
    fun register(phone: String, code: String, pwd: String, rpwd: String) {
        if (phone.isEmpty()) {
            view.onFailed(context.getString(R.string.login_hint_phone))
            return
        }

        if (!RegexUtils.isMobileExact(phone)) {
            view.onFailed("请输入正确手机号")
            return
        }

        if (code.isEmpty()) {
            view.onFailed(context.getString(R.string.login_hint_phone_code))
            return
        }

        if (pwd.isEmpty()) {
            view.onFailed(context.getString(R.string.login_hint_password))
            return
        }

        model.register(phone, code, pwd, rpwd, object : BaseResponse<LoginEntity>(LoginEntity::class.java) {
            override fun onStartNetwork(disposable: Disposable) {
                compositeDisposable.add(disposable)
                view.beforeNetwork("正在注册...")
            }

            override fun onSuccess(entity: LoginEntity) {
                SPUtil.setToken(entity.access_token)
                SPUtil.setRefreshToken(entity.refresh_token)
                SPUtil.setImId(entity.im_id)
                SPUtil.Login.setLogin(true)
                SPUtil.Login.setUsername(phone)
                // As with SMS login, the saved password is the server's temp_pwd and not what the
                // user typed.
                SPUtil.Login.setPassword(entity.temp_pwd)
                view.success(entity)
                // Runs only after the session is stored and the view has been notified. Its
                // outcome never reaches the view.
                authRegister()
            }

            override fun onSuccess(entity: List<LoginEntity>) {
            }

            override fun onFailure(message: String) {
                view.onFailed(message)
            }

            override fun onFinishNetwork() {
                view.afterNetwork()
            }

        })
    }

    private fun authRegister() {
        RetrofitUtils.getInstance().post(
            "/hospital/fdd/auth/register",
            object : BaseResponse<BaseEntity>(BaseEntity::class.java) {
                override fun onStartNetwork(disposable: Disposable) {
                }

                override fun onSuccess(entity: BaseEntity) {
                }

                override fun onSuccess(entity: List<BaseEntity>) {
                }

                override fun onFailure(message: String) {
                }

                override fun onFinishNetwork() {
                }
            },
            isJson = true
        )
    }

    /**
     * Cancels a code or register request that is still in flight when the view detaches.
     */
    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
