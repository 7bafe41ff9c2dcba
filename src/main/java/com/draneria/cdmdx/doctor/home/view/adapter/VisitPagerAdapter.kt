/*
 * Creates one VisitPlanFragment per title, taking the page count from the titles list.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.draneria.cdmdx.doctor.home.view.fragment.VisitPlanFragment

/** My follow-up plans (type 1) and my questionnaires (type 2). */
class VisitPagerAdapter(private val titles: List<String>, fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {
    override fun getItemCount() = titles.size

    /**
     * Page 0 becomes type 1 and page 1 becomes type 2, so the titles have to follow that order.
     */
    override fun createFragment(position: Int): Fragment = VisitPlanFragment.instance(position + 1)
}
