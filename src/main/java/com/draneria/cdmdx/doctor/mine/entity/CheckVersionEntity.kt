package com.draneria.cdmdx.doctor.mine.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Latest app version: "x.y.z", its date, change log and APK address.
 */
@Parcelize
data class CheckVersionEntity(
    var version: String? = null,
    var versionDate: String? = null,
    var changeLog: String? = null,
    var downloadUrl: String? = null
) : Parcelable
