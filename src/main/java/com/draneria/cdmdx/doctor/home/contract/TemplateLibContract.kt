/*
 * Pairs an empty Model with a View for template lists and an add signal.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.cdmdx.doctor.home.entity.TemplateListEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface TemplateLibContract {

    interface Model : IBaseModel {

    }

    interface View : IBaseView {
        /**
         * Both list methods have empty default bodies, so only addSuccess must be overridden.
         */
        fun success(list: List<TemplateListEntity>) {

        }

        fun successChinese(list: List<TemplateListEntity>) {

        }

        fun addSuccess()
    }
}
