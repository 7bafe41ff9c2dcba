package com.draneria.cdmdx.doctor.mine.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * My consultation services: prices in fen as text, and whether each is open.
 */
@Parcelize
data class PriceServiceEntity(
    var id: String? = null,
    var picPrice: String? = null,
    var picSwitch: Boolean? = null,
    var videoPrice: String? = null,
    var videoSwitch: Boolean? = null,
    var remoteSwitch: Boolean? = null
) : Parcelable
