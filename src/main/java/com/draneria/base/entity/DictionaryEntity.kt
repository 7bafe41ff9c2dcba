/*
 * Both classes are parcelable dictionary rows. DictionaryEntity keeps the full entry plus an
 * isSelect flag that starts false, and NetDictionaryEntity keeps only name and value.
 */
package com.draneria.base.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * One entry of a dictionary group (GET /system/m/dictionary/group?group=).
 */
@Parcelize
data class DictionaryEntity(
    var id: String? = null,
    var name: String? = null,
    var code: String? = null,
    var value: String? = null,
    var isSelect: Boolean = false
) : Parcelable

@Parcelize
data class NetDictionaryEntity(var name: String? = null, var value: String? = null) : Parcelable
