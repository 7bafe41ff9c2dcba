/*
 * Shows prescription templates in two tabs and opens TemplateLibActivity for a result from the
 * right-hand bar button. The type and page values, read from the launching intent, choose the
 * adapter's type and the starting tab. They must be injected before vpAdapter is first touched,
 * which is why injection runs at the top of initView, before initAdapter.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home.contract.TemplateListContract
import com.draneria.cdmdx.doctor.home.databinding.ActivityTemplateListBinding
import com.draneria.cdmdx.doctor.home.entity.TemplateListEntity
import com.draneria.cdmdx.doctor.home.presenter.TemplateListPresenter
import com.draneria.cdmdx.doctor.home.view.adapter.TemplateListViewPagerAdapter
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.ScreenUtils

/**
 *@Description 模板列表
 */
class TemplateListActivity : BaseMVPActivity<TemplateListPresenter, ActivityTemplateListBinding>(),
    TemplateListContract.View {
    /**
     * Public JvmFields, so the autowired injector can assign them directly. Both stay 0 when the
     * intent carries no value.
     */
    @JvmField
    var type: Int = 0

    @JvmField
    var page: Int = 0
    private val titles = arrayListOf("西/成处方模板", "中草药模板")
    /**
     * Lazy, so type is read when initAdapter first uses the adapter, after injection; built at
     * construction, it would capture the default 0.
     */
    private val vpAdapter by lazy {
        TemplateListViewPagerAdapter(
            type,
            supportFragmentManager,
            lifecycle
        )
    }
    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the activity is started.
     */
    private val addTemplateLibLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Fills type and page from the intent; this has to run before initAdapter creates the
        // adapter.
        ARouter.getInstance().inject(this)
        setTitleName("处方模板")
        tvBarRight.text = "模板库"
        tvBarRight.visibility = View.VISIBLE
        tvBarRight.setOnClickListener { addTemplateLibLaunch.launch(intent(TemplateLibActivity::class.java)) }
        initAdapter()
    }

    override fun obtainData() {
    }

    private fun initAdapter() {
        binding.vp2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.vp2.offscreenPageLimit = 2
        binding.vp2.adapter = vpAdapter
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == 0) {
                    swipeBackLayout?.setEdgeSize(ScreenUtils.getScreenWidth() / 10)
                } else {
                    swipeBackLayout?.setEdgeSize(0)
                }
            }
        })
        binding.tlTitle.setViewPager2(binding.vp2, titles)
        // Set after the adapter and tab strip are bound, so a page of 1 opens the second tab.
        binding.vp2.currentItem = page
    }

    override fun success(list: List<TemplateListEntity>) {
    }

    override fun deleteSuccess() {
    }
}
