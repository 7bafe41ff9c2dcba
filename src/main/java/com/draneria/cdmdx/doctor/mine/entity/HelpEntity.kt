package com.draneria.cdmdx.doctor.mine.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A help-centre entry (its page is opened by id) or a preset phrase (name).
 */
@Parcelize
data class HelpEntity(var id: String? = null, var name: String? = null) : Parcelable
