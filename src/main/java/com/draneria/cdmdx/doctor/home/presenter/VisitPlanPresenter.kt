/*
 * Lists the doctor's follow-up plans or questionnaires through one coroutine request inside
 * loadNetwork. It picks the path by type and hands the id and title pairs to view.success.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Get
import com.draneria.base.http.loadNetwork
import com.draneria.cdmdx.doctor.home.contract.VisitPlanContract
import com.draneria.cdmdx.doctor.home.entity.IdAndTitleEntity
import com.draneria.cdmdx.doctor.home.model.VisitPlanModel
import com.draneria.mvp.BaseMVPPresenter

class VisitPlanPresenter : BaseMVPPresenter<VisitPlanContract.View, VisitPlanContract.Model>() {
    override fun createModel(): VisitPlanContract.Model = VisitPlanModel()

    /** My follow-up plans (type 1) or my questionnaires (type 2). */
    fun getData(owner: LifecycleOwner, type: Int) {
        loadNetwork(owner) {
            // Any type other than 1 picks the questionnaire list, for example 2 or 0, and the
            // query always sends type 0 whichever path is chosen.
            val path = if (type == 1) "/interview/doctor/itv/plan/list" else "/interview/doctor/itv/consultation/list"
            view.success(Get<List<IdAndTitleEntity>>(path) {
                setQuery("type", 0)
            }.await())
        }
    }
}
