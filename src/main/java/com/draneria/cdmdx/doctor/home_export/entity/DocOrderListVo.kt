/*
 * The Parcelable follow-up order row read by VisitOrderAdapter. orderStatus is its only non-null
 * field and defaults to 0.
 */
package com.draneria.cdmdx.doctor.home_export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocOrderListVo(
    val id: String? = "",
    val title: String? = "",
    val name: String? = "",
    val sex: Int? = 0,
    val age: Int? = 0,
    val endtime: String? = "",
    val orderStatus: Int = 0
) : Parcelable
