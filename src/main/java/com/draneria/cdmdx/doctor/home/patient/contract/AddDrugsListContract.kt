/*
 * Empty model and view contract pair; neither adds members beyond its base interface.
 */
package com.draneria.cdmdx.doctor.home.patient.contract

import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface AddDrugsListContract {

    interface Model : IBaseModel {

    }

    interface View : IBaseView {


    }
}
