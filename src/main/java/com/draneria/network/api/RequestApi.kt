/*
 * Every method takes its path through @Url, so one service covers any endpoint, and every answer
 * comes back as a raw ResponseBody for the caller to parse.
 */
package com.draneria.network.api

import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap
import retrofit2.http.Url

/** Requests by path: the app's generic calls and the ones RetrofitUtils makes. */
interface RequestApi {
    @GET
    fun get(@Url path: String, @QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<ResponseBody>

    @FormUrlEncoded
    @POST
    fun post(@Url path: String, @FieldMap map: Map<String, @JvmSuppressWildcards Any>): Observable<ResponseBody>

    @POST
    fun postJson(@Url path: String, @Body body: RequestBody): Observable<ResponseBody>

    @Multipart
    @POST
    fun upload(@Url path: String, @Part parts: List<MultipartBody.Part>): Observable<ResponseBody>
}
