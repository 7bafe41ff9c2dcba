/*
 * Shows a two-page pager of prescription template libraries, gathers the template ids chosen on
 * each page and submits them through the presenter as one comma-separated string. Half a second
 * after the pager is set up, the activity finds both page fragments by tag and subscribes to their
 * selections. Each selection replaces the matching id list and refreshes the count on the save
 * button. When the presenter reports addSuccess, the activity returns RESULT_OK to its caller and
 * closes.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.app.Activity
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.contract.TemplateLibContract
import com.draneria.cdmdx.doctor.home.databinding.ActivityTemplateLibBinding
import com.draneria.cdmdx.doctor.home.entity.TemplateListEntity
import com.draneria.cdmdx.doctor.home.presenter.TemplateLibPresenter
import com.draneria.cdmdx.doctor.home.view.adapter.TemplateViewPagerAdapter
import com.draneria.cdmdx.doctor.home.view.fragment.ChineseTemplateLibFragment
import com.draneria.cdmdx.doctor.home.view.fragment.WestTemplateLibFragment
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.ScreenUtils
import com.draneria.utils.show

/**
 *@Description 模板库
 */
class TemplateLibActivity : BaseMVPActivity<TemplateLibPresenter, ActivityTemplateLibBinding>(),
    TemplateLibContract.View {

    private val titles = arrayListOf("西/成处方模板", "中草药处方模板")
    private val vpAdapter by lazy {
        TemplateViewPagerAdapter(
            supportFragmentManager,
            lifecycle
        )
    }

    /**
     * Each list is cleared and refilled on every fragment callback, so it mirrors that page's
     * current selection rather than accumulating clicks. Both are read when saving.
     */
    val westIds = mutableListOf<String>()
    val chineseIds = mutableListOf<String>()
    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("模板库")
        initAdapter()
    }

    override fun obtainData() {
        // West ids come first, then Chinese ids: west ["a","b"] and Chinese ["c"] are sent as
        // "a,b,c". With nothing selected, a toast is shown and no request is made.
        binding.tvSave.setOnClickListener {
            val list = arrayListOf<String>()
            list.addAll(westIds)
            list.addAll(chineseIds)
            if (list.isEmpty()) {
                show("请选择模板后保存")
                return@setOnClickListener
            }
            presenter.addTemplate(list.joinToString(","))
        }
    }

    private fun initAdapter() {
        binding.vp2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // With the two titled pages, a limit of 2 keeps the second page created as well as the
        // first, so the delayed tag lookup below can find both fragments.
        binding.vp2.offscreenPageLimit = 2
        binding.vp2.adapter = vpAdapter
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The swipe-back edge is a tenth of the screen width on the first page only, for
                // example 108 px on a 1080 px screen. On the other page it is 0, so horizontal
                // drags there go to the pager.
                if (position == 0) {
                    swipeBackLayout?.setEdgeSize(ScreenUtils.getScreenWidth() / 10)
                } else {
                    swipeBackLayout?.setEdgeSize(0)
                }
            }
        })
        // ViewPager2 tags its fragments "f" + item id; wait for them to be attached
        binding.vp2.postDelayed({
            // If a fragment is not yet attached after 500 ms, the lookup yields null and no
            // listener is set. That page's selections then never reach westIds or chineseIds.
            val westFragment = supportFragmentManager.findFragmentByTag("f" + vpAdapter.getItemId(0))
            if (westFragment != null && westFragment is WestTemplateLibFragment) {
                westFragment.onItemClickListener { ids ->
                    westIds.clear()
                    westIds.addAll(ids)
                    // The total across both pages is formatted into home_save_number, so 2 west
                    // plus 1 Chinese shows 3.
                    binding.tvSave.text = String.format(getString(R.string.home_save_number), westIds.size + chineseIds.size)
                }
            }

            val chineseFragment = supportFragmentManager.findFragmentByTag("f" + vpAdapter.getItemId(1))
            if (chineseFragment != null && chineseFragment is ChineseTemplateLibFragment) {
                chineseFragment.onItemClickListener { ids ->
                    chineseIds.clear()
                    chineseIds.addAll(ids)
                    binding.tvSave.text = String.format(getString(R.string.home_save_number), westIds.size + chineseIds.size)
                }
            }
        }, 500)
        binding.tlTitle.setViewPager2(binding.vp2, titles)
    }

    override fun addSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun success(list: List<TemplateListEntity>) {
    }
}
