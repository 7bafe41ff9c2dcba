/*
 * Declares a provider wrapping an instant-messaging SDK. It can initialize, log in by user id, log
 * out, or initialize and log in in one call. Login outcomes come through IMLoginCallback and
 * forced-offline events through IMKickedOfflineListener.
 */
package com.draneria.cdmdx.doctor.home_export.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Both listener parameters are nullable, so callers may pass null when they do not need that
 * feedback; initImSDK reports its outcome as a Boolean.
 */
interface IMService : IProvider {

    /**
     * 初始化IM SDK
     */
    fun initImSDK(imKickedOfflineListener: IMKickedOfflineListener?): Boolean


    /**
     * 登录IM 为初始化Login IM SDK 不需要kilt回调时使用这个方便
     */
    fun loginIm(userId: String, imLoginCallback: IMLoginCallback?)

    /**
     * 登出IM
     */
    fun logoutIm()

    /**
     * 初始化同时IM 是需要登录IM
     */
    fun initSDKLogin(userId: String, imLoginCallback: IMLoginCallback?, imKickedOfflineListener: IMKickedOfflineListener?)

    /**
     * 登录IM回调kilt 操作手机下线
     */
    interface IMKickedOfflineListener {
        /**
         * 主动退出操作回调接口（在退出IM登录和频繁登录是调用）
         */
        fun logout()

        /**
         * 尝试重新登录（这里不提供解决方案）
         */
        fun logBackIn()
    }


    /**
     * 登录IM需要回调
     */
    interface IMLoginCallback {
        /**
         * 登录IM成功回调
         */
        fun onSuccess()

        /**
         * 登录IM 失败回调
         */
        fun onError(errorCode: Int, errorMsg: String)
    }
}
