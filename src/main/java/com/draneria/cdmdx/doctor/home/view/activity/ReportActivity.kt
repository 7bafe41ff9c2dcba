/*
 * Collects a chat report: blank or whitespace-only text is rejected with a toast; otherwise a
 * progress indicator shows, the coroutine only waits one second, hides it, thanks the user and
 * closes the screen half a second later.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.draneria.cdmdx.doctor.home.contract.ReportContract
import com.draneria.cdmdx.doctor.home.databinding.ActivityReportBinding
import com.draneria.cdmdx.doctor.home.presenter.ReportPresenter
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReportActivity  : BaseMVPActivity<ReportPresenter, ActivityReportBinding>(), ReportContract.View {


    override fun obtainData() {
    }

    override fun initView(saveInstanceState: Bundle?) {
        setTitleName("举报聊天")
        binding.tvSubmit.setOnClickListener {
            if (binding.editContent.text.toString().isBlank()){
                show("请输入举报内容")
                return@setOnClickListener
            }
            beforeNetwork("正在提交...")
            // Launched in lifecycleScope, so the delays and the finish call are cancelled if the
            // activity is destroyed first.
            lifecycleScope.launch {
                delay(1000)
                afterNetwork()
                show("感谢您，已记录您的反馈")
                delay(500)
                finish()
            }

        }
    }

}
