package com.draneria.cdmdx.doctor.mine.model

import com.draneria.cdmdx.doctor.mine.contract.SelectPositionContract

/**
 * 选择职位 Model
 */
class SelectPositionModel : SelectPositionContract.Model {
    /**
     * 解除引用
     */
    override fun detachView() {

    }
}
