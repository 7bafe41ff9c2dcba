package com.draneria.mvp

import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

/** The presenter of screens that have nothing to ask the server. */
class NullObjectPresenter : BaseMVPPresenter<IBaseView, IBaseModel>() {
    override fun createModel(): IBaseModel = object : IBaseModel {}
}
