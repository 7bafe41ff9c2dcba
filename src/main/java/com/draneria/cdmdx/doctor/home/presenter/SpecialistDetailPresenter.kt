/*
 * Loads an expert consultation order and accepts or refuses it. It uses coroutine requests run by
 * loadNetwork under the given owner instead of RxJava, so it keeps no disposables. The view is
 * told only after await returns.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Get
import com.drake.net.Post
import com.draneria.base.http.loadNetwork
import com.draneria.cdmdx.doctor.home.contract.SpecialistDetailContract
import com.draneria.cdmdx.doctor.home.entity.SpecialistDetailDto
import com.draneria.cdmdx.doctor.home.model.SpecialistDetailModel
import com.draneria.mvp.BaseMVPPresenter

class SpecialistDetailPresenter : BaseMVPPresenter<SpecialistDetailContract.View, SpecialistDetailContract.Model>() {
    override fun createModel(): SpecialistDetailContract.Model = SpecialistDetailModel()

    fun getSpecialistDetail(owner: LifecycleOwner, id: String) {
        loadNetwork(owner) {
            view.onSpecialistDetail(Get<SpecialistDetailDto>("/hospital/doctor/expert/order/info") {
                setQuery("id", id)
            }.await())
        }
    }

    /** Accepts or refuses an expert consultation asked of me. */
    fun acceptOrRefuse(owner: LifecycleOwner, id: String, isAccept: Boolean) {
        loadNetwork(owner, isDialog = true) {
            // The path ends in accept or refuse; for example, isAccept false posts to
            // /hospital/doctor/expert/order/refuse. The Boolean? answer is ignored, and the view
            // gets isAccept back.
            Post<Boolean?>("/hospital/doctor/expert/order/" + if (isAccept) "accept" else "refuse") {
                setQuery("id", id)
            }.await()
            view.onAcceptOrRefuseConsultation(isAccept)
        }
    }
}
