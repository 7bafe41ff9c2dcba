/*
 * Sets the title, then passes the download hint text to callService on tvContent with offsets 0
 * and 6 and a callback. When that callback's onClick runs, AuthDownloadTwoActivity starts.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import android.os.Bundle
import com.draneria.base.utils.OnClickCallback
import com.draneria.base.utils.callService
import com.draneria.cdmdx.doctor.mine.R
import com.draneria.cdmdx.doctor.mine.contract.AuthDownloadContract
import com.draneria.cdmdx.doctor.mine.databinding.ActivityAuthDowloadBinding
import com.draneria.cdmdx.doctor.mine.presenter.AuthDownloadPresenter
import com.draneria.mvp.BaseMVPActivity

class AuthDownloadActivity : BaseMVPActivity<AuthDownloadPresenter, ActivityAuthDowloadBinding>(),
    AuthDownloadContract.View {
    override fun obtainData() {

    }


    override fun initView(savedInstanceState: Bundle?) {
        setTitleName(getString(R.string.mine_auth_download))


        val text = getString(R.string.mine_auth_download_hint)
        // The string template passes the resource text through without adding anything.
        binding.tvContent.callService("$text",0,6, object :OnClickCallback{
            override fun onClick() {
                startActivity(AuthDownloadTwoActivity::class.java)
            }
        })
    }
}
