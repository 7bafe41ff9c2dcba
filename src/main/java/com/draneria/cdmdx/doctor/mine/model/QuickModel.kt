package com.draneria.cdmdx.doctor.mine.model

import com.draneria.cdmdx.doctor.mine.contract.QuickContract

/**
 * 快速开方 Model
 */
class QuickModel : QuickContract.Model {
    /**
     * 解除引用
     */
    override fun detachView() {

    }
}
