package com.draneria.base.activity.impl

import com.draneria.base.entity.BaseEntity

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.GET
import retrofit2.http.Path

interface IBaseService {

    /**
     * Whether the prescription's signature is done: data "true" or "false".
     */
    @GET("/hospital/doctor/pres/isSign/{id}")
    fun isSign(@Path("id") id: String): Observable<BaseEntity>
}
