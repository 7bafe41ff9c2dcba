package com.draneria.cdmdx.doctor.mine.entity

import com.google.gson.annotations.SerializedName

/**
 * A common phrase of a category; isDefault() "1" marks a built-in one (not editable).
 */
data class QuickListEntity(
    var cateId: String? = null,
    var content: String? = null,
    var id: String? = null,
    @field:SerializedName("isDefault") var defaultFlag: String? = null
) {
    fun isDefault() = defaultFlag
}
