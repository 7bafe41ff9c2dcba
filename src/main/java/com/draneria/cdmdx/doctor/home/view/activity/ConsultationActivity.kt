/*
 * Hosts four consultation list tabs in a ViewPager2 with a tab title strip. Each tab's fragment is
 * built with a status argument: none, 1, 2 or 3, matching titles by index. The swipe-back edge is
 * active only on the first page, so horizontal swipes on later pages reach the pager.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.draneria.cdmdx.doctor.home.contract.ConsultationContract
import com.draneria.cdmdx.doctor.home.databinding.ActivityConsultationBinding
import com.draneria.cdmdx.doctor.home.presenter.ConsultationPresenter
import com.draneria.cdmdx.doctor.home.view.adapter.ConsultationVPAdapter
import com.draneria.cdmdx.doctor.home.view.fragment.ConsultationListFragment
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.ScreenUtils

class ConsultationActivity :
    BaseMVPActivity<ConsultationPresenter, ActivityConsultationBinding>(),
    ConsultationContract.View {
    //标签
    private val titles = mutableListOf("全部", "待接诊", "问诊中", "已完成")
    /**
     * Order must match titles, because the tab strip pairs titles with pages by position.
     */
    private val fragments = mutableListOf<Fragment>(
        ConsultationListFragment(),
        ConsultationListFragment(1),
        ConsultationListFragment(2),
        ConsultationListFragment(3)
    )
    /**
     * Lazy, so it is built in initViewPager with this activity as host.
     */
    private val adapter by lazy {
        ConsultationVPAdapter(this@ConsultationActivity, fragments)
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.setStatusBarView(this, binding.viewPadding)
        initViewPager()
    }

    override fun obtainData() {
        binding.ivbBack.setOnClickListener {
            finish()
        }
    }

    override fun titleLayoutView(): View? {
        return null
    }

    private fun initViewPager() {
        binding.run {
            vpContent.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            vpContent.adapter = adapter
            vpContent.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (position == 0) {
                        // The edge strip is a tenth of the screen width. For example, a 1080 px
                        // wide screen gives a 108 px strip for swipe-back.
                        swipeBackLayout?.setEdgeSize(ScreenUtils.getScreenWidth() / 10)
                    } else {
                        // A zero edge size turns off the swipe-back gesture on the other pages.
                        swipeBackLayout?.setEdgeSize(0)
                    }
                }
            })
            // The titles are copied into an ArrayList for the tab strip, so titles and fragments
            // must stay the same length.
            tlTitle.setViewPager2(vpContent, ArrayList(titles))
        }
    }
}
