package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A prescription template (type 1 western, 2 Chinese herbs); info holds its drugs. Info is also one drug
 * line of a prescription with its dose (days, frequency, single dose and unit, usage, total and unit).
 */
@Parcelize
data class TemplateListEntity(
    val id: String? = "",
    val name: String? = "",
    val type: Int? = 1,
    val diagnosis: String? = "",
    val diagnosisCode: String? = "",
    val info: MutableList<Info>? = mutableListOf(),
    var isSelect: Boolean = false
) : Parcelable {
    @Parcelize
    data class Info(
        var days: Int? = null,
        var frequency: String? = null,
        var frequencyId: String? = null,
        var status: Int? = 0,
        var otc: Boolean? = false,
        var id: String? = null,
        var skuId: String? = null,
        var skuName: String? = null,
        var name: String? = null,
        var specs: String? = null,
        var imgUrl: String? = null,
        var shopName: String? = null,
        var price: Long? = 0,
        var total: Int? = 0,
        var totalUnit: String? = null,
        var totalUnitId: String? = null,
        var sgDosage: Double? = null,
        var sgDosageUnit: String? = null,
        var sgDosageUnitId: String? = null,
        var usaged: String? = null,
        var usageId: String? = null,
        var usagedId: String? = null,
        var uiSdunit: String? = null,
        var uiSdunitId: String? = null,
        var doctorMutexSignature: String? = null
    ) : Parcelable
}
