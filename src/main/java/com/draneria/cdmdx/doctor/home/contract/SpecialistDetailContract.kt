/*
 * Pairs an empty Model with a View that receives a specialist detail and a Boolean
 * accept-or-refuse result.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.cdmdx.doctor.home.entity.SpecialistDetailDto
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface SpecialistDetailContract {
    interface Model : IBaseModel {

    }

    /**
     * onSpecialistDetail has the same signature as in SpecialistChatContract.View, so one class
     * implementing both Views satisfies both with a single method.
     */
    interface View : IBaseView {
        // 获取专科会诊详情
        fun onSpecialistDetail(entity: SpecialistDetailDto)
        // 接受或拒绝会诊
        fun onAcceptOrRefuseConsultation(isAccept: Boolean)
    }
}
