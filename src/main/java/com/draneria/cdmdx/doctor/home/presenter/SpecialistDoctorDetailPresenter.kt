/*
 * Fetches the detail of one specialist doctor by id and hands the parsed result to the attached
 * view. The request runs inside loadNetwork, bound to the caller's lifecycle owner. createModel
 * supplies the contract model to the base presenter.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Get
import com.draneria.base.http.loadNetwork
import com.draneria.cdmdx.doctor.home.contract.SpecialistDoctorDetailContract
import com.draneria.cdmdx.doctor.home.entity.SpecialistDoctorDetailDto
import com.draneria.cdmdx.doctor.home.model.SpecialistDoctorDetailModel
import com.draneria.mvp.BaseMVPPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class SpecialistDoctorDetailPresenter :
    BaseMVPPresenter<SpecialistDoctorDetailContract.View, SpecialistDoctorDetailContract.Model>() {
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): SpecialistDoctorDetailContract.Model {
        return SpecialistDoctorDetailModel()
    }

    fun loadDoctorDetail(owner: LifecycleOwner, id: String) {
        loadNetwork(owner) {
            // The doctor id travels only as the doctorId query parameter, and the body is parsed
            // into SpecialistDoctorDetailDto.
            val response = Get<SpecialistDoctorDetailDto>("/hospital/doctor/doctor/getApiDoctorDetail") {
                setQuery("doctorId", id)
            }
            // await suspends until the request completes, so if the request throws, this view
            // callback is never reached.
            view.onDoctorDetailSuccess(response.await())
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
