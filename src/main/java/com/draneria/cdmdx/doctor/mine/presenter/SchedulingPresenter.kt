/*
 * Reads the schedule of one month and saves a batch of chosen days. The read goes through
 * RetrofitUtils and BaseResponse, like the other presenters. The save calls ApiService directly
 * through HttpManager and handles the Observer callbacks itself. Both kinds of request end up in
 * one CompositeDisposable, which detachView clears.
 */
package com.draneria.cdmdx.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.base.entity.BaseEntity
import com.draneria.base.http.BaseResponse
import com.draneria.cdmdx.doctor.mine.api.Api
import com.draneria.cdmdx.doctor.mine.api.ApiService
import com.draneria.cdmdx.doctor.mine.contract.SchedulingContract
import com.draneria.cdmdx.doctor.mine.entity.SchedulingMonthEntity
import com.draneria.cdmdx.doctor.mine.model.SchedulingModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.show
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 排班设置
 */
class SchedulingPresenter : BaseMVPPresenter<SchedulingContract.View, SchedulingContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): SchedulingContract.Model = SchedulingModel()

    /**
     * 一个月的排班
     * @param date "yyyy-MM-dd"，取其所在月份
     */
    fun getScheduling(date: String) {
        RetrofitUtils.getInstance().get(Api.listMonth, object : BaseResponse<SchedulingMonthEntity>(SchedulingMonthEntity::class.java, view, compositeDisposable) {
            override fun onSuccess(entity: List<SchedulingMonthEntity>) {
                view.success(entity)
            }

            // A single object in place of a list is shown as a month with no schedule.
            override fun onSuccess(entity: SchedulingMonthEntity) {
                view.success(emptyList())
            }
        }) { put("date", date) }
    }

    /**
     * 保存所选日期的排班
     */
    fun addScheduling(list: List<SchedulingMonthEntity>) {
        // An empty selection is stopped here with a prompt and never reaches the server.
        if (list.isEmpty()) {
            show("请选择排班日期")
            return
        }
        // The whole list goes out in one call, with HttpManager.rxUd() applied through compose
        // before subscribing.
        HttpManager.getInstance().instanceRetrofit(ApiService::class.java).addBatchSchedule(list)
            .compose(HttpManager.rxUd())
            .subscribe(object : Observer<BaseEntity> {
                override fun onSubscribe(d: Disposable) {
                    // Adding the subscription to the container lets detachView cancel the save if
                    // the screen goes away first. The loading state starts at the same moment.
                    compositeDisposable.add(d)
                    view.beforeNetwork()
                }

                override fun onNext(t: BaseEntity) {
                    view.afterNetwork()
                    // The server message is shown for every reply, but addSuccess follows only
                    // code 200.
                    show(t.message)
                    if (t.code == 200) view.addSuccess()
                }

                override fun onError(e: Throwable) {
                    // The error's message may be null and is passed on as it is.
                    view.onFailed(e.message)
                }

                // Completion needs no handling because the result is dealt with in onNext.
                override fun onComplete() {
                }
            })
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
