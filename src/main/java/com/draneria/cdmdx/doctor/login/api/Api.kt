/*
 * Collects relative endpoint paths for the doctor login flow as compile-time constants, so
 * UrlService can use them directly in Retrofit annotations. phoneCode contains a {phone}
 * placeholder that Retrofit fills from the matching @Path parameter.
 */
package com.draneria.cdmdx.doctor.login.api

/**
 * Most paths sit under /system/api/doctor; userInfo and authRegister start with /hospital, and
 * phoneCode with /system/m, so a base URL must serve all three prefixes.
 */
object Api {
    /**
     * 发送验证码
     */
    const val phoneCode = "/system/m/sms/code/{phone}"

    /**
     *微信登录
     */
    const val weChatLogin = "/system/api/doctor/wechat-login-one"

    /**
     *微信绑定号码
     */
    const val weChatBind = "/system/api/doctor/wechat-login-two"

    /**
     *查询个人信息
     */
    const val userInfo = "/hospital/doctor/doctorinfo/info"

    /**
     *登录
     */
    const val login = "/system/api/doctor/login"

    /**
     * 验证码登录
     */
    const val loginSms = "/system/api/doctor/login-sms"

    /**
     * 退出登录
     */
    const val logout = "/system/api/doctor/logout"

    /**
     *注册
     */
    const val register = "/system/api/doctor/register-sms"

    /**
     * 忘记密码验证码
     */
    const val resetPwd1 = "/system/api/doctor/reset-pwd-code"

    /**
     * 重置密码
     */
    const val resetPwd2 = "/system/api/doctor/reset-pwd"

    /**
     * 修改密码
     */
    const val changePwd = "/system/api/doctor/update-pwd"

    /**
     * 修改手机号码
     */
    const val bindPhone = "/system/api/doctor/change-phone"

    /**
     * 刷新token
     */
    const val refreshToken = "/system/api/doctor/refresh"


    //认证注册
    const val authRegister = "/hospital/fdd/auth/register"
}
