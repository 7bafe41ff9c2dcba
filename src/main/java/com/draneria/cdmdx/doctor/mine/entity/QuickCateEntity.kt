package com.draneria.cdmdx.doctor.mine.entity

import com.google.gson.annotations.SerializedName

/**
 * A phrase category; isDefault() 1 marks the built-in one (not deletable); isSort while it is being dragged.
 */
data class QuickCateEntity(
    var id: String? = null,
    var name: String? = null,
    @field:SerializedName("isDefault") var defaultFlag: Int? = null,
    var isSort: Boolean = false
) {
    fun isDefault() = defaultFlag
}
