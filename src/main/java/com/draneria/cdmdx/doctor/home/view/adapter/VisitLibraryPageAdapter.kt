package com.draneria.cdmdx.doctor.home.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.draneria.cdmdx.doctor.home.view.fragment.VisitDiagnoseFragment
import com.draneria.cdmdx.doctor.home.view.fragment.VisitLibraryFragment

/**
 * The libraries: mine (page 0) and the system's (page 1), of plans (viewType 0) or of questionnaires;
 * detailType 1 opens them for picking.
 */
class VisitLibraryPageAdapter(
    private val titles: List<String>,
    private val detailType: Int,
    private val viewType: Int,
    fm: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {
    override fun getItemCount() = titles.size

    override fun createFragment(position: Int): Fragment =
        if (viewType == 0) VisitLibraryFragment.instance(position, detailType)
        else VisitDiagnoseFragment.instance(position, detailType)
}
