/*
 * Declares a login service as an ARouter IProvider. Each method reports its result through a
 * nullable listener: either success with no data, or failure with an error string.
 */
package com.draneria.cdmdx.doctor.login_export.service

import com.alibaba.android.arouter.facade.template.IProvider

interface LoginService : IProvider {

    interface LoginListener{
        fun success()
        fun failure(error: String)
    }

    interface SmsCodeListener{
        fun success()
        fun failure(error: String)
    }

    /**
     * The listener is nullable, so a caller that does not need the outcome can pass null.
     */
    fun logout(loginListener: LoginListener?)

    fun getSmsCode(
        phone: String,
        type: Int,
        smsCodeListener: SmsCodeListener?
    )

    fun weChatCacheLogin(loginListener: LoginListener?)

    fun cacheLogin(loginListener: LoginListener?)

    fun startEditPassword(type: Int)

}
