/*
 * Pairs an empty Model with a View that takes a DocOrderListVo list, matching VisitContract.View
 * method for method.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.cdmdx.doctor.home_export.entity.DocOrderListVo
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface VisitOrderContract {
    interface Model : IBaseModel {

    }

    interface View : IBaseView {
        fun success(list: List<DocOrderListVo>)
    }

}
