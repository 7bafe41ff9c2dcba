/*
 * Shows a paged list of one patient's records, fetched through the presenter and displayed by a
 * SurveyAdapter. ARouter injection fills patientId and title first; the title and adapter are set
 * up after that. obtainData, refresh and load-more all go through loadData with the current page.
 * Refresh resets the page to 1, and load-more increments it before the request. success then
 * replaces the list on page 1 or appends to it on later pages. Each record row can be collapsed or
 * expanded in place.
 */
package com.draneria.cdmdx.doctor.home.patient.view.activity

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.finish
import com.draneria.base.utils.getEmptyView
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.ActivityHomePatientRecordBinding
import com.draneria.cdmdx.doctor.home.patient.contract.HomePatientRecordContract
import com.draneria.cdmdx.doctor.home.patient.presenter.HomePatientRecordPresenter
import com.draneria.cdmdx.doctor.home.patient.view.activity.adapter.SurveyAdapter
import com.draneria.cdmdx.doctor.patient_export.entity.RecordEntity
import com.draneria.mvp.BaseMVPListActivity

class HomePatientRecordActivity :
    BaseMVPListActivity<HomePatientRecordPresenter,
        ActivityHomePatientRecordBinding>(), HomePatientRecordContract.View {
    private val adapter by lazy {
        SurveyAdapter()
    }

    @JvmField
    var patientId = ""

    @JvmField
    var title = ""

    /**
     * Next page to request, starting at 1; success reads it to choose between replacing and
     * appending the list.
     */
    private var page = 1

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Must run before setTitleName, so the injected title is shown rather than the empty
        // default.
        ARouter.getInstance().inject(this)
        setTitleName(title)
        initAdapter()
    }

    override fun obtainData() {
        loadData()
    }

    private fun initAdapter() {
        // The empty view is set before the adapter is attached, so a first response with no
        // records shows it.
        adapter.setEmptyView(this.getEmptyView(recyclerView))
        adapter.addChildClickViewIds(R.id.itemTvPackUp, R.id.itemTvAn)
        recyclerView.adapter = adapter
        // Collapse or expand the tapped record.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.itemTvPackUp -> {
                    // The expanded flag lives on the entity itself, and only this row is redrawn.
                    // The state therefore stays with the record when its row is bound again.
                    val item = adapter.data[position] as RecordEntity
                    item.isExpansion = false
                    adapter.notifyItemChanged(position)
                }

                R.id.itemTvAn -> {
                    val item = adapter.data[position] as RecordEntity
                    item.isExpansion = true
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }

    private fun loadData() {
        presenter.patientRecord(page, patientId)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request, so after page 1 the next call asks for page 2 and
        // success appends the result.
        page++
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    override fun initListLayout(): View? = binding.root

    override fun success(list: List<RecordEntity>) {
        // The refresh layout's loading state is ended before the data changes, for both refresh
        // and load-more responses.
        rootRefresh.finish(list, adapter)
        // Compares the page that was just requested: on page 1 the old list is replaced, so a
        // refresh drops stale rows, and later pages are added after the existing ones.
        if (page > 1) {
            adapter.addData(list)
        } else {
            adapter.setList(list)
        }
    }

}
