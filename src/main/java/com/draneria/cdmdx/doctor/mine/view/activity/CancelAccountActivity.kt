/*
 * Shows the account cancellation agreement and cancels the account once it is accepted. obtainData
 * requests the agreement, which success renders as a title and rich text. The next button calls
 * logout only when the checkbox is ticked, and logoutSuccess broadcasts a LoginEvent.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import android.os.Bundle
import com.draneria.base.entity.LoginEvent
import com.draneria.base.entity.SystemInfoEntity
import com.draneria.cdmdx.doctor.mine.contract.CancelAccountContract
import com.draneria.cdmdx.doctor.mine.databinding.ActivityCancelAccountBinding
import com.draneria.cdmdx.doctor.mine.presenter.CancelAccountPresenter
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show
import com.zzhoujay.richtext.RichText
import org.greenrobot.eventbus.EventBus

class CancelAccountActivity : BaseMVPActivity<CancelAccountPresenter, ActivityCancelAccountBinding>(),
    CancelAccountContract.View {

    override fun initView(savedInstanceState: Bundle?) {
        // Sets the cache directory RichText uses, before any content is rendered in success.
        RichText.initCacheDir(this)
    }

    override fun obtainData() {
        binding.tvNext.setOnClickListener {
            if (!binding.checkbox.isChecked) {
                show("请先阅读并同意注销协议")
                return@setOnClickListener
            }
            presenter.logout()
        }
        binding.llClick.setOnClickListener {
            // Lets taps on the whole row toggle the checkbox.
            binding.checkbox.isChecked = !binding.checkbox.isChecked
        }
        presenter.getCancelAccount()
    }

    override fun success(content: SystemInfoEntity) {
        setTitleName(content.title ?: "")
        RichText.from(content.content ?: "").into(binding.content)
    }

    override fun logoutSuccess() {
        EventBus.getDefault().post(LoginEvent(1))
    }
}
