/*
 * Shows a paged list of patients in one group, fetched through the presenter by group id and an
 * optional name filter, and opens a patient's detail screen on tap. initView injects the route
 * extras before the title is set or any query runs. obtainData then loads the first page and wires
 * the keyboard search action. The page counter is shared by refresh, load-more and success:
 * refresh resets it, load-more increments it, and success reads it to choose between replacing and
 * appending rows.
 */
package com.draneria.cdmdx.doctor.patient.view.activity

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.base.utils.finish
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.patient.contract.GroupPersonContract
import com.draneria.cdmdx.doctor.patient.databinding.ActivityGroupPersonBinding
import com.draneria.cdmdx.doctor.patient.entity.GroupPatientEntity
import com.draneria.cdmdx.doctor.patient.presenter.GroupPersonPresenter
import com.draneria.cdmdx.doctor.patient.view.adapter.GroupPersonAdapter
import com.draneria.mvp.BaseMVPListActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 患者组
 */
class GroupPersonActivity :
    BaseMVPListActivity<GroupPersonPresenter, ActivityGroupPersonBinding>(),
    GroupPersonContract.View {

    @JvmField
    var title: String? = null

    @JvmField
    var groupId: String? = null

    @JvmField
    var patientName: String? = null

    /**
     * One-based page number sent with every request; onRefresh sets it back to 1 and onLoadMore
     * adds one.
     */
    private var page = 1

    private val adapter by lazy { GroupPersonAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Fills title, groupId and patientName from the launching intent's extras, so it must run
        // before setTitleName and before obtainData queries with them.
        ARouter.getInstance().inject(this)
        setTitleName(this.title ?: "默认分组")
        initAdapter()
        rootRefresh.setEnableLoadMore(false)
    }

    override fun obtainData() {
        loadData()
        binding.editSearch.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The typed text stays in patientName, so later refreshes keep filtering by it.
                patientName = textView.text.toString()
                loadData()
                // Returning true marks the search action as handled.
                true
            } else {
                false
            }
        }
    }

    override fun initListLayout(): View {
        return binding.root
    }

    private fun initAdapter() {
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { itemAdapter, _, position ->
            val entity = itemAdapter.getItem(position) as GroupPatientEntity
            startActivity(intent(PatientDetailActivity::class.java) {
                putExtra("patientId", entity.id)
            })
        }
    }

    private fun loadData() {
        presenter.getPatient(page, groupId, patientName)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page += 1
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    override fun success(list: MutableList<GroupPatientEntity>) {
        rootRefresh.finish(list, adapter)
        // Page 1 replaces the rows, while later pages append them; after one load-more, page is 2
        // and the new rows follow the old ones.
        if (page > 1) {
            adapter.addData(list)
        } else {
            adapter.setList(list)
        }
    }
}
