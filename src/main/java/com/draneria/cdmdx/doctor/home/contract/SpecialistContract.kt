/*
 * Pairs an empty Model with a View that receives the specialist list as a List<SpecialistDto>,
 * which Kotlin's List type exposes read-only.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.cdmdx.doctor.home.entity.SpecialistDto
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface SpecialistContract {
    interface Model : IBaseModel {

    }

    interface View : IBaseView {
        fun onSpecialistList(list:List<SpecialistDto>)
    }
}
