/*
 * Lists positions loaded through SelectPositionPresenter and returns the tapped entry to the
 * launching activity. initView wires the adapter and asks the presenter for data. The presenter
 * answers through success, which fills the list, and pull-to-refresh asks again. Tapping a row
 * sets RESULT_OK with the entry in the "entity" extra and finishes.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import android.os.Bundle
import android.view.View
import com.draneria.base.entity.DictionaryEntity
import com.draneria.base.utils.finish
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.mine.R
import com.draneria.cdmdx.doctor.mine.contract.SelectPositionContract
import com.draneria.cdmdx.doctor.mine.databinding.ActivitySelectPositionBinding
import com.draneria.cdmdx.doctor.mine.presenter.SelectPositionPresenter
import com.draneria.cdmdx.doctor.mine.view.adapter.SelectPositionAdapter
import com.draneria.mvp.BaseMVPListActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout

class SelectPositionActivity :
    BaseMVPListActivity<SelectPositionPresenter, ActivitySelectPositionBinding>(),
    SelectPositionContract.View {

    private var page = 1
    private var pageSize = 20
    private val adapter: SelectPositionAdapter by lazy {
        SelectPositionAdapter()
    }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleName(getString(R.string.mine_select_position))
        initAdapter()
        loadData()
    }

    private fun initAdapter() {
        // Positions come in one request, so paging is switched off.
        rootRefresh.setEnableLoadMore(false)
        recyclerView.adapter = adapter
        // Return the picked entry to the caller and close
        adapter.setOnItemClickListener { adapter, view, position ->
            setResult(RESULT_OK, intent {
                putExtra("entity", adapter.getItem(position) as DictionaryEntity)
            })
            finish()
        }
    }

    private fun loadData() {
        // This only starts the request. Results come back through success rather than as a return
        // value.
        presenter.getPosition()
    }

    override fun initListLayout(): View {
        return binding.root
    }

    override fun obtainData() {

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    override fun success(list: MutableList<DictionaryEntity>) {
        rootRefresh.finish(list, adapter)
        // setList replaces the current rows, so each refresh shows only the latest response.
        adapter.setList(list)
    }
}
