// Stand-in for mPaaS push's MPPushMsgServiceAdapter (com.alipay.pushsdk.content): the app's service that MPPush reports to.
package com.alipay.pushsdk.content

import android.app.Service
import android.content.Intent
import com.alipay.pushsdk.data.MPPushMsg

abstract class MPPushMsgServiceAdapter : Service() {
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.hasExtra(EXTRA_TOKEN) == true) onTokenReceive(intent.getStringExtra(EXTRA_TOKEN))
        intent?.getParcelableExtra<MPPushMsg>(EXTRA_MSG)?.let { onMessageReceive(it) }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?) = null

    protected open fun onTokenReceive(token: String?) {}

    protected open fun onMessageReceive(msg: MPPushMsg) {}

    companion object {
        const val EXTRA_TOKEN = "mp_push_token"
        const val EXTRA_MSG = "mp_push_msg"
    }
}
