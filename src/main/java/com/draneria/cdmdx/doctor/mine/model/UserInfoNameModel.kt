package com.draneria.cdmdx.doctor.mine.model

import com.draneria.cdmdx.doctor.mine.contract.UserInfoNameContract

/**
 * 个人信息 姓名 Model
 */
class UserInfoNameModel : UserInfoNameContract.Model {
    /**
     * 解除引用
     */
    override fun detachView() {

    }
}
