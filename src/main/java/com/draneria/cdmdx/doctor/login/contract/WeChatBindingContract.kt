/*
 * Empty MVP contract whose Model and View add nothing to their base interfaces.
 */
package com.draneria.cdmdx.doctor.login.contract

import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface WeChatBindingContract {
    /**
     * 这里写操作
     */
    interface Model : IBaseModel

    /**
     * 这里写UI操作
     */
    interface View : IBaseView
}
