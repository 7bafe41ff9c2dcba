/*
 * Shows the diagnosis details for one case as swipeable tabs, with one page per prescription.
 * ARouter fills caseId in initView. obtainData then asks the presenter for the records using
 * whatever caseId holds at that moment, so it must run after the injection. The presenter answers
 * through getSzxxInfoSuccess, where each entity becomes a SzxxInfoItemFragment plus a tab title.
 * initViewPager then binds the fragments and titles to the ViewPager2 and the tab layout.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.cdmdx.doctor.home.contract.SzxxInfoContract
import com.draneria.cdmdx.doctor.home.databinding.ActivitySzxxInfoBinding
import com.draneria.cdmdx.doctor.home.entity.SzxxInfoEntity
import com.draneria.cdmdx.doctor.home.presenter.SzxxInfoPresenter
import com.draneria.cdmdx.doctor.home.view.adapter.SzxxInfoAdapter
import com.draneria.cdmdx.doctor.home.view.fragment.SzxxInfoItemFragment
import com.draneria.mvp.BaseMVPActivity

class SzxxInfoActivity :
    BaseMVPActivity<SzxxInfoPresenter, ActivitySzxxInfoBinding>(),
    SzxxInfoContract.View {

    private lateinit var mAdapter: SzxxInfoAdapter

    /**
     * Filled from the caseId route extra by the ARouter injector, and stays empty when none was
     * passed.
     */
    @JvmField
    var caseId: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        setTitleName("诊断详情")
    }

    override fun obtainData() {
        loadData()
    }

    private fun loadData() {
        presenter.getPatientSzxxInfo(caseId)
    }

    override fun getSzxxInfoSuccess(list: List<SzxxInfoEntity>) {
        // An empty result leaves the pager with no adapter, so no pages are shown.
        if (list.size > 0) {
            val mList = ArrayList<String>()
            val listFragment = ArrayList<Fragment>()
            for ((index, item) in list.withIndex()) {
                val mFragment = SzxxInfoItemFragment(item)
                listFragment.add(mFragment)
                // Tab titles are numbered from 1, so the third entity gets the title 处方3.
                mList.add("处方" + (index + 1))
            }
            initViewPager(mList, listFragment)
        }
    }

    private fun initViewPager(
        mList: List<String>,
        listFragment: List<Fragment>
    ) {
        // mAdapter is assigned only here, so it stays uninitialized until a non-empty result
        // arrives.
        mAdapter = SzxxInfoAdapter(this,listFragment)
        binding.mViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.mViewPager.adapter = mAdapter
        // Titles and fragments are built in the same loop, so tab i always matches page i.
        binding.mTabLayout.setViewPager2(binding.mViewPager, ArrayList(mList))
    }
}
