package com.draneria.cdmdx.doctor.mine.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One message: status 0 unread / 1 read; moduleType picks the screen it opens; parentId the record it is about.
 */
@Parcelize
data class MessageEntity(
    var id: String? = null,
    var title: String? = null,
    var content: String? = null,
    var createTime: String? = null,
    var status: Int? = null,
    var moduleType: Int? = null,
    var parentId: String? = null
) : Parcelable
