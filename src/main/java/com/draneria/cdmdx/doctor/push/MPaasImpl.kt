/*
 * Wraps the push SDK and privacy-utility calls, always passing the application context. bind and
 * unBind read the push token and imId from stored preferences, return silently if either is
 * missing, and run the SDK calls on a new thread. cleanBadge points badges at the splash activity,
 * enables automatic clearing and clears the current badges.
 */
package com.draneria.cdmdx.doctor.push

import com.alipay.mobile.framework.quinoxless.QuinoxlessPrivacyUtil
import com.mpaas.mps.adapter.api.MPPush
import com.draneria.base.BaseApplication
import com.draneria.base.utils.AndroidSPUtil
import com.draneria.base.utils.SPUtil
import com.draneria.utils.LogUtil

object MPaasImpl {

    fun init() {
        MPPush.init(BaseApplication.application)
    }

    fun cleanBadge() {
        MPPush.setBadgeActivityClassName(BaseApplication.application, "com.draneria.cdmdx.doctor.SplashActivity")
        MPPush.setBadgeAutoClearEnabled(BaseApplication.application, true)
        MPPush.clearBadges(BaseApplication.application)
    }

    fun privacyAgree() {
        QuinoxlessPrivacyUtil.sendPrivacyAgreedBroadcast(BaseApplication.application)
    }

    fun cleanPrivacy() {
        QuinoxlessPrivacyUtil.clearPrivacyState(BaseApplication.application)
    }

    /**
     * Unbind runs before bind, so a repeated call re-registers the same imId and token pair.
     * Exceptions are only printed.
     */
    fun bind() {
        val pushToken = AndroidSPUtil.pushToken ?: return
        val imId = SPUtil.getImId() ?: return
        val thread = Thread {
            try {
                MPPush.unbind(BaseApplication.application, imId, pushToken)
                MPPush.bind(BaseApplication.application, imId, pushToken)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        thread.start()
    }

    fun unBind() {
        val pushToken = AndroidSPUtil.pushToken ?: return
        val imId = SPUtil.getImId() ?: return
        // Privacy state is cleared on the calling thread before the background unbind starts.
        cleanPrivacy()
        val thread = Thread {
            try {
                MPPush.unbind(BaseApplication.application, imId, pushToken)
            } catch (e: Exception) {
                LogUtil.d("Push Bind : ${e.message}")
            }
        }
        thread.start()
    }
}
