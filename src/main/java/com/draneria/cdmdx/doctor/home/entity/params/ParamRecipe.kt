package com.draneria.cdmdx.doctor.home.entity.params

import android.os.Parcelable
import com.draneria.cdmdx.doctor.home.entity.TemplateListEntity
import kotlinx.parcelize.Parcelize

/**
 * A prescription as sent to /hospital/doctor/pres/add|update: western drugs (child) or Chinese herbs
 * (herbalChild). The order is orderId or chatRoom_id, an existing prescription id or recipe_id.
 */
@Parcelize
data class ParamRecipe(
    val chiefComplaint: String? = null,
    val child: List<TemplateListEntity.Info>? = null,
    val herbalChild: ParamChineseRecipe? = null,
    val diagnosis: String? = null,
    val diagnosisCode: String? = null,
    val backupDiagnosisCode: String? = null,
    val opinion: String? = null,
    val orderId: String? = null,
    val id: String? = null,
    val chatRoom_id: String? = null,
    val recipe_id: String? = null,
    val instructions: String? = null,
    val herbal: String? = null
) : Parcelable
