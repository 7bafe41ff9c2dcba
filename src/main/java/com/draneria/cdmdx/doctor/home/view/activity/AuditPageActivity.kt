/*
 * Shows three audit lists as horizontally swiped pages under a tab strip, each page an
 * AuditListFragment built with the argument 1, 2 or 3. initView sets the title and then wires the
 * pager, its adapter and the tab strip in that order. A page-change callback lets the swipe-back
 * gesture start from the left edge only while the first page is shown, so on later pages
 * horizontal swipes reach the pager.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.contract.AuditPageContract
import com.draneria.cdmdx.doctor.home.databinding.ActivityAuditPageBinding
import com.draneria.cdmdx.doctor.home.presenter.AuditPagePresenter
import com.draneria.cdmdx.doctor.home.view.adapter.ConsultationVPAdapter
import com.draneria.cdmdx.doctor.home.view.fragment.AuditListFragment
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.ScreenUtils

class
AuditPageActivity : BaseMVPActivity<AuditPagePresenter, ActivityAuditPageBinding>(),
    AuditPageContract.View {
    // Order must match the fragments list, because the tab strip labels page i with titles[i].
    private val titles = mutableListOf("待审核", "审核通过", "已驳回")

    // All three pages are created with the activity, not on demand; the constructor argument is
    // the only thing that tells the pages apart.
    private val fragments: MutableList<Fragment> =
        mutableListOf(AuditListFragment(1), AuditListFragment(2), AuditListFragment(3))
    // Built on first access in initViewPager, over the same fragments list.
    private val adapter by lazy { ConsultationVPAdapter(this, fragments) }


    override fun initView(savedInstanceState: Bundle?) {
        setTitleName(getString(R.string.home_audit_list))
        initViewPager()
    }

    private fun initViewPager() {
        binding.vpContent.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.vpContent.adapter = adapter
        binding.vpContent.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Example: on a 1080-px-wide screen the first page gets a 108-px swipe-back edge,
                // and every other page gets an edge of zero width.
                if (position == 0) {
                    swipeBackLayout?.setEdgeSize(ScreenUtils.getScreenWidth() / 10)
                } else {
                    swipeBackLayout?.setEdgeSize(0)
                }
            }
        })
        // Bound after the adapter is set, so the tab strip can pair the three titles with the
        // three pages; titles is copied into a new ArrayList for this call.
        binding.tlTitle.setViewPager2(binding.vpContent, ArrayList(titles))
    }

    override fun obtainData() {

    }
}
