/*
 * Creates a new Handler bound to the main thread's Looper each time it is invoked, so posted work
 * runs on the UI thread.
 */
package com.draneria.cdmdx.doctor.home.patient.view.activity.chat

import android.os.Handler
import android.os.Looper

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object ChatViewActivityHandler2: Lambda<Handler>(0), Function0<Handler> {
    override fun invoke() = Handler(Looper.getMainLooper())
}
