/*
 * Retrofit endpoints for the mine module, each returning an RxJava 3 Observable and each using a
 * path taken from Api. The GET calls return a raw ResponseBody, which leaves parsing to the
 * caller. The POST calls return BaseEntity, and addBatchSchedule sends its list as a JSON body.
 */
package com.draneria.cdmdx.doctor.mine.api

import com.draneria.base.entity.BaseEntity
import com.draneria.cdmdx.doctor.mine.entity.SchedulingMonthEntity

import io.reactivex.rxjava3.core.Observable

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * In checkVersion, platform is marked encoded, so characters such as a slash go into the path as
 * given instead of being percent-escaped; env is escaped as usual.
 */
interface ApiService {
    /**
     * 检查版本更新
     */
    @GET(Api.checkVersion)
    fun checkVersion(@Path(encoded = true, value = "platform") platform: String, @Path("env") env: String): Observable<ResponseBody>

    /**
     * 处理消息
     */
    @GET(Api.messageStatus)
    fun messageStatus(@Path("id") id: String): Observable<ResponseBody>

    /**
     * 添加日程安排
     */
    @Headers("Content-Type: application/json")
    @POST(Api.addBatchSchedule)
    fun addBatchSchedule(@Body list: List<SchedulingMonthEntity>): Observable<BaseEntity>

    /**
     * 删除自定义分类回复
     */
    @POST(Api.deleteCate)
    fun deleteCate(@Path("id") id: String): Observable<BaseEntity>

    /**
     * 单个科室字典
     */
    @GET(Api.fieldList)
    fun fieldList(@Path("deptId") deptId: String): Observable<ResponseBody>

    /**
     * 删除快捷回复
     */
    @POST(Api.deleteQuick)
    fun deleteQuick(@Path("id") id: String): Observable<BaseEntity>
}
