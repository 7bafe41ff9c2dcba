package com.draneria.cdmdx.doctor.mine_export

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Lets other modules ask the doctor for a handwritten signature (route /mine/serviceSignature).
 */
interface SignatureService : IProvider {
    /**
     * The signing screen; started for a result it returns the uploaded image as "imgUrl".
     */
    fun signatureIntent(context: Context): Intent
}
