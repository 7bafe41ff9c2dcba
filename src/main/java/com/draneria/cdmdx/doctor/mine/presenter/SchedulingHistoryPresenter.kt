/*
 * Fetches the schedule of one week relative to the current one. Both success callbacks answer the
 * view with a list. The request is tied to a disposable container, which detachView clears.
 */
package com.draneria.cdmdx.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.base.http.BaseResponse
import com.draneria.cdmdx.doctor.mine.api.Api
import com.draneria.cdmdx.doctor.mine.contract.SchedulingHistoryContract
import com.draneria.cdmdx.doctor.mine.entity.SchedulingWeekEntity
import com.draneria.cdmdx.doctor.mine.model.SchedulingHistoryModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable

class SchedulingHistoryPresenter : BaseMVPPresenter<SchedulingHistoryContract.View, SchedulingHistoryContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): SchedulingHistoryContract.Model = SchedulingHistoryModel()

    /**
     * 一周的排班
     * @param week 0 本周，1 下周，-1 上周
     */
    fun schedulingWeek(week: Int) {
        // The trailing lambda sends the week offset as the "week" parameter.
        RetrofitUtils.getInstance().get(Api.schedulingWeek, object : BaseResponse<SchedulingWeekEntity>(SchedulingWeekEntity::class.java, view, compositeDisposable) {
            override fun onSuccess(entity: List<SchedulingWeekEntity>) {
                view.success(entity)
            }

            // A single object in place of a list is reported to the view as an empty week.
            override fun onSuccess(entity: SchedulingWeekEntity) {
                view.success(emptyList())
            }
        }) { put("week", week) }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // Requests still held in the container are dropped once the view is gone.
        compositeDisposable.clear()
    }
}
