package com.draneria.cdmdx.doctor.mine.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A hospital department: id is the hospital's department (deptHosId), dbDeptId the standard department it maps
 * to (its disease tags), parentId the first level it sits under.
 */
@Parcelize
data class DepartmentEntity(
    var createBy: String? = null,
    var createTime: String? = null,
    var updateTime: String? = null,
    var dbDeptId: String? = null,
    var hospitalId: String? = null,
    var id: String? = null,
    var name: String? = null,
    var parentId: String? = null,
    var path: String? = null,
    var sort: String? = null,
    var status: String? = null,
    var remark: String? = null,
    var updateBy: String? = null,
    var delFlag: String? = null,
    var isChecked: Boolean = false
) : Parcelable
