/*
 * Fetches the disease categories, with no parameters, and passes them as IdAndNameEntity items to
 * view.success. SelectZdActivity calls typeList on load and on pull to refresh, and
 * compositeDisposable is cleared in detachView.
 */
package com.draneria.cdmdx.doctor.home.patient.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.cdmdx.doctor.home.entity.IdAndNameEntity
import com.draneria.cdmdx.doctor.home.patient.contract.SelectZdContract
import com.draneria.cdmdx.doctor.home.patient.model.SelectZdModel
import com.draneria.cdmdx.doctor.home.presenter.listObserver
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable

class SelectZdPresenter : BaseMVPPresenter<SelectZdContract.View, SelectZdContract.Model>() {
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): SelectZdContract.Model = SelectZdModel()

    fun typeList() {
        RetrofitUtils.instance.get("/hospital/doctor/db/disease/typeList",
            listObserver<IdAndNameEntity>(view, compositeDisposable) { view.success(it) })
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
