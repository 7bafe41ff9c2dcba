/*
 * Only supplies a ConsultationModel to the base presenter; it makes no requests of its own and
 * holds no disposables.
 */
package com.draneria.cdmdx.doctor.home.presenter

import com.draneria.cdmdx.doctor.home.contract.ConsultationContract
import com.draneria.cdmdx.doctor.home.model.ConsultationModel
import com.draneria.mvp.BaseMVPPresenter

class ConsultationPresenter : BaseMVPPresenter<ConsultationContract.View, ConsultationContract.Model>() {
    override fun createModel(): ConsultationContract.Model = ConsultationModel()
}
