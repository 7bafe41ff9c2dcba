/*
 * Receives token callbacks from the push SDK, stores the token in preferences and immediately
 * calls MPaasImpl.bind, so binding is attempted as soon as a token arrives.
 */
package com.draneria.cdmdx.doctor.push

import com.alipay.pushsdk.content.MPPushMsgServiceAdapter
import com.draneria.base.utils.AndroidSPUtil
import com.draneria.utils.LogUtil

class MyPushMsgService : MPPushMsgServiceAdapter() {

    override fun onTokenReceive(token: String?) {
        super.onTokenReceive(token)
        AndroidSPUtil.pushToken = token
        MPaasImpl.bind()
        LogUtil.d("Push Token = $token")
    }

}
