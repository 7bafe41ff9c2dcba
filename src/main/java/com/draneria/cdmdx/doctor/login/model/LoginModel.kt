/*
 * Posts doctor login requests to public endpoints through RetrofitUtils, by password or by SMS
 * code, and hands each reply to the given BaseResponse; no state is kept between calls.
 */
package com.draneria.cdmdx.doctor.login.model

import com.draneria.base.http.BaseResponse
import com.draneria.base.utils.publicParams
import com.draneria.cdmdx.doctor.login.contract.LoginContract
import com.draneria.cdmdx.doctor.login.entity.LoginEntity
import com.draneria.network.utils.RetrofitUtils

class LoginModel : LoginContract.Model {
    override fun login(phone: String, pwd: String, baseResponse: BaseResponse<LoginEntity>) {
        RetrofitUtils.getInstance()
            .post("/system/api/doctor/login", baseResponse, isPublic = true) {
                this["phone"] = phone
                this["pwd"] = pwd

                // publicParams() runs after the fields are set and on the same builder receiver,
                // so its parameters travel with phone and pwd.
                publicParams()
            }
    }

    override fun loginSms(phone: String, code: String, baseResponse: BaseResponse<LoginEntity>) {
        RetrofitUtils.getInstance().post("/system/api/doctor/login-sms", baseResponse, isPublic = true) {
            this["phone"] = phone
            this["code"] = code

            publicParams()
        }
    }


    override fun detachView() {

    }


}
