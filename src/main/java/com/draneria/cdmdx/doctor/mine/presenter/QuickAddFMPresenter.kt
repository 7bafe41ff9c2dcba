package com.draneria.cdmdx.doctor.mine.presenter

import com.draneria.cdmdx.doctor.mine.contract.QuickAddFMContract
import com.draneria.cdmdx.doctor.mine.model.QuickAddFMModel
import com.draneria.mvp.BaseMVPPresenter

/**
 * 快捷添加: the list holds what the screen adds, nothing is asked of the server
 */
class QuickAddFMPresenter : BaseMVPPresenter<QuickAddFMContract.View, QuickAddFMContract.Model>() {
    override fun createModel(): QuickAddFMContract.Model = QuickAddFMModel()
}
