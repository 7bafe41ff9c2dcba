/*
 * The doctor and schedule shown when booking: name, avatar, title, department and hospital, then
 * seven weekday dates and the am, pm and ev slot strings for each day.
 */
package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Differs from SpecialistDoctorDetailDto only in lacking intro and specialty; all 33 fields are
 * nullable strings defaulting to empty, so a default-built value has every slot empty rather than
 * null.
 */
@Parcelize
data class SpecialistDoctorReservationDto(
    val name: String? = "",
    val avatar: String? = "",
    val titleName: String? = "",
    val deptName: String? = "",
    val hospitalName: String? = "",
    val monDate: String? = "",
    val tuesDate: String? = "",
    val wedDate: String? = "",
    val thursDate: String? = "",
    val friDate: String? = "",
    val satDate: String? = "",
    val sunDate: String? = "",
    val amMon: String? = "",
    val amTues: String? = "",
    val amWed: String? = "",
    val amThurs: String? = "",
    val amFri: String? = "",
    val amSat: String? = "",
    val amSun: String? = "",
    val pmMon: String? = "",
    val pmTues: String? = "",
    val pmWed: String? = "",
    val pmThurs: String? = "",
    val pmFri: String? = "",
    val pmSat: String? = "",
    val pmSun: String? = "",
    val evMon: String? = "",
    val evTues: String? = "",
    val evWed: String? = "",
    val evThurs: String? = "",
    val evFri: String? = "",
    val evSat: String? = "",
    val evSun: String? = ""
) : Parcelable
