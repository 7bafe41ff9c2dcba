/*
 * Retrofit interface for patient group messaging. groupHistoryDetail GETs one group send by id as
 * a query parameter, returning a BaseEntity2 inside an RxJava Observable.
 */
package com.draneria.cdmdx.doctor.patient.api

import com.draneria.base.entity.BaseEntity2
import com.draneria.cdmdx.doctor.patient.entity.GroupHistoryEntity
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiPatient {

    /**
     * 群发详情
     */
    @GET("/hospital/doctor/patient/getMassInfo")
    fun groupHistoryDetail(@Query("id") id: String): Observable<BaseEntity2<GroupHistoryEntity>>
}
