/*
 * Model half of SzxxInfoItemContract; it holds nothing, so its detachView is empty.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.SzxxInfoItemContract

/**
 * 门诊就诊 记录列表——》就诊单内容
 */
class SzxxInfoItemModel : SzxxInfoItemContract.Model {
    override fun detachView() {

    }
}
