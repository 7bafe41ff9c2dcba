/*
 * Lists the expert-consultation orders in five tabs (all, waiting, running, ended, refused) under
 * its own title bar. The consultation id from the intent goes to the page adapter, and when
 * present it also shows a right-hand action. That action routes to the department screen with the
 * same id.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.draneria.cdmdx.doctor.home.databinding.ActivitySpecialistBinding
import com.draneria.cdmdx.doctor.home.view.adapter.SpecialistVPAdapter
import com.draneria.mvp.BaseMVPActivity
import com.draneria.mvp.NullObjectPresenter

/**
 * 专家会诊: my expert-consultation orders by state; from a consultation (conId) a new one can be booked.
 */
class SpecialistActivity : BaseMVPActivity<NullObjectPresenter, ActivitySpecialistBinding>() {
    private val titles = mutableListOf("全部", "待接受", "进行中", "已结束", "已拒绝")

    /**
     * No base title view is used; title, back button and right action come from this screen's
     * layout.
     */
    override fun titleLayoutView(): View? = null

    override fun initView(savedInstanceState: Bundle?) {
        // The padding view takes the status bar's height so the custom title bar sits below it.
        ImmersionBar.setStatusBarView(this, binding.viewPadding)
        val conId = intent.getStringExtra("conId")
        binding.tvTitle.text = "专家会诊"
        binding.ivbBack.setOnClickListener { finish() }
        binding.tvRight.visibility = if (conId.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvRight.setOnClickListener {
            ARouter.getInstance().build("/home/specialistDepartmentActivity").withString("conId", conId).navigation(this)
        }
        // The adapter gets the titles and conId, which may be null.
        binding.vpContent.adapter = SpecialistVPAdapter(this, titles, conId)
        binding.tlTitle.setViewPager2(binding.vpContent, ArrayList(titles))
    }

    override fun obtainData() {}

    companion object {
        fun params(conId: String?) = Bundle().apply { putString("conId", conId) }
    }
}
