/*
 * Screen for binding a WeChat account, driven by WeChatBindingPresenter through BaseMVPActivity.
 * It returns null from titleLayoutView and adds no setup in initView or obtainData.
 */
package com.draneria.cdmdx.doctor.login.view.activity

import android.os.Bundle
import android.view.View
import com.draneria.cdmdx.doctor.login.contract.WeChatBindingContract
import com.draneria.cdmdx.doctor.login.databinding.ActivityWeChatBindingBinding
import com.draneria.cdmdx.doctor.login.presenter.WeChatBindingPresenter
import com.draneria.mvp.BaseMVPActivity

/**
 * @description: 微信绑定账号
 */
class WeChatBindingActivity : BaseMVPActivity<WeChatBindingPresenter, ActivityWeChatBindingBinding>(),
    WeChatBindingContract.View {
    override fun titleLayoutView(): View? {
        return null
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun obtainData() {

    }


}
