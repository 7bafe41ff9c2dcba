package com.draneria.base.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * A notice or agreement text (GET /cms/doctor/news/info); content is HTML.
 */
@Parcelize
data class SystemInfoEntity(var title: String? = null, var content: String? = null) : Parcelable
