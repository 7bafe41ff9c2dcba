package com.draneria.cdmdx.doctor.mine.entity

/**
 * One tile of a certificate list: an uploaded image (path), or the "add" tile when isSelect.
 */
data class AuthImgEntity(var isSelect: Boolean = false, var path: String? = null)
