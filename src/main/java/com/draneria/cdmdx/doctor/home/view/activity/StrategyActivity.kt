/*
 * Shows strategy articles in a ViewPager2: a fixed recommended page first, then one page per
 * category the presenter returns. The tab titles are built in the same order as the pages.
 * Searches go to the page currently on screen.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import com.draneria.cdmdx.doctor.home.contract.StrategyContract
import com.draneria.cdmdx.doctor.home.databinding.ActivityStrategyBinding
import com.draneria.cdmdx.doctor.home.entity.IdAndNameEntity
import com.draneria.cdmdx.doctor.home.entity.StrategyEntity
import com.draneria.cdmdx.doctor.home.presenter.StrategyPresenter
import com.draneria.cdmdx.doctor.home.view.adapter.ConsultationVPAdapter
import com.draneria.cdmdx.doctor.home.view.fragment.StrategyFragment
import com.draneria.mvp.BaseMVPActivity

/**
 * 攻略: a recommended tab, then one tab per category; the search runs in the visible tab.
 */
class StrategyActivity : BaseMVPActivity<StrategyPresenter, ActivityStrategyBinding>(), StrategyContract.View {
    private val fragments = mutableListOf<Fragment>()

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("攻略")
        // Only the search action triggers a search. The page is looked up by the pager's current
        // index and skipped if it is missing or is not a StrategyFragment.
        binding.editSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                (fragments.getOrNull(binding.vpContent.currentItem) as? StrategyFragment)
                    ?.search(binding.editSearch.text.toString())
            }
            false
        }
    }

    override fun obtainData() {
        presenter.listIntroCate()
    }

    override fun tabSuccess(list: List<IdAndNameEntity>) {
        fragments.add(StrategyFragment(null, "1"))
        list.forEach { fragments.add(StrategyFragment(it.id)) }
        binding.vpContent.adapter = ConsultationVPAdapter(this, fragments)
        // The titles start with "推荐" and map null names to "", so title i matches page i; for
        // example, categories A and B give 推荐, A, B.
        binding.tlTitle.setViewPager2(binding.vpContent, ArrayList(listOf("推荐") + list.map { it.name ?: "" }))
    }

    override fun listSuccess(list: List<StrategyEntity>) {}
}
