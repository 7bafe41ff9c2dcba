package com.draneria.cdmdx.doctor.mine.model

import com.draneria.cdmdx.doctor.mine.contract.SignatureContract

/**
 * 签名 首页 Model
 */
class SignatureModel : SignatureContract.Model {
    /**
     * 解除引用
     */
    override fun detachView() {

    }
}
