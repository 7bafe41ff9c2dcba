package com.draneria.cdmdx.doctor.mine.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Unread messages: all of them, and per category (system 1, service 2, follow-up 10).
 */
@Parcelize
data class UnreadEntity(
    var count: Int = 0,
    var systemCount: Int = 0,
    var serviceCount: Int = 0,
    var visitCount: Int = 0
) : Parcelable
