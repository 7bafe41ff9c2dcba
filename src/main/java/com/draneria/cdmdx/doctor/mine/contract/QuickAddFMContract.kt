/*
 * Marker MVP contract: neither View nor Model adds members to its base interface.
 */
package com.draneria.cdmdx.doctor.mine.contract

import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface QuickAddFMContract {
    interface View : IBaseView

    interface Model : IBaseModel
}
