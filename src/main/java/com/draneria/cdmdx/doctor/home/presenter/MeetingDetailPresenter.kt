/*
 * Drives a meeting's sign-in view. time asks the model for a default year and month and for the
 * current time, both from the meeting's start and end strings. meetingRecord fetches the days
 * signed in, and that subscription stays in compositeDisposable until detachView clears it.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.cdmdx.doctor.home.contract.MeetingDetailContract
import com.draneria.cdmdx.doctor.home.entity.MeetingRecordEntity
import com.draneria.cdmdx.doctor.home.model.MeetingDetailModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable

class MeetingDetailPresenter : BaseMVPPresenter<MeetingDetailContract.View, MeetingDetailContract.Model>() {
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): MeetingDetailContract.Model = MeetingDetailModel()

    fun time(startTime: String, endTime: String) {
        // The default year and month reach the view through the model's callback. The current time
        // is then pushed, using the same two strings.
        model.defaultTime(startTime, endTime) { year, month -> view.defaultTime(year, month) }
        view.currentTime(model.currentTime(startTime, endTime))
    }

    /** The days I signed in to the meeting. */
    fun meetingRecord(id: String) {
        RetrofitUtils.instance.get("/cms/doctor/meeting/signList",
            listObserver<MeetingRecordEntity>(view, compositeDisposable) { view.meetingRecord(it.toMutableList()) }) {
            put("id", id)
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
