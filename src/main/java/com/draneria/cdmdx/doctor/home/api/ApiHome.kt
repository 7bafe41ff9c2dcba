/*
 * Declares Retrofit endpoints that each return an RxJava Observable in one of three shapes.
 * ResponseBody leaves parsing to the caller, BaseEntity carries an untyped result, and
 * BaseEntity2<T> deserializes the data into T. Every path starts with a slash, so Retrofit
 * resolves it against the host root of the base URL.
 */
package com.draneria.cdmdx.doctor.home.api

import com.draneria.base.entity.BaseEntity
import com.draneria.base.entity.BaseEntity2
import com.draneria.cdmdx.doctor.home.entity.AuditRecipeInfoEntity
import com.draneria.cdmdx.doctor.home.entity.PatientCaseEntity
import com.draneria.cdmdx.doctor.home.entity.QuestionDetailEntity
import com.draneria.cdmdx.doctor.home.entity.RecipeCardInfoEntity
import com.draneria.cdmdx.doctor.home.entity.RecipeEntity
import com.draneria.cdmdx.doctor.home.entity.TemplateUpdateEntity
import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The home module's Retrofit calls: area levels, version, articles, medical records, prescriptions and their
 * signing, audit, survey, case solicitation, meeting sign-in and hospital visit records.
 */
interface ApiHome {
    /**
     * First of three area levels; getCity and getArea take a code in the path.
     */
    @GET("/system/p/db-province/list")
    fun getProvinceAll(): Observable<ResponseBody>

    /**
     * Raw body, like the province and area lists, so the caller parses it.
     */
    @GET("/system/p/db-city/list/{code}")
    fun getCity(@Path("code") code: String): Observable<ResponseBody>

    @GET("/system/p/db-area/list/{code}")
    fun getArea(@Path("code") code: String): Observable<ResponseBody>

    /**
     * encoded = true puts platform into the path as given, without escaping it again; env is
     * escaped as usual.
     */
    @GET("/system/p/version/latest/{platform}/{env}")
    fun checkVersion(@Path(encoded = true, value = "platform") platform: String, @Path("env") env: String): Observable<ResponseBody>

    /**
     * A POST carrying only the path id and no request body.
     */
    @POST("/cms/doctor/know/delete/{id}")
    fun deleteArticle(@Path("id") id: String): Observable<ResponseBody>

    @GET("/cms/doctor/know/info/{id}")
    fun articleInfo(@Path("id") id: String): Observable<ResponseBody>

    /** data = the URL of the signed medical record's PDF */
    @GET("/hospital/doctor/medical/record/pdf")
    fun getCasePdfData(@Query("id") id: String, @Query("orderId") orderId: String): Observable<BaseEntity>

    /**
     * Same id and orderId pair as getCasePdfData and getOrderSignState, but typed.
     */
    @GET("/hospital/doctor/con/order/getPatientCaseInfo")
    fun getPatientCaseInfo(@Query("id") id: String, @Query("orderId") orderId: String): Observable<BaseEntity2<PatientCaseEntity>>

    /** data = whether the medical record is signed */
    @GET("/hospital/fdd/auth/getOrderSignState")
    fun getOrderSignState(@Query("id") id: String, @Query("orderId") orderId: String): Observable<BaseEntity>

    /**
     * Looked up by patient; getPatientSzxxInfo below takes a case id instead. Both return raw
     * bodies.
     */
    @GET("/smarthospital/doctor/report/szxxList")
    fun getPatientSzxxList(@Query("patientId") patientId: String): Observable<ResponseBody>

    @GET("/smarthospital/doctor/report/szxxInfo")
    fun getPatientSzxxInfo(@Query("caseId") caseId: String): Observable<ResponseBody>

    /**
     * Unlike deleteArticle, this delete returns a BaseEntity.
     */
    @POST("/hospital/doctor/pres/template/delete/{id}")
    fun deleteTemplate(@Path("id") id: String): Observable<BaseEntity>

    /**
     * The entity is sent as the JSON request body through the Retrofit instance's converter.
     */
    @POST("/cms/doctor/survey/add")
    fun addQuestion(@Body entity: QuestionDetailEntity): Observable<BaseEntity>

    /** The signing document of a prescription */
    @POST("/hospital/fdd/auth/templateUpload")
    fun templateUpload(@Query("prescriptionId") id: String): Observable<BaseEntity2<TemplateUpdateEntity>>

    /** data = "true" when signed in to the meeting today */
    @GET("/cms/doctor/meeting/isSign")
    fun isSign(@Query("meetingId") id: String): Observable<BaseEntity>

    /**
     * A POST with meetingId as a query parameter and no body; pairs with isSign.
     */
    @POST("/cms/doctor/meeting/sign")
    fun sign(@Query("meetingId") id: String): Observable<BaseEntity>

    /** data = the URL of the pharmacist's signing page */
    @POST("/hospital/fdd/auth/signAudit")
    fun signAudit(@Query("id") id: String): Observable<ResponseBody>

    /**
     * One of four methods on /hospital/doctor/pres/info; the same answer is read into whichever
     * entity the caller needs.
     */
    @GET("/hospital/doctor/pres/info")
    fun recordRecipeInfo(@Query("id") id: String): Observable<BaseEntity2<AuditRecipeInfoEntity>>

    /**
     * Same request and result type as recordRecipeInfo.
     */
    @GET("/hospital/doctor/pres/info")
    fun auditRecipeInfo(@Query("id") id: String): Observable<BaseEntity2<AuditRecipeInfoEntity>>

    /**
     * Raw body keyed by the case id.
     */
    @GET("/cms/doctor/case/detail")
    fun solicitationDetail(@Query("id") id: String): Observable<ResponseBody>

    /**
     * Takes the parent category id and returns the raw body.
     */
    @GET("/shopstore/doctor/drugs/category/secondList")
    fun drugTypeDetail(@Query("parentId") id: String): Observable<ResponseBody>

    /**
     * Same prescription endpoint, typed as RecipeCardInfoEntity.
     */
    @GET("/hospital/doctor/pres/info")
    fun recipeCardInfo(@Query("id") id: String): Observable<BaseEntity2<RecipeCardInfoEntity>>

    /**
     * Maps an order id to its prescription id; the caller parses the raw body.
     */
    @GET("/hospital/doctor/pres/getPrIdByOrderId")
    fun getPrIdByOrderId(@Query("orderId") orderId: String): Observable<ResponseBody>

    /**
     * Same prescription endpoint, typed as RecipeEntity.
     */
    @GET("/hospital/doctor/pres/info")
    fun getRecipeInfo(@Query("id") id: String): Observable<BaseEntity2<RecipeEntity>>
}
