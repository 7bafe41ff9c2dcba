/*
 * Model for TemplateAddContract that keeps no state; its detachView does nothing.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.TemplateAddContract

/**
 * 处方添加 暂无选择处方模板 下选择处方模板弹框
 */
class TemplateAddModel : TemplateAddContract.Model {
    override fun detachView() {

    }
}
