package com.draneria.cdmdx.doctor.mine.model

import com.draneria.cdmdx.doctor.mine.contract.SchedulingHistoryContract

/**
 * 排班 历史记录 Model
 */
class SchedulingHistoryModel : SchedulingHistoryContract.Model {
    /**
     * 解除引用
     */
    override fun detachView() {

    }
}
