package com.draneria.cdmdx.doctor.mine.model

import com.draneria.cdmdx.doctor.mine.contract.SettingContract

/**
 * 设置 Model
 */
class SettingModel : SettingContract.Model {
    /**
     * 解除引用
     */
    override fun detachView() {

    }
}
