/*
 * Opened from a push notification, this activity reads the push message from its intent and opens
 * either an article web page or the message manager. The launching intent is handled in initView
 * and any later one in onNewIntent, and the activity's intent is cleared each time.
 */
package com.draneria.cdmdx.doctor

import android.content.Intent
import android.os.Bundle

import com.alibaba.fastjson.JSONObject
import com.alipay.pushsdk.data.MPPushMsg
import com.draneria.base.activity.WebActivity
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.databinding.ActivityPushBinding
import com.draneria.cdmdx.doctor.mine.view.activity.MessageManagerActivity
import com.draneria.mvp.BaseMVPActivity
import com.draneria.mvp.NullObjectPresenter
import com.draneria.utils.LogUtil

class PushActivity : BaseMVPActivity<NullObjectPresenter, ActivityPushBinding>() {

    /**
     * After this, getIntent() returns null, so no later read of the intent in this activity finds
     * the same push again.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initRouter(intent)
        intent = null
    }

    override fun obtainData() {}
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let { initRouter(it) }
        this.intent = null
    }

    private fun initRouter(intent: Intent) {
        // A message whose url contains "article_intro" opens WebActivity with the "id" field of
        // its JSON params as artId; for example, params {"id":"42"} give artId "42", and this
        // activity then finishes. A missing message or any other url opens MessageManagerActivity,
        // and this activity stays open.
        val msg = intent.getParcelableExtra<MPPushMsg>("mp_push_msg")
        if (msg?.url != null && msg.url.contains("article_intro")) {
            LogUtil.d("Push Json " + JSONObject.toJSONString(msg))
            val id = JSONObject.parseObject(msg.params).getString("id")
            startActivity(intent(this@PushActivity, WebActivity::class.java) {
                putExtras(
                    WebActivity.params(
                        16,
                        mutableMapOf("artId" to id)
                    )
                )
            })
            finish()
        } else {
            startActivity(MessageManagerActivity::class.java)
        }
    }
}
