/*
 * Holds one lazily created IWXAPI per process and at most one pending login listener and one
 * pending share listener. authLogin and shareImage send a request to the WeChat client and park
 * their listener. The answer returns through handleIntent into onResp, which clears that listener
 * and dispatches on errCode. A successful login then trades the code for a token and a profile in
 * two chained HTTP calls on the io scheduler, delivered on the main thread.
 */
package com.draneria.base.utils.wx

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap

import com.google.gson.Gson
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.draneria.base.R
import com.draneria.base.utils.SPUtil
import com.draneria.utils.show

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.schedulers.Schedulers

import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * WeChat login and sharing over the open SDK. WeChat answers through the app's WXEntryActivity,
 * which hands its intent to handleIntent; the pending listener then gets the outcome.
 */
object WxUtil : IWXAPIEventHandler {
    /**
     * Base of both web calls; get appends the path and query.
     */
    private const val WX_API = "https://api.weixin.qq.com/sns/"
    private var api: IWXAPI? = null
    private lateinit var appId: String
    private lateinit var appSecret: String
    private var authListener: OnWeChatAuthLoginListener? = null
    private var shareListener: OnWeChatShareListener? = null

    /**
     * Built on first use with the application context, so the cached object holds no activity.
     * appId and appSecret are read at the same moment, and loginWithCode relies on that because it
     * runs only after authLogin has called this.
     */
    private fun api(context: Context): IWXAPI = api ?: context.applicationContext.let {
        appId = it.getString(R.string.base_wx_app_id)
        appSecret = it.getString(R.string.base_wx_app_secret)
        WXAPIFactory.createWXAPI(it, appId, true).apply { registerApp(appId) }.also { created -> api = created }
    }

    fun authLogin(context: Context, listener: OnWeChatAuthLoginListener) {
        listener.onWeChatAuthLoginStart()
        val api = api(context)
        if (!api.isWXAppInstalled) {
            listener.onWeChatAuthLoginError(BaseResp.ErrCode.ERR_UNSUPPORT, "未安装微信客户端")
            return
        }
        // Parked before sendReq so the answer can find it, and cleared again if the request was
        // not sent. A second login before the answer replaces the first listener, which then hears
        // nothing.
        authListener = listener
        if (!api.sendReq(SendAuth.Req().apply { scope = "snsapi_userinfo"; state = "login" })) {
            authListener = null
            listener.onWeChatAuthLoginError(BaseResp.ErrCode.ERR_COMM, "无法打开微信授权")
        }
    }

    /**
     * shareType 0 to a chat, 1 to moments.
     */
    fun shareImage(context: Context, bitmap: Bitmap, shareType: Int, listener: OnWeChatShareListener) {
        listener.onWeChatShareStart()
        val api = api(context)
        val message = WXMediaMessage(WXImageObject(bitmap)).apply {
            // The thumbnail is 150 px wide and keeps the bitmap's aspect ratio in integer math.
            // The maxOf calls guard a zero width and a height that rounds to zero. Example:
            // 1080x1920 gives 150*1920/1080 = 266, so 150x266; 3000x10 gives 0, raised to 1.
            setThumbImage(Bitmap.createScaledBitmap(bitmap, 150, maxOf(1, 150 * bitmap.height / maxOf(1, bitmap.width)), true))
        }
        val req = SendMessageToWX.Req().apply {
            // The millisecond timestamp keeps transaction strings distinct between shares.
            transaction = "img${System.currentTimeMillis()}"
            this.message = message
            scene = if (shareType == 1) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        }
        // A missing client and a request that could not be sent are both reported as ERR_UNSUPPORT
        // with the same message.
        if (!api.isWXAppInstalled || !api.sendReq(req)) {
            show("未安装微信客户端")
            listener.onWeChatShareError(SendMessageToWX.Resp().apply {
                errCode = BaseResp.ErrCode.ERR_UNSUPPORT
                errStr = "未安装微信客户端"
            })
            return
        }
        // Registered only once the request went out, so a failed share leaves no listener pending.
        shareListener = listener
    }

    /**
     * Returns false when no login or share has created the API in this process, since there is
     * nothing to dispatch to.
     */
    fun handleIntent(intent: Intent) = api?.handleIntent(intent, this) ?: false

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        when (resp) {
            is SendAuth.Resp -> authListener?.let {
                authListener = null
                when (resp.errCode) {
                    // Success is not reported yet: the code still has to be exchanged over the
                    // network.
                    BaseResp.ErrCode.ERR_OK -> loginWithCode(resp.code, it)
                    BaseResp.ErrCode.ERR_USER_CANCEL -> it.onWeChatAuthLoginCancel()
                    BaseResp.ErrCode.ERR_AUTH_DENIED -> it.onWeChatAuthLoginAuthDenied()
                    else -> it.onWeChatAuthLoginError(resp.errCode, resp.errStr)
                }
            }
            is SendMessageToWX.Resp -> shareListener?.let {
                shareListener = null
                when (resp.errCode) {
                    BaseResp.ErrCode.ERR_OK -> it.onWeChatShareSuccess(resp)
                    BaseResp.ErrCode.ERR_USER_CANCEL -> it.onWeChatShareCancel(resp)
                    BaseResp.ErrCode.ERR_AUTH_DENIED -> it.onWeChatShareAuthDenied(resp)
                    BaseResp.ErrCode.ERR_SENT_FAILED -> it.onWeChatShareSentFailed(resp)
                    else -> it.onWeChatShareError(resp)
                }
            }
        }
    }

    /**
     * The grant for code, kept in SPUtil.WxInfo for the next automatic login, then the profile.
     */
    private fun loginWithCode(code: String?, listener: OnWeChatAuthLoginListener) {
        get("oauth2/access_token?appid=$appId&secret=$appSecret&code=$code&grant_type=authorization_code", AccessTokenInfo::class.java)
            .flatMap { token ->
                if ((token.errcode ?: 0) != 0) throw IllegalStateException("${token.errcode}:${token.errmsg}")
                // Reached only when errcode is null or 0. A nonzero code was thrown just above and
                // ends in onWeChatAuthLoginError(null, "errcode:errmsg"). The grant is saved
                // before the profile call, so it stays saved even if that call fails.
                SPUtil.WxInfo.accessToken = token.access_token
                SPUtil.WxInfo.openid = token.openid
                // Pairs the token with the profile so the success callback receives both.
                userInfo(token.access_token, token.openid).map { token to it }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (token, info) ->
                if (info.isSuccess) listener.onWeChatAuthLoginSuccess(token, info)
                else listener.onWeChatAuthLoginError(info.errcode, info.errmsg)
            }, { listener.onWeChatAuthLoginError(null, it.message) })
    }

    fun getWeChatUserInfo(accessToken: String?, openid: String?, observer: Observer<WeChatUserInfo>) {
        // The same profile request as the login flow, handed to the caller's observer on the main
        // thread; nothing is stored.
        userInfo(accessToken, openid).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
    }

    private fun userInfo(accessToken: String?, openid: String?) =
        get("userinfo?access_token=$accessToken&openid=$openid", WeChatUserInfo::class.java)

    /**
     * A blocking OkHttp call run on the io scheduler, and use closes the response. An HTTP error
     * status is still parsed as JSON. A null body makes Gson return null, which RxJava signals as
     * an error instead of emitting it.
     */
    private fun <T : Any> get(path: String, clazz: Class<T>): Observable<T> = Observable.fromCallable {
        OkHttpClient().newCall(Request.Builder().url(WX_API + path).build()).execute().use {
            Gson().fromJson(it.body?.string(), clazz)
        }
    }.subscribeOn(Schedulers.io())
}
