package com.draneria.cdmdx.doctor.mine.model

import com.draneria.cdmdx.doctor.mine.contract.SelectDepartmentContract

/**
 * 选择科室 Model
 */
class SelectDepartmentModel : SelectDepartmentContract.Model {
    /**
     * 解除引用
     */
    override fun detachView() {

    }
}
