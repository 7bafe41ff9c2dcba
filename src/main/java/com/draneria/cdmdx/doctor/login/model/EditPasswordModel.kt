/*
 * Sends the two password-reset network calls for the doctor login flow. checkCode posts the code
 * and phone through RetrofitUtils, while changePwd goes through HttpManager's UrlService interface
 * instead, and both hand their results to the caller's Observer.
 */
package com.draneria.cdmdx.doctor.login.model

import com.draneria.cdmdx.doctor.login.api.UrlService
import com.draneria.cdmdx.doctor.login.contract.EditPasswordContract
import com.draneria.network.HttpManager
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.core.Observer
import okhttp3.ResponseBody

class EditPasswordModel : EditPasswordContract.Model {
    override fun checkCode(code: String, phone: String, observer: Observer<ResponseBody>) {
        RetrofitUtils.getInstance()
            .post("/system/api/doctor/reset-pwd-code", observer, false) {
                this["code"] = code
                this["phone"]=phone
        }

    }

    override fun changePwd(code:String,pwd: String, rpwd: String,observer: Observer<ResponseBody>) {
        // resetPwd takes pwd first, then code, then rpwd, so its argument order differs from this
        // method's parameter order.
        HttpManager.getInstance().instanceRetrofit(UrlService::class.java).resetPwd(pwd,code,rpwd)
            .compose(HttpManager.rxUd()).subscribe(observer)
    }

    override fun detachView() {

    }


}
