/*
 * A presenter can give the view a consultation info entity and signal a parameterless success; the
 * model declares nothing of its own.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.cdmdx.doctor.home.entity.DocConsultationInfoVo
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface AddVisitDiagnoseContract {

    interface View : IBaseView {

        fun detailSuccess(entity: DocConsultationInfoVo)
        fun success()
    }

    interface Model : IBaseModel {

    }
}
