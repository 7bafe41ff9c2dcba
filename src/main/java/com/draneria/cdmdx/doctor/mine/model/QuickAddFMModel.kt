package com.draneria.cdmdx.doctor.mine.model

import com.draneria.cdmdx.doctor.mine.contract.QuickAddFMContract

/**
 * 快速开方 人员选择 Model
 */
class QuickAddFMModel : QuickAddFMContract.Model {
    /**
     * 解除引用
     */
    override fun detachView() {

    }
}
