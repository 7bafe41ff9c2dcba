/*
 * Marker MVP contract; View and Model only inherit what their base interfaces declare.
 */
package com.draneria.cdmdx.doctor.mine.contract

import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface EditQuickActivityContract {
    interface View : IBaseView

    interface Model : IBaseModel
}
