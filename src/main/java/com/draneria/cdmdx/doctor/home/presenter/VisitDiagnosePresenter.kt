/*
 * Lists the questionnaires of a library, mine or the system's depending on type, as id and title
 * pairs. They are fetched inside loadNetwork under the given owner and handed to view.success.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Get
import com.draneria.base.http.loadNetwork
import com.draneria.cdmdx.doctor.home.contract.VisitDiagnoseContract
import com.draneria.cdmdx.doctor.home.entity.IdAndTitleEntity
import com.draneria.cdmdx.doctor.home.model.VisitDiagnoseModel
import com.draneria.mvp.BaseMVPPresenter

class VisitDiagnosePresenter : BaseMVPPresenter<VisitDiagnoseContract.View, VisitDiagnoseContract.Model>() {
    override fun createModel(): VisitDiagnoseContract.Model = VisitDiagnoseModel()

    /** Questionnaires of a library: type 0 mine, 1 the system's. */
    fun getVisitLibraryList(type: Int, owner: LifecycleOwner) {
        loadNetwork(owner) {
            // VisitPlanPresenter uses this same path for any type other than 1, and there it
            // always sends type 0.
            view.success(Get<List<IdAndTitleEntity>>("/interview/doctor/itv/consultation/list") {
                setQuery("type", type)
            }.await())
        }
    }
}
