/*
 * Exposes the signature screen to other modules through SignatureService. Callers get an Intent
 * for SignatureActivity with "type" set to 1 and start it themselves.
 */
package com.draneria.cdmdx.doctor.mine.service_impl

import android.content.Context
import android.content.Intent
import com.draneria.cdmdx.doctor.mine.view.activity.SignatureActivity
import com.draneria.cdmdx.doctor.mine_export.SignatureService

class SignatureImpl : SignatureService {

    /**
     * Nothing to set up.
     */
    override fun init(context: Context?) {
    }

    override fun signatureIntent(context: Context): Intent =
        Intent(context, SignatureActivity::class.java).putExtra("type", 1)
}
