/*
 * Shows a paged, searchable list of group-send history entries and opens a detail screen when one
 * is tapped. The page counter is the shared state: a keyboard search and pull-to-refresh reset it
 * to 1, load-more increments it, and loadData sends it to the presenter with the current search
 * text. The presenter answers through success, which replaces the list for page 1 and appends for
 * later pages, so page must be set before loadData is called.
 */
package com.draneria.cdmdx.doctor.patient.view.activity

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.finish
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.patient.R
import com.draneria.cdmdx.doctor.patient.contract.GroupHistoryContract
import com.draneria.cdmdx.doctor.patient.databinding.ActivityGroupHistoryBinding
import com.draneria.cdmdx.doctor.patient.entity.GroupHistoryEntity
import com.draneria.cdmdx.doctor.patient.presenter.GroupHistoryPresenter
import com.draneria.cdmdx.doctor.patient.view.adapter.GroupHistoryAdapter
import com.draneria.mvp.BaseMVPListActivity

class GroupHistoryActivity : BaseMVPListActivity<GroupHistoryPresenter, ActivityGroupHistoryBinding>(),
    GroupHistoryContract.View {

    private var page = 1
    private val adapter : GroupHistoryAdapter by lazy { GroupHistoryAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val title = getString(R.string.patient_group_send_history)
        setTitleName(title)

        initAdapter()
        loadData()
    }

    override fun obtainData() {
        // The keyboard search action restarts from page 1 so that results for the new text replace
        // the old list. Returning true consumes the event, and any other action returns false.
        binding.editSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1
                loadData()
                return@setOnEditorActionListener true
            }

            return@setOnEditorActionListener false
        }
    }

    private fun initAdapter() {
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, _, position ->
            val entity = adapter.getItem(position) as GroupHistoryEntity
            // The tapped entry's id travels as the "msgId" extra to GroupSendActivity.
            startActivity(intent(this, GroupSendActivity::class.java) {
                putExtra("msgId", entity.id)
            })
        }
    }

    private fun loadData() {
        // The search text is read at call time, so refresh and load-more keep whatever filter is
        // currently typed.
        presenter.groupHistory(page, binding.editSearch.text.toString())
    }

    override fun initListLayout(): View = binding.root

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The counter is incremented before the request, so after pages 1 and 2 have loaded, the
        // next load-more asks for page 3.
        page++
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    override fun success(list: MutableList<GroupHistoryEntity>) {
        finish(rootRefresh, list, adapter)
        // A page above 1 can only come from load-more, so its rows are appended; page 1 (first
        // load, refresh or search) replaces the list.
        if (page > 1) {
            adapter.addData(list)
        } else {
            adapter.setList(list)
        }
    }
}
