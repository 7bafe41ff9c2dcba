// Stand-in for mPaaS's QuinoxlessPrivacyUtil (com.alipay.mobile.framework.quinoxless): the user's privacy consent.
package com.alipay.mobile.framework.quinoxless

import android.content.Context
import com.mpaas.mps.adapter.api.MPPush

object QuinoxlessPrivacyUtil {
    /** Records consent; push starts (and reports its token) once consent and MPPush.init are both given. */
    fun sendPrivacyAgreedBroadcast(context: Context) {
        MPPush.prefs(context).edit().putBoolean("privacy_agreed", true).apply()
        MPPush.reportToken(context)
    }

    fun clearPrivacyState(context: Context) = MPPush.prefs(context).edit().putBoolean("privacy_agreed", false).apply()

    fun isPrivacyAgreed(context: Context) = MPPush.prefs(context).getBoolean("privacy_agreed", false)
}
