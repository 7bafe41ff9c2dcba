/*
 * Supplies ViewPager2 pages, one SpecialistFragment per title, with the page count following the
 * titles list.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.draneria.cdmdx.doctor.home.view.fragment.SpecialistFragment

/**
 * ViewPager2 页面适配器，每个标题对应一个 SpecialistFragment
 */
class SpecialistVPAdapter(fragmentActivity: FragmentActivity, private val titles: MutableList<String>, private val conId: String? = null) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount() = titles.size

    /**
     * Each page receives only its index and the shared conId, which may be null, and not its
     * title.
     */
    override fun createFragment(position: Int): Fragment = SpecialistFragment.newInstance(position, conId)

}
