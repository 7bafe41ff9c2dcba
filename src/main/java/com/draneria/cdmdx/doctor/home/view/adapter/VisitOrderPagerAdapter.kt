/*
 * Builds one VisitOrderFragment per title for the given patient; the page count comes from the
 * titles list.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.draneria.cdmdx.doctor.home.view.fragment.VisitOrderFragment

/** Follow-up orders by state, one page per title (0 waiting, 1 running, 2 ended). */
class VisitOrderPagerAdapter(
    private val patientId: String,
    private val titles: List<String>,
    fm: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {
    override fun getItemCount() = titles.size

    /**
     * The page index is passed on as the state, so the titles have to be listed in state order 0,
     * 1, 2.
     */
    override fun createFragment(position: Int): Fragment = VisitOrderFragment.instance(position, patientId)
}
