// Stand-in for mPaaS push's MPPush (com.mpaas.mps.adapter.api): the device token, the user bound to it, badge settings.
package com.mpaas.mps.adapter.api

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.alipay.mobile.framework.quinoxless.QuinoxlessPrivacyUtil
import com.alipay.pushsdk.content.MPPushMsgServiceAdapter
import java.util.UUID

object MPPush {
    private var initialized = false
    var badgeActivityClassName: String? = null
        private set
    var badgeAutoClear = false
        private set
    var badgeCount = 0
        private set

    fun prefs(context: Context) = context.getSharedPreferences("mp_push", Context.MODE_PRIVATE)

    fun init(context: Context) {
        initialized = true
        reportToken(context)
    }

    /** Once initialised with consent: makes (or reuses) the device token and starts the app's adapter services with it. */
    fun reportToken(context: Context) {
        if (!initialized || !QuinoxlessPrivacyUtil.isPrivacyAgreed(context)) return
        val p = prefs(context)
        val token = p.getString("token", null) ?: UUID.randomUUID().toString().replace("-", "").also { p.edit().putString("token", it).apply() }
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SERVICES).services.orEmpty()
            .mapNotNull { runCatching { Class.forName(it.name) }.getOrNull() }.filter { MPPushMsgServiceAdapter::class.java.isAssignableFrom(it) }
            .forEach { context.startService(Intent(context, it).putExtra(MPPushMsgServiceAdapter.EXTRA_TOKEN, token)) }
    }

    /** Binds the user to this device's token; false for another token. */
    fun bind(context: Context, userId: String, token: String): Boolean {
        if (token != prefs(context).getString("token", null)) return false
        prefs(context).edit().putString("bound_user", userId).apply()
        return true
    }

    fun unbind(context: Context, userId: String, token: String): Boolean {
        if (userId != prefs(context).getString("bound_user", null)) return false
        prefs(context).edit().remove("bound_user").apply()
        return true
    }

    fun setBadgeActivityClassName(context: Context, className: String) {
        badgeActivityClassName = className
    }

    fun setBadgeAutoClearEnabled(context: Context, enabled: Boolean) {
        badgeAutoClear = enabled
    }

    fun clearBadges(context: Context) {
        badgeCount = 0
    }
}
