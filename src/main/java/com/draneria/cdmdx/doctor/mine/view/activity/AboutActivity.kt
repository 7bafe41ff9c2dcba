/*
 * Shows a pull-to-refreshable list of help entries. The first load and every refresh call
 * presenter.helpList(), and the presenter answers through success, which fills the adapter and
 * ends the refresh indicator. Loading more pages is switched off. Tapping an entry opens
 * RichTextActivity with that entry's id.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import android.os.Bundle
import android.view.View
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.activity.view.activity.RichTextActivity
import com.draneria.base.utils.getEmptyView
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.mine.R
import com.draneria.cdmdx.doctor.mine.contract.AboutContract
import com.draneria.cdmdx.doctor.mine.databinding.ActivityAboutBinding
import com.draneria.cdmdx.doctor.mine.entity.HelpEntity
import com.draneria.cdmdx.doctor.mine.presenter.AboutPresenter
import com.draneria.cdmdx.doctor.mine.view.adapter.QuickAdapter
import com.draneria.mvp.BaseMVPListActivity

class AboutActivity : BaseMVPListActivity<AboutPresenter, ActivityAboutBinding>(), AboutContract.View {

    /**
     * Created on first use in initAdapter, so every later success call fills this same adapter.
     */
    private val adapter by lazy { QuickAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleName(getString(R.string.mine_icon_help))
        initAdapter()
    }

    override fun obtainData() {
        loadData()
    }

    private fun initAdapter() {
        adapter.setEmptyView(getEmptyView(activity, recyclerView))
        recyclerView.adapter = adapter
        // Only pull-to-refresh stays active, which is why onLoadMore below does nothing.
        rootRefresh.setEnableLoadMore(false)
        // Opens the selected help entry as rich text
        adapter.setOnItemClickListener { adapter, _, i ->
            val item = adapter.getItem(i) as HelpEntity
            startActivity(intent(RichTextActivity::class.java) {
                // A null id is passed as an empty string.
                putExtras(RichTextActivity.getParams(1, item.id.orEmpty()))
            })
        }
    }

    private fun loadData() {
        presenter.helpList()
    }

    override fun initListLayout(): View {
        return binding.root
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    override fun success(list: MutableList<HelpEntity>) {
        // The whole list is handed over on each response, so a refresh shows exactly what helpList
        // returned last.
        adapter.setList(list)
        // Without this call, the pull-to-refresh indicator stays visible after a refresh.
        rootRefresh.finishRefresh()
    }
}
