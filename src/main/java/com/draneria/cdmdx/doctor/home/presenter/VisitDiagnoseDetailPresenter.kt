/*
 * Fetches one answered questionnaire by id inside loadNetwork, scoped to the given owner, and
 * passes the parsed VisitDiagnoseEntity to view.success. No disposables are kept, since the
 * request is a coroutine rather than an RxJava stream.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Get
import com.draneria.base.http.loadNetwork
import com.draneria.cdmdx.doctor.home.contract.VisitDiagnoseDetailContract
import com.draneria.cdmdx.doctor.home.entity.VisitDiagnoseEntity
import com.draneria.cdmdx.doctor.home.model.VisitDiagnoseDetailModel
import com.draneria.mvp.BaseMVPPresenter

class VisitDiagnoseDetailPresenter : BaseMVPPresenter<VisitDiagnoseDetailContract.View, VisitDiagnoseDetailContract.Model>() {
    override fun createModel(): VisitDiagnoseDetailContract.Model = VisitDiagnoseDetailModel()

    /** A questionnaire the patient answered (the id of the sent record). */
    fun getVisitDiagnoseDetail(id: String, owner: LifecycleOwner) {
        loadNetwork(owner) {
            // If the request fails, await throws and view.success is not reached.
            view.success(Get<VisitDiagnoseEntity>("/interview/doctor/itv/answer/info") {
                setQuery("id", id)
            }.await())
        }
    }
}
