package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import com.draneria.cdmdx.doctor.patient_export.entity.PatientInfoEntity
import kotlinx.parcelize.Parcelize

/** A follow-up order: a plan started for patients, with its state (0 waiting, 1 running, 2 ended). */
@Parcelize
data class VisitOrderDetailEntity(
    var id: String? = "",
    var title: String = "",
    var followupTypeName: String = "",
    var starttime: String = "",
    var orderStatus: Int = 0,
    var patients: MutableList<PatientInfoEntity> = mutableListOf(),
    var taskGroups: MutableList<DocFollowupPlanInfoVo.TaskGroup> = mutableListOf()
) : Parcelable
