/*
 * Parcelable holder of a TemplateListEntity.Info list, an optional medicineType and an optional
 * prId; every field has a default, so an empty instance can be built.
 */
package com.draneria.cdmdx.doctor.home.model

import android.os.Parcelable
import com.draneria.cdmdx.doctor.home.entity.TemplateListEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrIdByOrderId(
    val child: List<TemplateListEntity.Info> = listOf(),
    val medicineType: Int? = null,
    val prId: String? = null
) : Parcelable
