/*
 * Gson targets for the two WeChat web answers, plus the callback contracts WxUtil reports through.
 * For each request a listener first gets its Start call, then at most one outcome, because WxUtil
 * clears the pending listener before dispatching.
 */
package com.draneria.base.utils.wx

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX

/**
 * Answer of https://api.weixin.qq.com/sns/oauth2/access_token.
 */
data class AccessTokenInfo(
    val access_token: String? = null,
    val expires_in: Int? = null,
    val refresh_token: String? = null,
    val openid: String? = null,
    val scope: String? = null,
    val unionid: String? = null,
    val errcode: Int? = null,
    val errmsg: String? = null
)

/**
 * Answer of https://api.weixin.qq.com/sns/userinfo.
 */
data class WeChatUserInfo(
    val openid: String? = null,
    val nickname: String? = null,
    val sex: Int? = null,
    val headimgurl: String? = null,
    val unionid: String? = null,
    val errcode: Int? = null,
    val errmsg: String? = null
) {
    /**
     * Null and 0 both count as success; any other errcode fails.
     */
    val isSuccess get() = (errcode ?: 0) == 0
}

interface OnWeChatAuthLoginListener {
    fun onWeChatAuthLoginStart()
    /**
     * Called on the main thread with the token answer and the profile, after both web calls
     * succeeded.
     */
    fun onWeChatAuthLoginSuccess(accessTokenInfo: AccessTokenInfo?, weChatUserInfo: WeChatUserInfo?)
    fun onWeChatAuthLoginCancel()
    fun onWeChatAuthLoginAuthDenied()
    /**
     * errorCode is null when the network call or the token exchange failed. In the latter case the
     * message is "errcode:errmsg".
     */
    fun onWeChatAuthLoginError(errorCode: Int?, errorMessage: String?)
}

interface OnWeChatShareListener {
    fun onWeChatShareStart()
    /**
     * Each share outcome is chosen from the response's errCode in WxUtil.onResp, and anything
     * unmatched goes to onWeChatShareError.
     */
    fun onWeChatShareSuccess(resp: SendMessageToWX.Resp)
    fun onWeChatShareCancel(resp: SendMessageToWX.Resp)
    fun onWeChatShareAuthDenied(resp: SendMessageToWX.Resp)
    fun onWeChatShareSentFailed(resp: SendMessageToWX.Resp)
    fun onWeChatShareError(resp: SendMessageToWX.Resp)
}
