/*
 * MVP contract whose view has two success overloads, chosen by argument type: a list of
 * EvaluationListEntity or an Int count.
 */
package com.draneria.cdmdx.doctor.mine.contract

import com.draneria.cdmdx.doctor.mine.entity.EvaluationListEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface CommentsContract {
    interface View : IBaseView {
        fun success(list: List<EvaluationListEntity>)
        fun success(count: Int)
        fun addSuccess()
    }

    interface Model : IBaseModel
}
