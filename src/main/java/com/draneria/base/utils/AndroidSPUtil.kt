package com.draneria.base.utils

import android.content.Context
import android.content.SharedPreferences

import com.draneria.base.BaseApplication

/**
 * Device values that outlive a session (SPUtil.clearAll does not touch them).
 */
object AndroidSPUtil {
    private val sp: SharedPreferences
        get() = BaseApplication.application.getSharedPreferences("android_sp_util", Context.MODE_PRIVATE)

    /**
     * True once the privacy terms were accepted.
     */
    var isFirst: Boolean
        get() = sp.getBoolean("isFirst", false)
        set(value) = sp.put("isFirst", value)

    var pushToken: String?
        get() = sp.getString("pushToken", null)
        set(value) = sp.put("pushToken", value)
}
