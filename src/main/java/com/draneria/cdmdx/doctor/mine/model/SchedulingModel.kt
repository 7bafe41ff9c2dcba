package com.draneria.cdmdx.doctor.mine.model

import com.draneria.cdmdx.doctor.mine.contract.SchedulingContract

/**
 * 排班 首页 Model
 */
class SchedulingModel : SchedulingContract.Model {
    /**
     * 解除引用
     */
    override fun detachView() {

    }
}
