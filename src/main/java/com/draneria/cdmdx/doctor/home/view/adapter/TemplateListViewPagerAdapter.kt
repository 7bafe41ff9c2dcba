/*
 * Supplies two template-list pages to a ViewPager2. Each page is a TemplateListFragment built with
 * the type given to this adapter, and page 1 also gets a second argument of 1.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.draneria.cdmdx.doctor.home.view.activity.TemplateListFragment

class TemplateListViewPagerAdapter(
    private val type: Int = 0,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * FragmentStateAdapter may call this again after a page is destroyed, so each call returns a
     * new fragment.
     */
    override fun createFragment(position: Int): Fragment {
        // 返回与位置对应的Fragment
        return when (position) {
            0 -> TemplateListFragment(type)

            1 -> TemplateListFragment(type, 1)

            else -> TemplateListFragment(type)
        }
    }

    // 返回页面总数
    override fun getItemCount(): Int {
        // Fixed at two, so the pager never reaches the else branch above.
        return 2
    }
}
