/*
 * Model for VisitChatContract, with no state and an empty detachView.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.VisitChatContract

/**
 * 聊天
 */
class VisitChatModel : VisitChatContract.Model {
    override fun detachView() {

    }
}
