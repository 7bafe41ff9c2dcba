package com.draneria.cdmdx.doctor.home.patient.view.activity.chat

import com.afollestad.materialdialogs.MaterialDialog

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object ChatViewActivityLoadChatView12: Lambda<Unit>(1), Function1<MaterialDialog, Unit> {
    override fun invoke(it: MaterialDialog) {
        // This dialog callback only closes the dialog and has no other effect.
        it.dismiss()
    }
}
