/*
 * Fetches specialist department lists over HTTP and hands them to the view as mapped entities, one
 * callback for the fixed id 0 and another for children of a caller-given id. Each request runs
 * inside loadNetwork, scoped to the caller's LifecycleOwner.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Get
import com.draneria.base.http.loadNetwork
import com.draneria.cdmdx.doctor.home.contract.SpecialistDepartmentContract
import com.draneria.cdmdx.doctor.home.entity.SpecialistDepartmentDto
import com.draneria.cdmdx.doctor.home.mappers.toSpecialistDepartmentEntity
import com.draneria.cdmdx.doctor.home.model.SpecialistDepartmentModel
import com.draneria.mvp.BaseMVPPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class SpecialistDepartmentPresenter :
    BaseMVPPresenter<SpecialistDepartmentContract.View, SpecialistDepartmentContract.Model>() {

    //管理CompositeDisposable
    private val compositeDisposable = CompositeDisposable()

    /**
     * Supplies the contract's model, though neither load method here calls it.
     */
    override fun createModel(): SpecialistDepartmentContract.Model = SpecialistDepartmentModel()

    fun loadDepartment(owner: LifecycleOwner) {
        loadNetwork(owner) {
            val result =
                Get<List<SpecialistDepartmentDto>>("/hospital/doctor/db/dept/list/0").await()
            // await suspends until the DTO list arrives; it is mapped before reaching the view.
            view.onLoadDepartmentSuccess(result.toSpecialistDepartmentEntity())
        }
    }

    fun loadDepartmentChild(owner: LifecycleOwner, id: String) {
        loadNetwork(owner) {
            val result =
                Get<List<SpecialistDepartmentDto>>("/hospital/doctor/db/dept/list/$id").await()
            view.onLoadDepartmentChildSuccess(result.toSpecialistDepartmentEntity())
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // clear, unlike dispose, leaves the container reusable if a view attaches again.
        compositeDisposable.clear()
    }
}
