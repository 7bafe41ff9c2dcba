// Stand-in for TUICore (com.tencent.qcloud.tuicore): TUILogin over the V2TIMManager stand-in, TUICore's service registry.
package com.tencent.qcloud.tuicore

import android.content.Context
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener

object TUILogin {
    private var appContext: Context? = null

    @JvmStatic
    fun init(context: Context, sdkAppId: Int, config: V2TIMSDKConfig?, listener: V2TIMSDKListener?): Boolean {
        appContext = context.applicationContext
        return V2TIMManager.getInstance().initSDK(context, sdkAppId, config, listener)
    }

    @JvmStatic
    fun getAppContext(): Context? = appContext

    @JvmStatic
    fun login(userId: String, userSig: String?, callback: V2TIMCallback?) = V2TIMManager.getInstance().login(userId, userSig, callback)

    @JvmStatic
    fun logout(callback: V2TIMCallback?) = V2TIMManager.getInstance().logout(callback)

    @JvmStatic
    fun isUserLogined() = V2TIMManager.getInstance().loginUser != null

    @JvmStatic
    fun getUserId() = V2TIMManager.getInstance().loginUser
}

object TUICore {
    fun interface ITUIService {
        fun onCall(method: String, param: Map<String, Any?>?): Any?
    }

    private val services = HashMap<String, ITUIService>()

    @JvmStatic
    fun registerService(serviceName: String, service: ITUIService) = synchronized(services) { services[serviceName] = service }

    /** Null when no service of that name is registered. */
    @JvmStatic
    fun callService(serviceName: String, method: String, param: Map<String, Any?>?): Any? =
        synchronized(services) { services[serviceName] }?.onCall(method, param)
}
