/*
 * Shows a paged list of meetings in a pull-to-refresh list, filtered by an optional type and a
 * name. Requests go through presenter.meetingList(page, name, type), and results come back in
 * meetingListSuccess. That method appends when page is above 1 and otherwise replaces the list.
 * Loading from loadData happens only between onResume and onPause, which isResume tracks, and
 * onResume runs a fresh page-1 load each time the fragment returns. Tapping a row or one of its
 * two buttons opens one of three meeting screens.
 */
package com.draneria.cdmdx.doctor.home.view.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.finish
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.contract.MeetingSignInListContract
import com.draneria.cdmdx.doctor.home.databinding.FragmentMeetingSignInListBinding
import com.draneria.cdmdx.doctor.home.entity.MeetingListEntity
import com.draneria.cdmdx.doctor.home.presenter.MeetingSignInListPresenter
import com.draneria.cdmdx.doctor.home.view.activity.MeetingCalendarSignActivity
import com.draneria.cdmdx.doctor.home.view.activity.MeetingDetailActivity
import com.draneria.cdmdx.doctor.home.view.activity.MeetingDetailContentActivity
import com.draneria.cdmdx.doctor.home.view.adapter.MeetingSignInListAdapter
import com.draneria.mvp.BaseMVPListFragment

class MeetingSignInListFragment(type: Int? = null) : BaseMVPListFragment<MeetingSignInListPresenter, FragmentMeetingSignInListBinding>(), MeetingSignInListContract.View {
    // Kept in the arguments, which the system hands back when it recreates the fragment.
    init {
        arguments = bundleOf("type" to type)
    }
    /**
     * Reads the value back from the arguments on every access, so it survives recreation; it is
     * nullable because the constructor's default is null.
     */
    @Suppress("DEPRECATION")
    private val type get() = requireArguments().get("type") as Int?

    private val adapter: MeetingSignInListAdapter by lazy { MeetingSignInListAdapter() }
    /**
     * Refresh, resume and loadData reset this to 1; only onLoadMore raises it.
     */
    private var page = 0
    private var name: String = ""

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initAdapter()
    }

    override fun obtainData() {
        presenter.meetingList(page, name, type)
    }


    private fun initAdapter() {
        // Child clicks fire only for ids registered here; both buttons must be listed for the
        // listener below to see them.
        adapter.addChildClickViewIds(R.id.itemBtn, R.id.itemBtnSign)
        recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // Opens the detail screen with the meeting's start and end times, id and status.
                R.id.itemBtn -> {
                    val entity = adapter.getItem(position) as MeetingListEntity
                    startActivity(
                            intent(activity, MeetingDetailActivity::class.java) {
                                putExtras(MeetingDetailActivity.getParams(entity.startTime, entity.endTime, entity.id, entity.status))
                            }
                    )
                }
                // Sign-in button: opens the calendar sign screen, passing only the meeting id.
                R.id.itemBtnSign -> {//签到
                    val entity = adapter.getItem(position) as MeetingListEntity
                    startActivity(intent(activity,MeetingCalendarSignActivity::class.java){
                        putExtra("id",entity.id)
                    })
                }
            }
        }
        // A tap elsewhere on the row opens the content screen with the id.
        adapter.setOnItemClickListener { adapter, _, position ->
            val entity = adapter.getItem(position) as MeetingListEntity
            startActivity(intent(activity,MeetingDetailContentActivity::class.java){
                putExtra("id", entity.id)
            })
        }
    }

    private var isResume = false
    /**
     * Stores the search name and restarts at page 1. While the fragment is paused, nothing is
     * requested, but the stored name and page are still picked up by the next onResume.
     */
    fun loadData(name: String? = null) {
        this.name = name ?: ""
        page = 1
        if (isResume){
            this.presenter.meetingList(page, name, type)
        }
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        presenter.meetingList(page, name, type)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // loadData also sets page to 1, and it skips the request if the fragment is not resumed.
        page = 1
        loadData(name)
    }

    /**
     * page still holds the value used for the request, so a page-1 reply replaces the rows and a
     * later page is appended.
     */
    override fun meetingListSuccess(list: List<MeetingListEntity>) {
        finish(rootRefresh, list, adapter)
        if (page > 1) {
            adapter.addData(list)
        } else {
            adapter.setList(list)
        }
    }

    override fun onResume() {
        super.onResume()
        isResume = true
        loadData(name)
    }

    override fun onPause() {
        super.onPause()
        isResume = false
    }

}
