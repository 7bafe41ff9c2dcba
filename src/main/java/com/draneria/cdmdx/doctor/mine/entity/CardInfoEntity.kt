package com.draneria.cdmdx.doctor.mine.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * My payout bank card: branch (bankAddress), bank, card number, holder, and the holder's ID number.
 */
@Parcelize
data class CardInfoEntity(
    var bankAddress: String? = null,
    var bankName: String? = null,
    var cardId: String? = null,
    var fullName: String? = null,
    var id: String? = null,
    var idCardNo: String? = null
) : Parcelable
