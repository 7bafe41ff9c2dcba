package com.draneria.cdmdx.doctor.mine.model

import com.draneria.cdmdx.doctor.mine.contract.UserInfoContract

/**
 * 个人信息 Model
 */
class UserInfoModel : UserInfoContract.Model {
    /**
     * 解除引用
     */
    override fun detachView() {

    }
}
