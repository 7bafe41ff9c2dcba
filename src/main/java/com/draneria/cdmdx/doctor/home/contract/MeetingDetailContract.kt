/*
 * The model's defaultTime reports two Ints through a callback, and its currentTime returns a map.
 * Both match the parameters of the view's defaultTime(year, month) and currentTime, so a presenter
 * can pass results straight through. The view also receives meeting records.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.cdmdx.doctor.home.entity.MeetingRecordEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface MeetingDetailContract {

    interface View : IBaseView {
        fun defaultTime(year: Int, month: Int)
        fun currentTime(time: Map<String, List<String>>)
        fun meetingRecord(list: MutableList<MeetingRecordEntity>)
    }

    interface Model : IBaseModel {
        fun defaultTime(startTime: String, endTime: String, time: (Int, Int) -> Unit)
        fun currentTime(startTime: String, endTime: String): Map<String, List<String>>
    }
}
