/*
 * Declares view and model interfaces that add no members to IBaseView and IBaseModel.
 */
package com.draneria.cdmdx.doctor.patient.contract

import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface NodeChangeContract {
    interface View : IBaseView

    interface Model : IBaseModel
}
