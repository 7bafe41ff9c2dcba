/*
 * Both contracts are empty, so the screen uses only what IBaseView and IBaseModel declare.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface AddVisitDiagnoseChoiceContract {

    interface View : IBaseView {}

    interface Model : IBaseModel {}
}
