/*
 * Signs in a doctor in one of three ways: phone plus password, phone plus SMS code, or WeChat
 * authorization followed by a server lookup of the returned unionid. Each network path reports to
 * the view in the same order: beforeNetwork, then a success or failure callback, then
 * afterNetwork. On success it writes the tokens, IM id and login flag into SPUtil before calling
 * view.success. Every request's Disposable goes into one shared CompositeDisposable, which
 * detachView clears. The two weChatLogin overloads work as a pair: the first hands the view a
 * unionid, and the second takes a unionid as its input.
 */
package com.draneria.cdmdx.doctor.login.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.draneria.base.http.BaseResponse
import com.draneria.base.utils.SPUtil
import com.draneria.base.utils.wx.AccessTokenInfo
import com.draneria.base.utils.wx.OnWeChatAuthLoginListener
import com.draneria.base.utils.wx.WeChatUserInfo
import com.draneria.base.utils.wx.WxUtil
import com.draneria.cdmdx.doctor.login.R
import com.draneria.cdmdx.doctor.login.contract.LoginContract
import com.draneria.cdmdx.doctor.login.entity.LoginEntity
import com.draneria.cdmdx.doctor.login.model.LoginModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.show
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class LoginPresenter : BaseMVPPresenter<LoginContract.View, LoginContract.Model>() {

    /**
     * Shared by every request in this presenter, and each onStartNetwork adds its Disposable here
     * so that detachView can cancel whatever is still running.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): LoginContract.Model {
        return LoginModel()
    }

    /**
     * Validation stops at the first problem and checks the phone first, so login("", "") reports
     * only the phone hint. isSms decides both which hint an empty secret gets (code or password)
     * and which request is sent.
     */
    fun login(phone: String, pwd: String, isSms: Boolean = false) {

        if (phone.isEmpty()) {
            view.onFailed(context.getString(R.string.login_hint_phone))
            return
        }
        if (pwd.isEmpty()) {
            view.onFailed(if (isSms) context.getString(R.string.login_hint_phone_code) else context.getString(R.string.login_hint_password))
            return
        }

        if (isSms) {
            smsLogin(phone, pwd)
        } else {
            pwdLogin(phone, pwd)
        }
    }

    private fun pwdLogin(phone: String, pwd: String) {
        model.login(phone, pwd, object : BaseResponse<LoginEntity>(LoginEntity::class.java) {
            override fun onStartNetwork(disposable: Disposable) {
                compositeDisposable.add(disposable)
                view.beforeNetwork("登录中...")
            }

            // The session is persisted before view.success, so whatever the view does next can
            // already read the token. The phone and password typed in are saved as the stored
            // credentials.
            override fun onSuccess(entity: LoginEntity) {
                SPUtil.setToken(entity.access_token)
                SPUtil.setRefreshToken(entity.refresh_token)
                SPUtil.setImId(entity.im_id)
                SPUtil.Login.setLogin(true)
                SPUtil.Login.setUsername(phone)
                SPUtil.Login.setPassword(pwd)
                view.success(entity)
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

    private fun smsLogin(phone: String, code: String) {
        model.loginSms(phone, code, object : BaseResponse<LoginEntity>(LoginEntity::class.java) {
            override fun onStartNetwork(disposable: Disposable) {
                compositeDisposable.add(disposable)
                view.beforeNetwork("登录中...")
            }

            override fun onSuccess(entity: LoginEntity) {
                SPUtil.setToken(entity.access_token)
                SPUtil.setRefreshToken(entity.refresh_token)
                SPUtil.setImId(entity.im_id)
                SPUtil.Login.setLogin(true)
                SPUtil.Login.setUsername(phone)
                // SMS login saves the server's temp_pwd as the password, not the one-time code the
                // user typed.
                SPUtil.Login.setPassword(entity.temp_pwd)
                view.success(entity)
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

    /**
     * Starts WeChat authorization. On success only the unionid, which may be null, is passed to
     * the view. Cancel, denial and error only show a message string through show() and never call
     * the view.
     */
    fun weChatLogin() {
        WxUtil.authLogin(context, object : OnWeChatAuthLoginListener {
            override fun onWeChatAuthLoginStart() {

            }

            override fun onWeChatAuthLoginSuccess(
                accessTokenInfo: AccessTokenInfo?,
                weChatUserInfo: WeChatUserInfo?,
            ) {
                view.weChatSuccess(weChatUserInfo?.unionid)
            }

            override fun onWeChatAuthLoginCancel() {
                "取消授权".show()
            }

            override fun onWeChatAuthLoginAuthDenied() {
                "微信拒绝授权".show()
            }

            override fun onWeChatAuthLoginError(errorCode: Int?, errorMessage: String?) {
                "授权错误：errorCode = $errorCode\n errorMessage = $errorMessage".show()
            }

        })
    }

    /**
     * Posts the unionid as JSON with device set to 1. The raw response string is read here instead
     * of the typed entity callback.
     */
    fun weChatLogin(unionid: String) {
        RetrofitUtils.getInstance().post(
            "/system/api/doctor/wechat-login-one",
            object : BaseResponse<LoginEntity>(LoginEntity::class.java) {
                override fun onStartNetwork(disposable: Disposable) {
                    view.beforeNetwork("登录中")
                    compositeDisposable.add(disposable)
                }

                override fun onSuccess(jsonStr: String) {
                    super.onSuccess(jsonStr)
                    val json = JSONObject.parseObject(jsonStr)
                    // Response code 1111 sends the same unionid to view.weChatBind instead of
                    // logging in. Any other code is treated as a login: its data object is mapped
                    // to LoginEntity and the login type is stored as 2.
                    if (json.getIntValue("code") == 1111) {
                        view.weChatBind(unionid)
                    } else {
                        val entity = json.getJSONObject("data").toJavaObject(LoginEntity::class.java)
                        entity.let {
                            SPUtil.setToken(it.access_token)
                            SPUtil.setRefreshToken(it.refresh_token)
                            SPUtil.setImId(it.im_id)
                            SPUtil.Login.setLogin(true)
                            SPUtil.Login.setLoginType(2)//微信登录
                            view.success(it)
                        }
                    }
                }

                // Left empty because this request's result is handled in onSuccess(jsonStr) above.
                override fun onSuccess(entity: LoginEntity) {
                }

                override fun onSuccess(entity: List<LoginEntity>) {
                }

                override fun onFailure(message: String) {
                    view.onFailed("")
                }

                override fun onFinishNetwork() {
                    view.afterNetwork()
                }

            },
            isJson = true
        ) {
            this["unionid"] = unionid
            this["device"] = 1
        }
    }

    /**
     * clear disposes every pending request but keeps the container usable. dispose would instead
     * make any later add dispose its Disposable at once.
     */
    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
