/*
 * Shows orders in three tabs, one per label in titles, all for a single patientId. initView
 * injects patientId from the intent before initAdapter. The lazy adapter captures the id when it
 * is first built and would otherwise keep the empty default. The tab bar is bound to the same
 * pager and the same titles list.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.os.Bundle

import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.cdmdx.doctor.home.contract.VisitOrderContract
import com.draneria.cdmdx.doctor.home.databinding.ActivityVisitOrderBinding
import com.draneria.cdmdx.doctor.home.presenter.VisitOrderPresenter
import com.draneria.cdmdx.doctor.home.view.adapter.VisitOrderPagerAdapter
import com.draneria.cdmdx.doctor.home_export.entity.DocOrderListVo
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.ScreenUtils

/**
 * 随访订单
 */
class VisitOrderActivity : BaseMVPActivity<VisitOrderPresenter, ActivityVisitOrderBinding>(),
    VisitOrderContract.View {
    @JvmField
    var patientId = ""
    private val titles = arrayListOf("待接受", "进行中", "已结束")
    private val adapter: VisitOrderPagerAdapter by lazy {
        VisitOrderPagerAdapter(patientId, titles, supportFragmentManager, lifecycle)
    }

    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        setTitleName("随访计划订单")
        initAdapter()
    }

    private fun initAdapter() {
        binding.vp2.adapter = adapter
        binding.vp2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Swipe-back from the left edge is allowed only on the first tab, with a band one
                // tenth of the screen wide; every other tab sets it to 0.
                if (position == 0) {
                    swipeBackLayout?.setEdgeSize(ScreenUtils.getScreenWidth() / 10)
                } else {
                    swipeBackLayout?.setEdgeSize(0)
                }
            }
        })
        binding.tlTitle.setViewPager2(binding.vp2, titles)
    }

    override fun obtainData() {
    }

    override fun success(list: List<DocOrderListVo>) {

    }
}
