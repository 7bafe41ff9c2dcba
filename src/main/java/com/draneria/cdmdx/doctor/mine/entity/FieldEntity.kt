package com.draneria.cdmdx.doctor.mine.entity

/**
 * A specialty tag of the department and whether it is ticked.
 */
data class FieldEntity(var isSelect: Boolean = false, var content: String? = null)
