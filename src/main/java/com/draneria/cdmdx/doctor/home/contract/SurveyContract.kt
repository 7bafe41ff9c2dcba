/*
 * Pairs an empty Model with a View that receives questions, history options and two forms of add
 * result.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.cdmdx.doctor.home.entity.QuestionDetailEntity
import com.draneria.cdmdx.doctor.home.entity.QuestionEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface SurveyContract {
    interface Model : IBaseModel {

    }

    interface View : IBaseView {
        fun success(list: List<QuestionEntity>)
        fun addSuccess()
        fun historySuccess(list: List<QuestionDetailEntity.Option>)
        /**
         * Unlike addSuccess, this reports the outcome as a Boolean instead of calling only on
         * success.
         */
        fun isAddSuccess(isAdd: Boolean)
    }
}
