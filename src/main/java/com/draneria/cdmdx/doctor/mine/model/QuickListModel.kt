package com.draneria.cdmdx.doctor.mine.model

import com.draneria.cdmdx.doctor.mine.contract.QuickListContract

/**
 * 模板 模板管理 Model
 */
class QuickListModel : QuickListContract.Model {
    /**
     * 解除引用
     */
    override fun detachView() {

    }
}
