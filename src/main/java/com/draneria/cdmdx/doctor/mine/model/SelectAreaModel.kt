package com.draneria.cdmdx.doctor.mine.model

import com.draneria.cdmdx.doctor.mine.contract.SelectAreaContract

/**
 * 选择地区 Model
 */
class SelectAreaModel : SelectAreaContract.Model {
    /**
     * 解除引用
     */
    override fun detachView() {

    }
}
