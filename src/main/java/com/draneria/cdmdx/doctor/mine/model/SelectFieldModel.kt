package com.draneria.cdmdx.doctor.mine.model

import com.draneria.cdmdx.doctor.mine.contract.SelectFieldContract

/**
 * 选择所属领域 Model
 */
class SelectFieldModel : SelectFieldContract.Model {
    /**
     * 解除引用
     */
    override fun detachView() {

    }
}
