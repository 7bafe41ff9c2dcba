package com.draneria.base.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Envelope {code, message, data}; data is kept as text (ids, URLs, "true"/"false").
 */
@Parcelize
data class BaseEntity(var code: Int = 0, var message: String? = null, var data: String? = null) : Parcelable

data class BaseEntity2<T>(var code: Int = 0, var message: String? = null, var data: T? = null)

data class BaseNetEntity<T>(var code: Int = 0, var message: String? = null, var data: T? = null)

/**
 * Paged envelope {code, message, data: {list, total}}.
 */
data class BaseListEntity<T>(
    var code: Int = 0,
    var message: String? = null,
    @get:JvmName("data") var data: Data<T>? = null
) {
    fun getData(): Data<T>? = data

    data class Data<T>(var list: MutableList<T>? = null, var total: Int = 0)
}

data class BaseNetListEntity<T>(var code: Int = 0, var message: String? = null, var data: BaseListEntity.Data<T>? = null)
