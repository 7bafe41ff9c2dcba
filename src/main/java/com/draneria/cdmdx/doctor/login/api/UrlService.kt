/*
 * Retrofit interface for login-related calls, each returning an RxJava Observable. refreshToken,
 * resetPwd and userInfo give back a raw ResponseBody for the caller to parse, while getPhoneCode
 * is converted to BaseEntity.
 */
package com.draneria.cdmdx.doctor.login.api

import com.draneria.base.entity.BaseEntity
import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Parameters marked encoded = true are inserted without further URL encoding; sourceType and
 * smsType are encoded normally. For example, phone "123", sourceType 1 and smsType 2 request
 * /system/m/sms/code/123?sourceType=1&smsType=2.
 */
interface UrlService {


    /**
     * 刷新token
     */
    @PUT(Api.refreshToken)
    fun refreshToken(@Query(value = "refreshToken", encoded = true) refreshToken: String): Observable<ResponseBody>

    /**
     * 忘记密码修改密码
     */
    @POST(Api.resetPwd2)
    fun resetPwd(
        @Query(value = "pwd", encoded = true) pwd: String,
        @Query(value = "code", encoded = true) code: String,
        @Query(value = "rpwd", encoded = true) rpwd: String
    ): Observable<ResponseBody>


    /**
     * 个人信息
     */
    @POST(Api.userInfo)
    fun userInfo(): Observable<ResponseBody>


    /**
     * 发送验证码
     */
    @GET(Api.phoneCode)
    fun getPhoneCode(
        @Path(value = "phone", encoded = true) phone: String,
        @Query(value = "sourceType")sourceType:Int,
        @Query(value = "smsType")smsType:Int
    ):Observable<BaseEntity>

}
