package com.draneria.cdmdx.doctor.mine.model

import com.draneria.cdmdx.doctor.mine.contract.QuickAddContract

/**
 * 模板 模板列表 Model
 */
class QuickAddModel : QuickAddContract.Model {
    /**
     * 解除引用
     */
    override fun detachView() {

    }
}
