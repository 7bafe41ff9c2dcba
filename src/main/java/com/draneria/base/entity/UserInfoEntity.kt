package com.draneria.base.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * The signed-in doctor (POST /hospital/doctor/doctorinfo/info), kept in SPUtil.userInfoEntity.
 * qualificationsStatus: 0 none, 1 reviewing, 2 certified, 9 failed.
 */
@Parcelize
data class UserInfoEntity(
    var id: String? = null,
    var name: String? = null,
    var avatar: String? = null,
    var titleName: String? = null,
    var hospitalName: String? = null,
    var deptName: String? = null,
    var specialty: String? = null,
    var introduction: String? = null,
    var intro: String? = null,
    var address: String? = null,
    var goodRate: String? = null,
    var answerTime: String? = null,
    var serviceCount: String? = null,
    var medicinerType: Int? = null,
    var identityType: Int? = null,
    var identityDoctorType: Int? = null,
    var qualificationsStatus: Int? = null
) : Parcelable
