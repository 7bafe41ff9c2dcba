package com.draneria.cdmdx.doctor.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.draneria.base.utils.wx.WxUtil

/**
 * WeChat answers the app here; the answer goes on to WxUtil.
 */
class WXEntryActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WxUtil.handleIntent(intent)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        WxUtil.handleIntent(intent)
        finish()
    }
}
