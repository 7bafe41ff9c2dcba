/*
 * MVP contract for password changes: the Model checks a verification code and submits a new
 * password, pushing the raw ResponseBody to an RxJava Observer, and the View receives each
 * outcome.
 */
package com.draneria.cdmdx.doctor.login.contract

import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView
import io.reactivex.rxjava3.core.Observer
import okhttp3.ResponseBody

/**
 * bindSuccess and weChatSuccess have empty defaults, so a View only has to implement
 * changeSuccess, checkSuccess and changePwdSuccess.
 */
interface EditPasswordContract {
    /**
     * 这里写操作
     */
    interface Model : IBaseModel {
        /**
         * 验证验证码是否正确
         */
        fun checkCode(code: String, phone: String, observer: Observer<ResponseBody>)

        /**
         * 修改密码
         */
        fun changePwd(code: String, pwd: String, rpwd: String, observer: Observer<ResponseBody>)
    }

    /**
     * 这里写UI操作
     */
    interface View : IBaseView {
        /**
         * 修改成功
         */
        fun changeSuccess()

        /**
         *验证码正确
         */
        fun checkSuccess(code:String)

        /**
         * 修改密码成功
         */
        fun changePwdSuccess()

        /**
         * 绑定手机号成功
         */
        fun bindSuccess(){}

        /**
         * 微信登录成功
         */
        fun weChatSuccess(){}
    }
}
