/*
 * Pages through the people the doctor invited and passes the parsed InviteEntity list to
 * view.success; the subscription is held in compositeDisposable until detachView clears it.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.cdmdx.doctor.home.contract.InviteContract
import com.draneria.cdmdx.doctor.home.entity.InviteEntity
import com.draneria.cdmdx.doctor.home.model.InviteModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable

class InvitePresenter : BaseMVPPresenter<InviteContract.View, InviteContract.Model>() {
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): InviteContract.Model = InviteModel()

    /** The patients (type 1) or doctors (type 2) I invited, paged. */
    fun inviteList(page: Int, type: Int) {
        RetrofitUtils.instance.get("/shopstore/doctor/userGift/invite/list", listObserver<InviteEntity>(view, compositeDisposable) { view.success(it) }) {
            // The page size is fixed at 10, so callers choose only the page and the type.
            put("limit", 10)
            put("page", page)
            put("type", type)
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
