/*
 * Loads one page of specialist doctors, filtered by department and name, and passes the resulting
 * list to the attached view. loadDoctorList runs the request inside loadNetwork, bound to the
 * caller's lifecycle owner. It awaits the paged response and unwraps its inner list. createModel
 * supplies the contract model to the base presenter.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Get
import com.draneria.base.entity.BaseNetListEntity
import com.draneria.base.http.loadNetwork
import com.draneria.cdmdx.doctor.home.contract.SpecialistDoctorContract
import com.draneria.cdmdx.doctor.home.entity.SpecialistDoctorDto
import com.draneria.cdmdx.doctor.home.model.SpecialistDoctorModel
import com.draneria.mvp.BaseMVPPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class SpecialistDoctorPresenter :
    BaseMVPPresenter<SpecialistDoctorContract.View, SpecialistDoctorContract.Model>() {
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): SpecialistDoctorContract.Model {
        return SpecialistDoctorModel()
    }

    fun loadDoctorList(owner: LifecycleOwner, page: Int, departmentId: String, name: String) {
        loadNetwork(owner) {
            val response = Get<BaseNetListEntity<SpecialistDoctorDto>>("/hospital/doctor/doctor/getDocDoctorInfoList") {
                setQuery("page", page)
                // The page size is fixed at 10, so callers choose only the page number.
                setQuery("limit", 10)
                setQuery("departmentId", departmentId)
                setQuery("name", name)
            }
            // If the response has no data or no list, the view gets an empty list, so it always
            // receives a non-null list.
            view.onDoctorList(response.await().data?.list ?: emptyList())
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
