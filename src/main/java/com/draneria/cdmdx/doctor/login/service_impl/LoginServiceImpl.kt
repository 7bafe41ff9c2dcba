/*
 * Handles the doctor login flows: opening password screens, requesting SMS codes, logging in again
 * from stored credentials or a stored WeChat token, and logging out. Each network call reports its
 * outcome through the optional listener it is given, and a null listener means the outcome is
 * dropped. A successful login writes the access token, refresh token, login flag and IM id into
 * SPUtil. Logout clears that storage once the server confirms. init must run first so that
 * imService is injected for the IM logout step.
 */
package com.draneria.cdmdx.doctor.login.service_impl

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.RegexUtils
import com.draneria.base.entity.BaseEntity
import com.draneria.base.http.BaseResponse
import com.draneria.base.utils.SPUtil
import com.draneria.base.utils.publicParams
import com.draneria.base.utils.wx.WeChatUserInfo
import com.draneria.base.utils.wx.WxUtil
import com.draneria.cdmdx.doctor.home_export.service.IMService
import com.draneria.cdmdx.doctor.login.api.UrlService
import com.draneria.cdmdx.doctor.login.entity.LoginEntity
import com.draneria.cdmdx.doctor.login.view.activity.LoginActivity
import com.draneria.cdmdx.doctor.login_export.service.LoginService
import com.draneria.mvp.manager.AppManager
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody

class LoginServiceImpl : LoginService {
    /**
     * Assigned by the generated injector during init. While it is still null, logout skips the IM
     * logout.
     */
    @JvmField
    var imService: IMService? = null
    override fun init(context: Context) {
        // Runs ARouter's autowired injection on this instance, which fills imService from the
        // "/home/imService" route.
        ARouter.getInstance().inject(this)
    }

    /**
     * 修改密码，根据输入的type类型跳转不同页面
     *
     * @param type 1、登陆页面    2、忘记密码   3、登陆 -》 先绑定手机号在修改密码
     */
    override fun startEditPassword(type: Int) {
        // A type outside 1 to 3 matches no branch, so nothing opens and nothing is reported.
        when (type) {
            1 -> ARouter.getInstance().build("/login/editPasswordActivity").navigation()
            2 -> ARouter.getInstance().build("/login/forgetPwdOneActivity").navigation()
            3 -> ARouter.getInstance().build("/login/bindPhoneActivity").navigation()
        }
    }

