/*
 * MVP contract for registration: the Model registers with a phone, a code and two passwords,
 * returning a LoginEntity through BaseResponse, and requests an SMS code whose BaseEntity arrives
 * at a raw Observer.
 */
package com.draneria.cdmdx.doctor.login.contract

import com.draneria.base.entity.BaseEntity
import com.draneria.base.http.BaseResponse
import com.draneria.cdmdx.doctor.login.entity.LoginEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView
import io.reactivex.rxjava3.core.Observer

/**
 * Registration ends with the same LoginEntity as login, so View.success receives token data;
 * codeSuccess receives only a message string.
 */
interface RegisterContract {
    /**
     * 这里写操作
     */
    interface Model : IBaseModel {
        /**
         * 注册
         */
        fun register(phone:String, code:String, pwd:String,rpwd:String, baseResponse: BaseResponse<LoginEntity>)

        /**
         * 获取验证码
         */
        fun getPhoneCode(phone: String,type:Int, baseResponse: Observer<BaseEntity>)
    }

    /**
     * 这里写UI操作
     */
    interface View : IBaseView {
        /**
         * 注册
         */
        fun success(entity: LoginEntity)

        /**
         * 获取验证码
         */
        fun codeSuccess(message: String)
    }
}
