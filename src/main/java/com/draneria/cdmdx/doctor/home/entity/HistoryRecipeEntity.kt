/*
 * Nests three levels: the prescription, its HerbalChild block and the HerbalChildList rows inside
 * it, while western lines reuse TemplateListEntity.Info. child and herbalChild are var so callers
 * can replace them after the object is built; every other field is read-only.
 */
package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A prescription: patient, complaint, diagnosis, opinion, its western drugs (child) or its Chinese herbs
 * (herbalChild, with decoction, dose count, frequency and take-method).
 */
@Parcelize
data class HistoryRecipeEntity(
    val id: String? = "",
    val prId: String? = "",
    val medicineType: Int? = 0,
    val fromType: Int? = 0,
    val status: Int? = 0,
    val patientName: String? = "",
    val sex: Int? = 0,
    val birthday: String? = "",
    val chiefComplaint: String? = "",
    val diagnosis: String? = "",
    val diagnosisCode: String? = "",
    val opinion: String? = "",
    var child: MutableList<TemplateListEntity.Info>? = null,
    var herbalChild: HerbalChild? = null
) : Parcelable {
    /**
     * HerbalChild holds the herb rows with their pharmacy (shopId, shopName) and dosing fields;
     * frying defaults to 1, not 0, and herbalChildList defaults to an empty list rather than null,
     * so a default-built block has zero rows to iterate.
     */
    @Parcelize
    data class HerbalChild(
        val herbalChildList: MutableList<HerbalChildList>? = mutableListOf(),
        val frying: Int? = 1,
        val dosage: Int? = 0,
        val dosageForm: Int? = 0,
        val frequency: String? = "",
        val frequencyId: String? = "",
        val decoctingMethod: String? = "",
        val decoctingMethodId: String? = "",
        val dosageValue: String? = "",
        val dosageValueId: String? = "",
        val shopId: String? = "",
        val shopName: String? = ""
    ) : Parcelable {
        /**
         * HerbalChildList is one herb row; unlike HerbalDetailEntity all its fields are nullable
         * and read-only, and it carries name where HerbalDetailEntity has skuName.
         */
        @Parcelize
        data class HerbalChildList(
            val skuId: String? = "",
            val name: String? = "",
            val num: Int? = 0,
            val pkUnit: String? = "",
            val pkUnitId: String? = "",
            val price: Long? = 0,
            val usageId: String? = "",
            val usaged: String? = "",
            val status: Int? = 0,
            val doctorMutexSignature: String? = ""
        ) : Parcelable
    }
}
