/*
 * Converts specialist department DTOs into entities and marks only the first entity as selected.
 */
package com.draneria.cdmdx.doctor.home.mappers

import com.draneria.cdmdx.doctor.home.entity.SpecialistDepartmentDto
import com.draneria.cdmdx.doctor.home.entity.SpecialistDepartmentEntity

/**
 * Dto -> Entity 转换（纯函数）
 */
fun List<SpecialistDepartmentDto>?.toSpecialistDepartmentEntity(): List<SpecialistDepartmentEntity> {
    // A null or empty input returns an empty list, so no entity is selected.
    if (this.isNullOrEmpty()) return emptyList()
    // Example: three DTOs with ids 7, 8 and 9 give ids "7", "8" and "9" with isSelected true,
    // false and false.
    return this.mapIndexed { index, dto ->
        SpecialistDepartmentEntity(
            id = dto.id.toString(),
            departmentName = dto.name,
            code = dto.code,
            isSelected = index == 0,
        )
    }
}
