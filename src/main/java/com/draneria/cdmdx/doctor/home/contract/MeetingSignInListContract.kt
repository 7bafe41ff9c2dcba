/*
 * The view's only callback receives a list of meeting list entities; the model is empty.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.cdmdx.doctor.home.entity.MeetingListEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface MeetingSignInListContract {

    interface View : IBaseView {

        fun meetingListSuccess(list: List<MeetingListEntity>)
    }

    interface Model : IBaseModel {}
}