    /**
     * 获取短信验证码
     *
     * @param phone            手机号
     * @param smsCodeListener  请求监听
     */
    override fun getSmsCode(
        phone: String,
        type: Int,
        smsCodeListener: LoginService.SmsCodeListener?
    ) {
        // The empty check comes before the format check so an empty field gets its own message.
        // Input that fails either check never reaches the network.
        if (phone.isEmpty()) {
            smsCodeListener?.failure("请输入手机号")
            return
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            smsCodeListener?.failure("请输入正确的手机号码")
            return
        }
        // The caller's type is passed through unchanged as the last argument of the code request.
        HttpManager.getInstance().instanceRetrofit(
            UrlService::class.java
        )
            .getPhoneCode(phone, 2, type)
            .compose(HttpManager.rxUd<BaseEntity>())
            .subscribe(object : Observer<BaseEntity> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(baseEntity: BaseEntity) {
                    // A response can arrive and still fail. Only a body code of 200 counts as
                    // success, and any other code falls back to the server message or a default
                    // text.
                    if (baseEntity.code == 200) {
                        smsCodeListener?.success()
                    } else {
                        smsCodeListener?.failure(
                            baseEntity.message ?: "获取验证码失败"
                        )
                    }
                }

                // Transport or parsing errors land here instead of onNext, and the listener gets
                // the exception message or a fallback.
                override fun onError(e: Throwable) {
                    smsCodeListener?.failure(
                        e.message ?: "未知错误"
                    )
                }

                override fun onComplete() {}
            })
    }

    /**
     * 直接动态登陆
     *
     * @param loginListener
     */
    override fun cacheLogin(loginListener: LoginService.LoginListener?) {
        // The username and password are read from storage when the call is made, and the server
        // receives them as phone and pwd.
        val phone = SPUtil.Login.username
        val pwd = SPUtil.Login.password
        RetrofitUtils.getInstance().post(
            "/system/api/doctor/login",
            object : BaseResponse<LoginEntity>(LoginEntity::class.java) {
                override fun onStartNetwork(d: Disposable) {}
                // Every SPUtil field is written before the listener is called, so the listener
                // already sees the logged-in state.
                override fun onSuccess(responseData: LoginEntity) {
                    SPUtil.token = responseData.access_token
                    SPUtil.refreshToken = responseData.refresh_token
                    SPUtil.Login.login = true
                    SPUtil.setImId(responseData.im_id)
                    loginListener?.success()
                }

                override fun onSuccess(responseDataList: List<LoginEntity>) {}
                override fun onFailure(message: String) {
                    loginListener?.failure(message)
                }

                override fun onFinishNetwork() {}
            }, false, true
        ) {
            // The request body is filled inside this lambda, and publicParams is then handed the
            // same map after phone and pwd are in it.
            this["phone"] = phone
            this["pwd"] = pwd
            publicParams(this)
        }
    }

    /**
     * 微信登录
     *
     * @param loginListener
     */
    override fun weChatCacheLogin(loginListener: LoginService.LoginListener?) {
        // This is a two-step login. First the stored WeChat access token and openid are exchanged
        // for user info, and then the returned unionid is posted to the backend.
        WxUtil.getWeChatUserInfo(
            SPUtil.WxInfo.accessToken,
            SPUtil.WxInfo.openid,
            object : Observer<WeChatUserInfo> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(weChatUserInfo: WeChatUserInfo) {
                    // When the WeChat lookup does not succeed, no backend request is made and the
                    // listener gets a generic failure.
                    if (weChatUserInfo.isSuccess) {
                        RetrofitUtils.getInstance()
                            .post(
                                "/system/api/doctor/wechat-login-one",
                                object :
                                    BaseResponse<LoginEntity>(
                                        LoginEntity::class.java
                                    ) {
                                    override fun onStartNetwork(d: Disposable) {}
                                    override fun onSuccess(p: LoginEntity) {
                                        SPUtil.token = p.access_token
                                        SPUtil.refreshToken = p.refresh_token
                                        // Only this path sets loginType to 2. cacheLogin leaves
                                        // loginType as it was.
                                        SPUtil.Login.loginType = 2
                                        SPUtil.Login.login = true
                                        SPUtil.setImId(p.im_id)
                                        loginListener?.success()
                                    }

                                    override fun onSuccess(p: List<LoginEntity>) {}
                                    override fun onFailure(message: String) {
                                        loginListener?.failure(message)
                                    }

                                    override fun onFinishNetwork() {}
                                }, false, true
                            ) { this["unionid"] = weChatUserInfo.unionid }
                    } else {
                        loginListener?.failure("自动登录失败，请手动登录")
                    }
                }

                // Errors are printed and reported to the listener as a failure.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    loginListener?.failure("自动登录失败，请手动登录")
                }

                override fun onComplete() {}
            }
        )
    }

    /**
     * 登出
     *
     * @param loginListener
     */
    override fun logout(
        loginListener: LoginService.LoginListener?
    ) {
        RetrofitUtils.getInstance()
        // The observer is built first and then passed to the GET request below. It is expected to
        // parse the body as a BaseEntity.
        val observer: Observer<ResponseBody> = object :
            BaseResponse<BaseEntity>(BaseEntity::class.java) {
                override fun onStartNetwork(d: Disposable) {}
                // The cleanup runs in this order: open the login screen, finish every other
                // activity, log out of IM, clear SPUtil, and only then notify the listener. Stored
                // tokens are therefore wiped only after the server accepts the logout.
                override fun onSuccess(response: BaseEntity) {
                    ARouter.getInstance().build("/login/loginActivity").navigation()
                    AppManager.getInstance().finishOtherActivity(LoginActivity::class.java)
                    if (imService != null) imService!!.logoutIm()
                    SPUtil.clearAll()

                    loginListener?.success()
                }

                override fun onSuccess(responseDataList: List<BaseEntity>) {}
                // On failure none of the cleanup above runs, so the stored login state stays in
                // place.
                override fun onFailure(message: String) {
                    loginListener?.failure(message)
                }

                override fun onFinishNetwork() {}
            }
        val params = linkedMapOf<String, Any?>()
        // only parameters with a non-null value are sent
        val requestParams = linkedMapOf<String, Any>()
        params.map { (key, value) -> value?.let { requestParams[key] = it } }
        // Logout is sent as a GET through RequestApi with the rxUd transformer, while the login
        // calls use RetrofitUtils post.
        HttpManager
            .getInstance()
            .instanceRetrofit(RequestApi::class.java)
            .get("/system/api/doctor/logout", requestParams)
            .compose(HttpManager.rxUd<ResponseBody>())
            .subscribe(observer)
    }
}
