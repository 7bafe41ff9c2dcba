/*
 * Shows three meeting lists (all, signed in, not yet) in a tabbed pager and searches by name. A
 * search action on the keyboard reloads only the page that is currently shown, with the typed
 * text.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import com.draneria.cdmdx.doctor.home.databinding.ActivityMeetingSignInBinding
import com.draneria.cdmdx.doctor.home.view.adapter.ConsultationVPAdapter
import com.draneria.cdmdx.doctor.home.view.fragment.MeetingSignInListFragment
import com.draneria.mvp.BaseMVPActivity
import com.draneria.mvp.NullObjectPresenter

/**
 * 会议签到: meetings (all / signed in / not yet) with a name search.
 */
class MeetingSignInActivity : BaseMVPActivity<NullObjectPresenter, ActivityMeetingSignInBinding>() {
    private val titles = mutableListOf("全部", "已签到", "未签到")
    /**
     * The fragment order matches titles: the default argument for all, 1 for signed in, 2 for not
     * yet.
     */
    private val fragments = listOf(MeetingSignInListFragment(), MeetingSignInListFragment(1), MeetingSignInListFragment(2))

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("会议签到")
        binding.vpContent.adapter = ConsultationVPAdapter(this, fragments)
        binding.tlTitle.setViewPager2(binding.vpContent, ArrayList(titles))
        binding.editSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val current = binding.vpContent.currentItem
                // Looks up the fragment shown under tag "f" plus the page index and falls back to
                // the instance in fragments when no fragment carries that tag.
                val shown = supportFragmentManager.findFragmentByTag("f$current") as? MeetingSignInListFragment
                (shown ?: fragments[current]).loadData(binding.editSearch.text.toString())
            }
            // Returning false leaves the editor action unconsumed, so the default keyboard
            // handling still runs.
            false
        }
    }

    override fun obtainData() {}
}
