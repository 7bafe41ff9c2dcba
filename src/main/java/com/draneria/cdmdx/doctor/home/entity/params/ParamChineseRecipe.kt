package com.draneria.cdmdx.doctor.home.entity.params

import android.os.Parcelable
import com.draneria.cdmdx.doctor.home.entity.HerbalDetailEntity
import kotlinx.parcelize.Parcelize

/** The Chinese-herb part of a prescription: herbs, pharmacy, decoction, dose count, frequency, take-method. */
@Parcelize
data class ParamChineseRecipe(
    var herbalChildList: List<HerbalDetailEntity> = listOf(),
    var shopId: String = "",
    var frying: Int = 1,
    var dosage: Int = 0,
    var dosageForm: Int = 0,
    var frequency: String = "",
    var frequencyId: String = "",
    var decoctingMethod: String = "",
    var decoctingMethodId: String = "",
    var dosageValue: String = "",
    var dosageValueId: String = ""
) : Parcelable
