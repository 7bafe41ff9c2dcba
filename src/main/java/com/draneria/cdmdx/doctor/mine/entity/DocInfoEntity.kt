package com.draneria.cdmdx.doctor.mine.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * My doctor profile as read from /user/doctor/authInfo and sent back to /user/doctor/editAuth.
 * medicinerType 1 西医 / 2 中医; sex "1" 男 / "0" 女; p/c/a = province, city, district.
 */
@Parcelize
data class DocInfoEntity(
    var name: String? = null,
    var sex: String? = null,
    var nation: String? = null,
    var nationStr: String? = null,
    var edu: String? = null,
    var eduStr: String? = null,
    var hospitalId: String? = null,
    var departmentId: String? = null,
    var deptHosId: String? = null,
    var deptHosPath: String? = null,
    var titleId: String? = null,
    var specialty: String? = null,
    var intro: String? = null,
    var medicinerType: Int? = null,
    var address: String? = null,
    var pcode: String? = null,
    var pname: String? = null,
    var ccode: String? = null,
    var cname: String? = null,
    var acode: String? = null,
    var aname: String? = null
) : Parcelable
