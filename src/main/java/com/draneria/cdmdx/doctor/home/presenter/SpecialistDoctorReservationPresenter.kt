/*
 * Fetches a specialist doctor's details, weekly schedule and bookable times, and submits a
 * consultation order. Each public method runs a Net GET or POST inside loadNetwork, scoped to the
 * given LifecycleOwner, and hands the awaited result to a matching view callback. The methods
 * share no state except the view and a disposable container that is cleared on detach.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Get
import com.drake.net.Post
import com.draneria.base.http.loadNetwork
import com.draneria.cdmdx.doctor.home.contract.SpecialistDoctorReservationContract
import com.draneria.cdmdx.doctor.home.entity.SpecialistDoctorDetailDto
import com.draneria.cdmdx.doctor.home.entity.SpecialistDoctorReservationDto
import com.draneria.cdmdx.doctor.home.model.SpecialistDoctorReservationModel
import com.draneria.mvp.BaseMVPPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class SpecialistDoctorReservationPresenter :
    BaseMVPPresenter<SpecialistDoctorReservationContract.View, SpecialistDoctorReservationContract.Model>() {
    /**
     * Holds RxJava disposables; it is emptied in detachView after the base class has detached.
     */
    private val compositeDisposable = CompositeDisposable()
    override fun createModel(): SpecialistDoctorReservationContract.Model {
        return SpecialistDoctorReservationModel()
    }

    fun loadDoctorInfo(owner: LifecycleOwner, doctorId: String) {
        // The view callback runs only after await returns, so a request that throws never reaches
        // onDoctorDetailSuccess.
        loadNetwork(owner) {
            val response = Get<SpecialistDoctorDetailDto>("/hospital/doctor/doctor/getApiDoctorDetail") {
                setQuery("doctorId", doctorId)
            }.await()
            view.onDoctorDetailSuccess(response)
        }
    }

    fun loadDoctorWeek(owner: LifecycleOwner, id: String) {
        loadNetwork(owner) {
            val response = Get<SpecialistDoctorReservationDto>("/hospital/doctor/schedule/getDocScheduleInfo") {
                setQuery("doctorId", id)
                setQuery("week", 0)
            }.await()
            view.onDoctorReservationSuccess(response)
        }
    }

    fun getListReserveTimes(
        owner: LifecycleOwner,
        dayType: Int,
        doctorId: String,
        scheduleDay: String,
    ) {
        loadNetwork(owner) {
            val response = Get<List<String>>("/hospital/doctor/schedule/listReserveTimes") {
                setQuery("dayType", dayType)
                setQuery("doctorId", doctorId)
                setQuery("scheduleDay", scheduleDay)
            }.await()
            // dayType and scheduleDay are passed back with the list, so the callback receives the
            // request's keys alongside the times.
            view.onDoctorReservationDate(dayType, scheduleDay, response)
        }
    }

    fun launchConsultation(
        owner: LifecycleOwner,
        conId: String,
        day: String,
        isSee: Int,
        mornOrAfter: Int,
        time: String,
        toDoctorId: String
    ) {
        loadNetwork(owner) {
            val response = Post<Boolean?>("/hospital/doctor/expert/order/addEcOrder") {
                // Sends the six order fields as one JSON object body.
                json(
                    mapOf(
                        "conId" to conId,
                        "day" to day,
                        "isSee" to isSee,
                        "mornOrAfter" to mornOrAfter,
                        "time" to time,
                        "toDoctorId" to toDoctorId
                    )
                )
            }.await()
            // The Boolean response is not checked: once await returns, success is reported whether
            // it is true, false or null.
            view.onReservationSuccess()
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // clear() disposes held subscriptions but leaves the container usable, so the presenter
        // can be attached again.
        compositeDisposable.clear()
    }
}
