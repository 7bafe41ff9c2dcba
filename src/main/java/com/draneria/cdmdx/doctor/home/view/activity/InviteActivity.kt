/*
 * Shows two tabs, invited patients and then invited doctors, each an InviteFragment given 1 or 2.
 * The tabs sit in a horizontal ViewPager2 linked to the tlTitle tab bar. Swipe-back from the
 * screen edge works only on the first tab: selecting it sets the edge to a tenth of the screen
 * width (108 px on a 1080 px screen), and selecting any other tab sets the edge to 0.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.ActivityInviteBinding
import com.draneria.cdmdx.doctor.home.view.adapter.ConsultationVPAdapter
import com.draneria.cdmdx.doctor.home.view.fragment.InviteFragment
import com.draneria.mvp.BaseMVPActivity
import com.draneria.mvp.NullObjectPresenter
import com.draneria.utils.ScreenUtils

class InviteActivity : BaseMVPActivity<NullObjectPresenter, ActivityInviteBinding>() {

    private val titles = mutableListOf("邀请的患者", "邀请的医生")
    private val fragments = mutableListOf<Fragment>(
        InviteFragment(1),
        InviteFragment(2)
    )

    private val adapter by lazy {
        ConsultationVPAdapter(this, fragments)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName(getString(R.string.home_mine_invite))
        initViewPager()
    }

    private fun initViewPager() {
        binding.vpContent.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.vpContent.adapter = adapter
        binding.vpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == 0) {
                    swipeBackLayout?.setEdgeSize(ScreenUtils.screenWidth/10)
                } else {
                    swipeBackLayout?.setEdgeSize(0)
                }
            }
        })
        // titles must match fragments in count and order, since the tab at index i labels page i.
        binding.tlTitle.setViewPager2(binding.vpContent, ArrayList<String>(titles))
    }

    override fun obtainData() {
    }
}
