/*
 * Lists the follow-up plans of a library as id and title pairs, fetched inside loadNetwork under
 * the given owner; view.success runs only after await returns.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Get
import com.draneria.base.http.loadNetwork
import com.draneria.cdmdx.doctor.home.contract.VisitLibraryContract
import com.draneria.cdmdx.doctor.home.entity.IdAndTitleEntity
import com.draneria.cdmdx.doctor.home.model.VisitLibraryModel
import com.draneria.mvp.BaseMVPPresenter

class VisitLibraryPresenter : BaseMVPPresenter<VisitLibraryContract.View, VisitLibraryContract.Model>() {
    override fun createModel(): VisitLibraryContract.Model = VisitLibraryModel()

    /** Follow-up plans of a library: type 0 mine, 1 the system's. */
    fun getVisitLibraryList(type: Int, owner: LifecycleOwner) {
        loadNetwork(owner) {
            // VisitPlanPresenter calls this path for its type 1, with the query type fixed at 0.
            view.success(Get<List<IdAndTitleEntity>>("/interview/doctor/itv/plan/list") {
                setQuery("type", type)
            }.await())
        }
    }
}
