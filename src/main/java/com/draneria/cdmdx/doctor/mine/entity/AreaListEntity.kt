package com.draneria.cdmdx.doctor.mine.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Province → city → district tree.
 */
@Parcelize
data class AreaListEntity(
    var code: String? = null,
    var name: String? = null,
    var children: MutableList<AreaListEntity>? = null
) : Parcelable
