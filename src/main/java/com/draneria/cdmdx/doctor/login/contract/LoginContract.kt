/*
 * MVP contract for logging in by password or by SMS code; both Model calls deliver a LoginEntity
 * through a BaseResponse, and the View gets success for either mode plus WeChat outcomes.
 */
package com.draneria.cdmdx.doctor.login.contract

import com.draneria.base.http.BaseResponse
import com.draneria.cdmdx.doctor.login.entity.LoginEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

/**
 * weChatSuccess takes an optional unionid that defaults to null, while weChatBind requires one.
 */
interface LoginContract {

    /**
     * 这里写操作
     */
    interface Model : IBaseModel {
        /**
         * 密码登录
         */
        fun login(phone:String, pwd:String, baseResponse: BaseResponse<LoginEntity>)

        /**
         * 验证码登录
         */
        fun loginSms(phone:String,code: String, baseResponse: BaseResponse<LoginEntity>)
    }

    /**
     * 这里写UI操作
     */
    interface View : IBaseView {
        /**
         * 登录
         */
        fun success(entity: LoginEntity)

        /**
         * 微信登录成功
         */
        fun weChatSuccess(unionid:String?=null)

        /**
         * 微信绑定号码成功
         */
        fun weChatBind(unionid: String)
    }
}
