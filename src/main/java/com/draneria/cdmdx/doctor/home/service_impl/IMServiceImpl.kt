/*
 * Connects the app to the Tencent IM SDK: initImSDK sets up the SDK with a listener for the
 * account being signed in elsewhere, loginIm fetches a signature from the backend and then logs
 * into IM, and initSDKLogin chains the two. The Context stored by init is read only in initImSDK,
 * so init should run first. Login outcomes reach the caller through IMLoginCallback, while the
 * kicked-offline dialog's choices go to IMKickedOfflineListener.
 */
package com.draneria.cdmdx.doctor.home.service_impl

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.fastjson.JSONObject
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import com.draneria.base.BaseApplication
import com.draneria.base.R
import com.draneria.base.entity.LoginEvent
import com.draneria.base.utils.SPUtil
import com.draneria.cdmdx.doctor.home_export.service.IMService
import com.draneria.mvp.manager.AppManager
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.LogUtil
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus

class IMServiceImpl : IMService {

    /**
     * Set only by init and read only by initImSDK; while it is null, the SDK is initialised with 0
     * as its app ID.
     */
    private var context: Context? = null

    override fun initImSDK(imKickedOfflineListener: IMService.IMKickedOfflineListener?): Boolean {
        val config = V2TIMSDKConfig()
        config.logLevel = 4
        // keeps the kicked-offline dialog from being shown more than once
        var isShow = false
        // The string resource is parsed as an Int, and with no context the chain yields null so 0
        // is passed. The Boolean result of TUILogin.init is returned unchanged.
        return TUILogin.init(BaseApplication.application, context?.getString(R.string.home_im_sdk)?.toInt() ?: 0, config, object : V2TIMSDKListener() {
            override fun onKickedOffline() {
                super.onKickedOffline()
                // The login flag is cleared before any UI work, so it is false even when no
                // activity is current and no dialog appears.
                SPUtil.Login.isLogin = false
                AppManager.instance.currentActivity()?.let {
                    it.runOnUiThread {
                        if (isShow) return@runOnUiThread
                        isShow = true
                        // Kicked, exit and re-login each post a different LoginEvent code (2, 1,
                        // 3) so subscribers can tell them apart.
                        EventBus.getDefault().post(LoginEvent(2))
                        MaterialDialog(it).show {
                            // Not cancelable, so the user must pick a button, and each button
                            // resets isShow so a later kick can show the dialog again.
                            cancelable(false)
                            title(text = "下线通知")
                            message(text = "您已经在其他端登录了当前账号，是否重新登录？")
                            negativeButton(text = "退出") { dialog ->
                                isShow = false
                                EventBus.getDefault().post(LoginEvent(1))
                                dialog.dismiss()
                                imKickedOfflineListener?.logout()
                            }
                            positiveButton(text = "重新登录") { dialog ->
                                isShow = false
                                EventBus.getDefault().post(LoginEvent(3))
                                dialog.dismiss()
                                imKickedOfflineListener?.logBackIn()
                            }
                        }
                    }
                }
            }
        })
    }

    override fun loginIm(userId: String, imLoginCallback: IMService.IMLoginCallback?) {
        RetrofitUtils.instance
        // The backend is asked for the signature with identifier = userId, and the Observer turns
        // its reply into either an IM login or an error on imLoginCallback.
        HttpManager.instance.instanceRetrofit(RequestApi::class.java).get("/system/m/tim/getUsersig", mapOf("identifier" to userId))
            .compose(HttpManager.rxUd())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable?) {

                }

                override fun onNext(t: ResponseBody?) {
                    // The body can be read only once. A null body or a code other than 200 is
                    // reported through imLoginCallback.onError with -200.
                    val jsonObject = JSONObject.parseObject(t?.string())
                    if (jsonObject?.getIntValue("code") == 200) {
                        // The data field of the reply is passed to TUILogin.login as the signature
                        // for this userId; SDK error codes are then forwarded unchanged, unlike
                        // the -200 used for backend failures.
                        TUILogin.login(userId, jsonObject.getString("data"), object : V2TIMCallback {
                            override fun onError(errorCode: Int, errorMessage: String?) {
                                LogUtil.e("============> IM 登录失败：错误码->$errorCode，错误信息->$errorMessage <============")
                                imLoginCallback?.onError(errorCode, errorMessage ?: "")
                            }

                            override fun onSuccess() {
                                LogUtil.d("============> IM 登录成功!!! <============")
                                // After login the own profile is fetched, its avatar and nickname
                                // are replaced with the values in SPUtil.userInfoEntity, and it is
                                // written back; a null or empty avatar becomes "". Errors from the
                                // fetch and the write are ignored.
                                V2TIMManager.getInstance().getUsersInfo(arrayListOf(userId), object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                                    override fun onSuccess(v2TIMUserFullInfos: List<V2TIMUserFullInfo>?) {
                                        val v2TIMUserFullInfo = v2TIMUserFullInfos?.get(0)
                                        v2TIMUserFullInfo?.faceUrl = if (SPUtil.userInfoEntity?.avatar.isNullOrEmpty()) "" else SPUtil.userInfoEntity?.avatar
                                        v2TIMUserFullInfo?.nickname = SPUtil.userInfoEntity?.name
                                        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, null)
                                    }

                                    override fun onError(errorCode: Int, errorMessage: String?) {}
                                })
                                // Called right after the profile update starts, without waiting
                                // for it.
                                imLoginCallback?.onSuccess()
                            }
                        })
                    } else {
                        LogUtil.e("============> IM 登录失败：错误码->-200，错误信息->${jsonObject?.toJSONString()} <============")
                        imLoginCallback?.onError(-200, jsonObject?.toJSONString() ?: "")
                    }
                }

                override fun onError(e: Throwable?) {
                    // Network or parse failures of the signature request also report -200, with
                    // the exception message or "".
                    LogUtil.e("============> IM 登录失败：错误码->-200，错误信息->${e?.message} <============")
                    imLoginCallback?.onError(-200, e?.message ?: "")
                }

                override fun onComplete() {

                }
            })
    }

    override fun initSDKLogin(
        userId: String,
        imLoginCallback: IMService.IMLoginCallback?,
        imKickedOfflineListener: IMService.IMKickedOfflineListener?
    ) {
        // If SDK init returns false, loginIm is not called and imLoginCallback receives nothing.
        if (initImSDK(imKickedOfflineListener)) {
            loginIm(userId, imLoginCallback)
        }
    }

    override fun logoutIm() {
        // The null callback means the logout result is not observed.
        if (TUILogin.isUserLogined()) {
            TUILogin.logout(null)
        }
    }

    override fun init(context: Context?) {
        // A null context leaves any previously stored one in place.
        context?.let {
            this.context = it
        }
    }
}
