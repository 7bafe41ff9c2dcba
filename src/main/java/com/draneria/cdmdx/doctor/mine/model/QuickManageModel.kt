package com.draneria.cdmdx.doctor.mine.model

import com.draneria.cdmdx.doctor.mine.contract.QuickManageContract

/**
 * 模板 模板分组管理 Model
 */
class QuickManageModel : QuickManageContract.Model {
    /**
     * 解除引用
     */
    override fun detachView() {

    }
}
