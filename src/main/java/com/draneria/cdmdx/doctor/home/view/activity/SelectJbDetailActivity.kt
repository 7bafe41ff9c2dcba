/*
 * Searchable multi-select list whose choices are returned to the caller. initView fills jbId and
 * ids from the route extras and sets up the adapter, and obtainData wires the back, cancel,
 * keyboard-search and confirm controls and then runs the first search. Every query goes through
 * presenter.search with the current page, search text and jbId. The presenter replies through
 * success, which pre-ticks rows listed in ids and then appends or replaces rows. Confirm returns
 * the ticked rows under the extra "select".
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.finish
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.contract.SelectJbDetailContract
import com.draneria.cdmdx.doctor.home.databinding.ActivitySelectJbDetailBinding
import com.draneria.cdmdx.doctor.home.entity.IdAndNameEntity
import com.draneria.cdmdx.doctor.home.patient.view.activity.adapter.SelectJbAdapter
import com.draneria.cdmdx.doctor.home.presenter.SelectJbDetailPresenter
import com.draneria.mvp.BaseMVPListActivity

class SelectJbDetailActivity  : BaseMVPListActivity<SelectJbDetailPresenter, ActivitySelectJbDetailBinding> (), SelectJbDetailContract.View {

    private val adapter: SelectJbAdapter by lazy { SelectJbAdapter() }
    @JvmField var jbId: String = ""

    @JvmField var ids: String = ""

    private var page = 1

    private var searchName = ""

    override fun initView(saveInstanceState: Bundle?) {
        super.initView(saveInstanceState)
        // Must run before search or success read jbId and ids, otherwise both stay empty strings.
        ARouter.getInstance().inject(this)
        ImmersionBar.setStatusBarView(this,binding.viewPadding)
        initAdapter()
    }
    /**
     * 加载数据
     */
    override fun obtainData() {
        binding.ivbBack.setOnClickListener {
            finish()
        }
        binding.tvCancel.setOnClickListener {
            binding.editSearch.setText("")
            searchName = ""
            // autoRefresh(300) starts a refresh after 300 ms, which lands in onRefresh, resetting
            // page to 1 and searching with the cleared text.
            rootRefresh.autoRefresh(300)
            KeyboardUtils.hideSoftInput(this)
        }
        binding.editSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(
                v: TextView,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                // Only the keyboard's search action is consumed; returning false leaves other
                // actions to default handling.
                return  if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    searchName = v.text.toString()
                    rootRefresh.autoRefresh(300)
                    true
                }else{
                    false
                }
            }
        })
        binding.btnConfirm.setOnClickListener {
            // Only rows currently loaded in the adapter are checked, so selections come from the
            // pages fetched so far.
            val selectList  = adapter.data.filter { it.isSelect }
            setResult(Activity.RESULT_OK, intent{
                putParcelableArrayListExtra("select", ArrayList(selectList))
            })
            finish()
        }
        search()
    }

    private fun initAdapter() {
        adapter.isSelect = true
        adapter.addChildClickViewIds(R.id.itemFlCb)
        recyclerView.adapter = adapter

        // Tapping the checkbox area and tapping the row itself both toggle the same item.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if(view.id == R.id.itemFlCb){
                select(position)
            }
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            select(position)
        }
    }


    private fun select(position: Int){
        adapter.getItem(position).apply {
            isSelect = !this.isSelect
            adapter.notifyItemChanged(position)
        }
    }

    /**
     * 上拉加载
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page ++
        search()
    }
    /**
     * 下拉刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        search()
    }


    private fun search(){
        presenter.search(page,searchName,jbId)
    }


    override fun initListLayout(): View? = binding.root

    override fun titleLayoutView(): View? {
        return null
    }


    override fun success(list: MutableList<IdAndNameEntity>) {
        list.forEach {
            // For example, ids "12|34" splits into 12 and 34, so a row with code 34 arrives
            // ticked. Rows are only ever ticked here, never cleared.
            if (ids.split("|").contains(it.code)) {
                it.isSelect = true
            }
        }
        finish(rootRefresh, list.toMutableList(), adapter)
        if (page > 1){
            adapter.addData(list)
        }else{
            adapter.setList(list)
            // A first page of 10 or more rows fetches page 2 at once; that result takes the page >
            // 1 branch and is appended.
            if (list.size >= 10){
                page ++
                search()
            }
        }
    }
}
