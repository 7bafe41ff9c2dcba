/*
 * Stateless model for TemplateListContract; its detachView is an empty override.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.TemplateListContract

/**
 * 处方模板库
 */
class TemplateListModel : TemplateListContract.Model {
    override fun detachView() {

    }
}
