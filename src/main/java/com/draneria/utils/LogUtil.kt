/*
 * Logs through android.util.Log under the tag LogUtil unless another tag is given, and writes the
 * word null for a null message.
 */
package com.draneria.utils

import android.util.Log

object LogUtil {
    private const val TAG = "LogUtil"

    fun d(msg: String?) = d(TAG, msg)

    fun d(tag: String, msg: String?) {
        Log.d(tag, msg ?: "null")
    }

    fun e(msg: String?) = e(TAG, msg)

    fun e(tag: String, msg: String?) {
        Log.e(tag, msg ?: "null")
    }
}

fun logE(msg: Any?) = LogUtil.e(msg?.toString())
