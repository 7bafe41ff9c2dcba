/*
 * Lists the consultation return reasons, with refresh but no paging, and lets one be picked. The
 * reasons load in obtainData and again on pull to refresh, each time through presenter.reasonList
 * into success. A tap moves the single isSelect mark, and confirm returns the marked entity or
 * shows a prompt when none is marked.
 */
package com.draneria.cdmdx.doctor.home.patient.view.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.entity.DictionaryEntity
import com.draneria.cdmdx.doctor.home.databinding.ActivityReturnDiagnosisBinding
import com.draneria.cdmdx.doctor.home.patient.contract.ReturnDiagnosisContract
import com.draneria.cdmdx.doctor.home.patient.presenter.ReturnDiagnosisPresenter
import com.draneria.cdmdx.doctor.home.patient.view.activity.adapter.ReturnDiagnosisAdapter
import com.draneria.mvp.BaseMVPListActivity
import com.draneria.utils.show

/**
 * 退回原因: one reason is picked from the dictionary and returned as the extra "entity".
 */
class ReturnDiagnosisActivity : BaseMVPListActivity<ReturnDiagnosisPresenter, ActivityReturnDiagnosisBinding>(),
    ReturnDiagnosisContract.View {
    private val adapter by lazy { ReturnDiagnosisAdapter() }

    override fun initListLayout(): View = binding.root

    override fun initView(savedInstanceState: android.os.Bundle?) {
        super.initView(savedInstanceState)
        setTitleName("退回原因")
        // The reason list is not paged, so only pull to refresh stays on and onLoadMore does
        // nothing.
        rootRefresh.setEnableLoadMore(false)
        recyclerView.adapter = adapter
        // Exactly one entry keeps isSelect after a tap, and tapping it again keeps it selected.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.forEachIndexed { index, entity -> entity.isSelect = index == position }
            adapter.notifyDataSetChanged()
        }
        binding.tvConfirm.setOnClickListener {
            // The first marked entry is taken; after a tap there is only one.
            val entity = adapter.data.firstOrNull { it.isSelect }
            if (entity == null) {
                "请选择退回原因".show()
                return@setOnClickListener
            }
            // ChatViewActivity reads this as "entity" and sends its name as the return reason with
            // status 2.
            setResult(Activity.RESULT_OK, Intent().apply { putExtra("entity", entity) })
            finish()
        }
    }

    override fun obtainData() {
        presenter.reasonList()
    }

    override fun success(list: List<DictionaryEntity>) {
        adapter.setList(list)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter.reasonList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {}
}
