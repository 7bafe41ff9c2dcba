package com.draneria.cdmdx.doctor.mine.model

import com.draneria.cdmdx.doctor.mine.contract.SignatureManagerContract

/**
 * 签名 签名列表管理 Model
 */
class SignatureManagerModel : SignatureManagerContract.Model {
    /**
     * 解除引用
     */
    override fun detachView() {

    }
}
