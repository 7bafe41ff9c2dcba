/*
 * Lists strings in a RecyclerView through a lazily built QuickAdapter and lets the user pick one.
 * Tapping a row hands that row's string back to the calling activity as the "name" extra with
 * RESULT_OK and closes it. The adapter is attached inside initView, after the base class's own
 * setup has run.
 */
package com.draneria.cdmdx.doctor.mine.view.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.mine.contract.QuickAddFMContract
import com.draneria.cdmdx.doctor.mine.databinding.FragmentQuickAddFMBinding
import com.draneria.cdmdx.doctor.mine.presenter.QuickAddFMPresenter
import com.draneria.cdmdx.doctor.mine.view.adapter.QuickAdapter
import com.draneria.mvp.BaseMVPListFragment

class QuickAddFMFragment : BaseMVPListFragment<QuickAddFMPresenter, FragmentQuickAddFMBinding>(),
    QuickAddFMContract.View {

    /**
     * Built on first access, which happens in initAdapter when it is attached to the list.
     */
    private val adapter: QuickAdapter by lazy {
        QuickAdapter()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initAdapter()
    }

    override fun obtainData() {
        loadData()
    }

    private fun initAdapter(){
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { a, _, position ->
            activity!!.setResult(Activity.RESULT_OK, activity.intent { putExtra("name",a.data[position] as String) })
            // setResult must come before finish so the caller receives the chosen name.
            activity!!.finish()
        }
    }

    private fun loadData(){

    }

    fun addData(item: String) {

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {

    }
}
