package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A cover or content picture / video (type 1 / 2) of an article, or the "add" cell (isAdd). A picked file
 * gives its path, which is also what is shown and uploaded until the upload's key replaces it.
 */
@Parcelize
data class SelectImgEntity(
    val isAdd: Boolean = false,
    var key: String? = null,
    var imgUrl: String = "",
    val type: Int = 1,
    val path: String? = null
) : Parcelable {
    init {
        if (imgUrl.isEmpty()) imgUrl = path ?: ""
    }
}
