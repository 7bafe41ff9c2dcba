/*
 * Shows short toasts with the application context, so a toast does not depend on any screen's
 * context.
 */
package com.draneria.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast

import com.draneria.base.BaseApplication

object ToastUtil {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Empty text shows nothing. Calls from other threads are posted to the main thread.
     */
    fun showShort(msg: CharSequence?) {
        if (msg.isNullOrEmpty()) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApplication.application, msg, Toast.LENGTH_SHORT).show()
        } else {
            // The posted call runs showShort again on the main looper, where the first branch
            // shows the toast.
            handler.post { showShort(msg) }
        }
    }
}

@JvmName("showText")
fun show(msg: CharSequence?) = ToastUtil.showShort(msg)

fun CharSequence?.show() = ToastUtil.showShort(this)
