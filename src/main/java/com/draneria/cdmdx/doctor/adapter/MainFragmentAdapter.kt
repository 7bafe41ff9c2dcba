package com.draneria.cdmdx.doctor.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The tab pages of MainActivity, in the order of its bottom bar.
 */
class MainFragmentAdapter(fragmentActivity: FragmentActivity, private val fragments: MutableList<Fragment>) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
