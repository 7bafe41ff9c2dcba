/*
 * Shows review records in three swipeable pages, one `RecordListFragment` for each status 1, 2 and
 * 3, with a tab strip bound to the same `ViewPager2`. Tabs and pages are matched by index, so the
 * title and fragment lists must stay in the same order.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.contract.AuditPageContract
import com.draneria.cdmdx.doctor.home.databinding.ActivityAuditPageBinding
import com.draneria.cdmdx.doctor.home.view.adapter.ConsultationVPAdapter
import com.draneria.cdmdx.doctor.home.view.fragment.RecordListFragment
import com.draneria.mvp.BaseMVPActivity
import com.draneria.mvp.NullObjectPresenter
import com.draneria.utils.ScreenUtils

class RecordPageActivity : BaseMVPActivity<NullObjectPresenter,ActivityAuditPageBinding>(),AuditPageContract.View{
    /**
     * Index i labels `fragments[i]`, which lists status i+1.
     */
    private val titles = mutableListOf("待审核","审核通过","已驳回")
    private val fragments =  mutableListOf<Fragment>(
        RecordListFragment(1),
        RecordListFragment(2),
        RecordListFragment(3),
    )
    /**
     * Created lazily from `fragments`, so both lists must be complete before `initViewPager` first
     * reads the adapter.
     */
    private val adapter: ConsultationVPAdapter by lazy { ConsultationVPAdapter(this,fragments) }


    override fun initView(savedInstanceState: Bundle?) {
        setTitleName(getString(R.string.home_audit_list))
        initViewPager()
    }

    private fun initViewPager() {
        binding.vpContent.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.vpContent.adapter = adapter

        // Swipe-back gesture is only enabled on the first page
        binding.vpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The swipe-back edge is one tenth of the screen width. For example, a 1080 px
                // wide screen gives a 108 px edge on page 0 and no edge on any other page.
                if(position==0){
                    swipeBackLayout?.setEdgeSize(ScreenUtils.getScreenWidth() / 10)
                }else{
                    swipeBackLayout?.setEdgeSize(0)
                }
            }
        })

        // Binds the tabs after the pager has its adapter, using a copy of the titles.
        binding.tlTitle.setViewPager2(binding.vpContent,ArrayList(titles))
    }

    /**
     * This screen has nothing to load here, since its presenter is a `NullObjectPresenter`.
     */
    override fun obtainData() {
    }
}
