/*
 * Contract for a consultation chat view. The view gets the chat card info and an integer status
 * from checking the consultation order. It also receives the issued recipe's id, name and
 * diagnosis, a template url, and notice that the order ended.
 */
package com.draneria.cdmdx.doctor.home.patient.contract

import com.draneria.cdmdx.doctor.home.entity.ChatCardInfoEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface WaitForContract {

    interface Model : IBaseModel {

    }

    interface View : IBaseView {

        /**
         * 获取数据成功
         */
        fun success(entity: ChatCardInfoEntity)

        /**
         * 检查问诊单，是否开处方
         */
        fun checkConOrderSuccess(status: Int)


        /**
         * 处方开具成功
         */
        fun chatRecipeSuccess(recipeId: String, name: String, diagnosis: String)

        /**
         * 模板更新
         */
        fun templateUpdate(url: String)


        /**
         * 结束问诊单
         */
        fun endOrderSuccess()


    }
}
