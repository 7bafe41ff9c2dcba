/*
 * Model half of TemplateLibContract, with an empty detachView and no fields.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.TemplateLibContract

/**
 * 处方模板库
 */
class TemplateLibModel : TemplateLibContract.Model {
    override fun detachView() {

    }
}
