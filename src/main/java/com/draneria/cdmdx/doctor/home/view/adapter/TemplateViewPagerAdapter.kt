/*
 * Supplies the two template-library pages to a ViewPager2: page 0 is WestTemplateLibFragment and
 * page 1 is ChineseTemplateLibFragment.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.draneria.cdmdx.doctor.home.view.fragment.ChineseTemplateLibFragment
import com.draneria.cdmdx.doctor.home.view.fragment.WestTemplateLibFragment

class TemplateViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * FragmentStateAdapter may ask for a page again after destroying it, so each call builds a new
     * fragment instead of handing back an old one.
     */
    override fun createFragment(position: Int): Fragment {
        // 返回与位置对应的Fragment
        return when (position) {
            0 -> WestTemplateLibFragment()

            1 -> ChineseTemplateLibFragment()

            else -> WestTemplateLibFragment()
        }
    }

    // 返回页面总数
    override fun getItemCount(): Int {
        return 2
    }
}
