/*
 * Fulfils the binding contract's Model with just an empty detachView and sends no requests.
 */
package com.draneria.cdmdx.doctor.login.model

import com.draneria.cdmdx.doctor.login.contract.WeChatBindingContract

class WeChatBindingModel: WeChatBindingContract.Model {
    override fun detachView() {

    }


}
