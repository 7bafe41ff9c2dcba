/*
 * The view gets one meeting detail content entity; the model declares nothing beyond IBaseModel.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.cdmdx.doctor.home.entity.MeetingDetailContentEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface MeetingDetailContentContract {

    interface View : IBaseView {

        fun success(entity: MeetingDetailContentEntity)
    }

    interface Model : IBaseModel {}
}
