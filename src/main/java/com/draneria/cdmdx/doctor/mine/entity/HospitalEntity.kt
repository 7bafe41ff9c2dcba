package com.draneria.cdmdx.doctor.mine.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One page of hospitals.
 */
@Parcelize
data class HospitalEntity(var list: MutableList<IdAndNameEntity>? = null, var total: Int = 0) : Parcelable
