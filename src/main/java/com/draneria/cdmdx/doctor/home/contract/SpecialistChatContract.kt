/*
 * Pairs an empty Model with a View that receives a specialist detail and a no-argument end signal.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.cdmdx.doctor.home.entity.SpecialistDetailDto
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface SpecialistChatContract {
    interface Model : IBaseModel {

    }

    interface View : IBaseView {
        fun onSpecialistDetail(entity: SpecialistDetailDto)
        fun onEndSpecialistConsultation()
    }
}
