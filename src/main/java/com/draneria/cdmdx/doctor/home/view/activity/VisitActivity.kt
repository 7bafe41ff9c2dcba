/*
 * Shows a list of visit orders above a two-tab pager, with both inside one ScrollView. The order
 * list is requested from the presenter in obtainData and again on every onResume, and success puts
 * the result into the adapter. When a tab is selected, the code sets the swipe-back edge and then,
 * after a post, finds that tab's fragment by tag. It then either sizes the pager to the fragment's
 * measured content or scrolls the ScrollView to the bottom.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home.contract.VisitContract
import com.draneria.cdmdx.doctor.home.databinding.ActivityVisitBinding
import com.draneria.cdmdx.doctor.home.presenter.VisitPresenter
import com.draneria.cdmdx.doctor.home.view.adapter.VisitOrderAdapter
import com.draneria.cdmdx.doctor.home.view.adapter.VisitPagerAdapter
import com.draneria.cdmdx.doctor.home.view.fragment.VisitPlanFragment
import com.draneria.cdmdx.doctor.home_export.entity.DocOrderListVo
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.ScreenUtils

/**
 * 随访计划
 */
class VisitActivity : BaseMVPActivity<VisitPresenter, ActivityVisitBinding>(), VisitContract.View {
    private val adapter by lazy { VisitOrderAdapter() }

    private val titles = arrayListOf("我的随访库", "我的随访问卷")

    private val pageAdapter by lazy { VisitPagerAdapter(titles, supportFragmentManager, lifecycle) }

    override fun initView(savedInstanceState: Bundle?) {
        titleName = "随访计划"
        initAdapter()
    }

    override fun obtainData() {
        presenter.getVisitOrder(this)
        binding.includeOrder.tvMore.setOnClickListener {
            startActivity(VisitOrderActivity::class.java)
        }
        binding.tvAdd.setOnClickListener {
            startActivity(AddVisitActivity::class.java)
        }
        binding.flMore.setOnClickListener {
            // Tab 0 opens the library with no extras, while the other tab passes params(0, 1).
            if (binding.vpContent.currentItem == 0) {
                startActivity(VisitLibraryActivity::class.java)
            } else {
                startActivity(intent(VisitLibraryActivity::class.java) {
                    putExtras(VisitLibraryActivity.params(0, 1))
                })
            }
        }
    }

    private fun initAdapter() {
        binding.includeOrder.rv.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, i ->
            val item = adapter.getItem(i) as DocOrderListVo
            startActivity(
                intent(AddVisitActivity::class.java) {
                    putExtras(
                        AddVisitActivity.params(
                            2, item.orderStatus, item.id
                        )
                    )
                }
            )
        }

        // A limit of 2 keeps both pages' fragments created, so either one can be found by tag
        // after a tab switch.
        binding.vpContent.offscreenPageLimit = 2
        binding.vpContent.adapter = pageAdapter
        binding.vpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == 0) {
                    // On tab 0 the swipe-back edge is a tenth of the screen width, for example 108
                    // px on a 1080 px screen, and on the other tab it is 0.
                    swipeBackLayout?.setEdgeSize(ScreenUtils.screenWidth / 10)
                } else {
                    swipeBackLayout?.setEdgeSize(0)
                }
                // ViewPager2 tags its fragments "f" + position
                binding.vpContent.post {
                    // The post runs the lookup after the pager has handled the selection, so the
                    // fragment for this position can be found.
                    val fragment = supportFragmentManager.findFragmentByTag("f${position}")
                    if (position == 0) {
                        updateHeight(fragment)
                    } else {
                        if (fragment is VisitPlanFragment) {
                            changeUpdate(fragment)
                        }
                        // The second post waits until the fragment's own view has run its queued
                        // work, then scrolls the ScrollView to the bottom.
                        fragment?.view?.post {
                            binding.scroller.fullScroll(ScrollView.FOCUS_DOWN)
                        }
                    }
                }



            }
        })
        binding.tlTitle.setViewPager2(binding.vpContent, titles)
    }

    /**
     * If no listener is set yet, resizing waits for the fragment's next success callback;
     * otherwise the pager is resized immediately.
     */
    private fun updateHeight(fragment: Fragment?) {
        if (fragment is VisitPlanFragment) {
            if (fragment.successListener == null) {
                fragment.successListener = {
                    changeUpdate(fragment)
                }
            } else {
                changeUpdate(fragment)
            }
        }
    }

    /**
     * The view is measured at its current width with an unbounded height, so measuredHeight is its
     * full content height. For example, width 1080 and content 2400 tall give a pager height of
     * 2400, and the ScrollView scrolls over all of it. A null view leaves the pager at height 0.
     */
    private fun changeUpdate(fragment: VisitPlanFragment) {
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val width = fragment.view?.run {
            this.width
        } ?: 0
        val spec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        fragment.view?.measure(spec, heightMeasureSpec)
        val hasLayoutHeight = fragment.view?.run {
            binding.vpContent.layoutParams.height == this.measuredHeight
        } ?: false
        // The layout params are reassigned only when the height differs, so a matching height
        // triggers no new layout pass.
        if (!hasLayoutHeight) {
            val params = binding.vpContent.layoutParams
            params.height = fragment.view?.run {
                this.measuredHeight
            } ?: 0
            binding.vpContent.layoutParams = params
        }
    }

    override fun success(list: List<DocOrderListVo>) {
        // setList replaces the whole list instead of appending to it.
        adapter.setList(list)
    }

    override fun onResume() {
        super.onResume()
        // Asking again on each resume refreshes the orders after returning from the order, add or
        // library screens.
        presenter.getVisitOrder(this)
    }
}
