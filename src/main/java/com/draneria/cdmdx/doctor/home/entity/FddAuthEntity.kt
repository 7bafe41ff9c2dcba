/*
 * Carries customerId, fddTransactionNo and fddTransactionUrl as non-null strings, each defaulting
 * to empty.
 */
package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FddAuthEntity(
    val customerId: String = "",
    val fddTransactionNo: String = "",
    val fddTransactionUrl: String = ""
) : Parcelable
