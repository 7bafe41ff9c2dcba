/*
 * Loads one meeting's content by id and hands it to view.success as a MeetingDetailContentEntity;
 * the subscription is kept in compositeDisposable and cleared in detachView.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.cdmdx.doctor.home.contract.MeetingDetailContentContract
import com.draneria.cdmdx.doctor.home.entity.MeetingDetailContentEntity
import com.draneria.cdmdx.doctor.home.model.MeetingDetailContentModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable

class MeetingDetailContentPresenter : BaseMVPPresenter<MeetingDetailContentContract.View, MeetingDetailContentContract.Model>() {
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): MeetingDetailContentContract.Model = MeetingDetailContentModel()

    fun meetingInfo(id: String) {
        // The id is part of the path. If data is not a JSON object, entityObserver parses an empty
        // object, so the view still gets an entity.
        RetrofitUtils.instance.get("/cms/doctor/meeting/info/$id",
            entityObserver<MeetingDetailContentEntity>(view, compositeDisposable) { view.success(it) })
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
