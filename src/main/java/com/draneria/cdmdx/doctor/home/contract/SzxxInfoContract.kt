/*
 * Pairs an empty Model with a View that receives a list of SzxxInfoEntity.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.cdmdx.doctor.home.entity.SzxxInfoEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

/**
 *Description:数字信息：血压值、血糖值、体温值、体重值、身高值
 **/
interface SzxxInfoContract {
    interface Model : IBaseModel {

    }

    interface View : IBaseView {
        fun getSzxxInfoSuccess(list: List<SzxxInfoEntity>)
    }
}
