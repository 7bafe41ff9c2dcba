/*
 * Searches the doctor's meetings ten per page, by name and by sign-in type, and passes the parsed
 * MeetingListEntity list to view.meetingListSuccess. The subscription is kept in
 * compositeDisposable and cleared in detachView.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.cdmdx.doctor.home.contract.MeetingSignInListContract
import com.draneria.cdmdx.doctor.home.entity.MeetingListEntity
import com.draneria.cdmdx.doctor.home.model.MeetingSignInListModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable

class MeetingSignInListPresenter : BaseMVPPresenter<MeetingSignInListContract.View, MeetingSignInListContract.Model>() {
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): MeetingSignInListContract.Model = MeetingSignInListModel()

    /** Meetings, paged, by name; type 1 signed in, 2 not yet, null all. */
    fun meetingList(page: Int, name: String?, type: Int?) {
        RetrofitUtils.instance.get("/cms/doctor/meeting/pageList", listObserver<MeetingListEntity>(view, compositeDisposable) { view.meetingListSuccess(it) }) {
            put("limit", 10)
            put("page", page)
            // An empty name becomes null, so a name of "" is put exactly as if no name were given.
            put("name", name?.ifEmpty { null })
            put("type", type)
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
