package com.draneria.cdmdx.doctor.mine.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IdAndNameEntity(var id: String? = null, var name: String? = null) : Parcelable
