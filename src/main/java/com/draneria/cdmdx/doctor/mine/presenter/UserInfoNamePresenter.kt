/*
 * Presenter of the single-field text editor; it only creates its model and relies on the base
 * presenter's lifecycle handling.
 */
package com.draneria.cdmdx.doctor.mine.presenter

import com.draneria.cdmdx.doctor.mine.contract.UserInfoNameContract
import com.draneria.cdmdx.doctor.mine.model.UserInfoNameModel
import com.draneria.mvp.BaseMVPPresenter

/**
 * 单项文字编辑：结果由页面直接返回，不发请求
 */
class UserInfoNamePresenter : BaseMVPPresenter<UserInfoNameContract.View, UserInfoNameContract.Model>() {
    override fun createModel(): UserInfoNameContract.Model = UserInfoNameModel()
}
