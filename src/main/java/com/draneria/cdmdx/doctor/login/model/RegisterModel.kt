/*
 * Handles doctor sign-up. getPhoneCode requests a verification code over UrlService and pushes the
 * result to an Observer, and register posts the phone, that code and both password fields to a
 * public endpoint. Nothing in this class ties the code request to the later registration.
 */
package com.draneria.cdmdx.doctor.login.model

import com.draneria.base.entity.BaseEntity
import com.draneria.base.http.BaseResponse
import com.draneria.base.utils.publicParams
import com.draneria.cdmdx.doctor.login.api.UrlService
import com.draneria.cdmdx.doctor.login.contract.RegisterContract
import com.draneria.cdmdx.doctor.login.entity.LoginEntity
import com.draneria.network.HttpManager
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.core.Observer

class RegisterModel : RegisterContract.Model {
    override fun getPhoneCode(phone: String, type: Int, baseResponse: Observer<BaseEntity>) {
        HttpManager.getInstance().instanceRetrofit(UrlService::class.java)
            .getPhoneCode(phone, 2, type)
            .compose(HttpManager.rxUd()).subscribe(baseResponse)
    }

    override fun register(
        phone: String,
        code: String,
        pwd: String,
        rpwd: String,
        baseResponse: BaseResponse<LoginEntity>
    ) {
        RetrofitUtils.getInstance()
            .post("/system/api/doctor/register-sms", baseResponse, isPublic = true) {
                this["phone"] = phone
                this["code"] = code
                this["pwd"] = pwd
                this["rpwd"] = rpwd

                publicParams()
            }
    }

    override fun detachView() {

    }

}
