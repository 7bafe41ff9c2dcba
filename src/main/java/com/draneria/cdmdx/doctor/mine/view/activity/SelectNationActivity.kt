/*
 * Shows the "nation" dictionary as a single list and hands the tapped entry back to the activity
 * that launched it. initView sets up the adapter and starts the first load, and pull-to-refresh
 * repeats the same request. dictionaryData delivers the list to the adapter and stops the refresh
 * spinner. Tapping a row ends the screen with RESULT_OK.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import android.os.Bundle
import android.view.View
import com.draneria.base.entity.DictionaryEntity
import com.draneria.base.http.BaseResponse
import com.draneria.base.http.dictionaryData
import com.draneria.base.utils.finish
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.mine.contract.SelectPositionContract
import com.draneria.cdmdx.doctor.mine.databinding.ActivitySelectPositionBinding
import com.draneria.cdmdx.doctor.mine.presenter.SelectPositionPresenter
import com.draneria.cdmdx.doctor.mine.view.adapter.SelectPositionAdapter
import com.draneria.mvp.BaseMVPListActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.reactivex.rxjava3.disposables.Disposable

class SelectNationActivity :
    BaseMVPListActivity<SelectPositionPresenter, ActivitySelectPositionBinding>(),
    SelectPositionContract.View {

    private var page = 1
    private var pageSize = 20
    private val adapter: SelectPositionAdapter by lazy {
        SelectPositionAdapter()
    }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleName("选择民族")
        initAdapter()
        loadData()
    }

    private fun initAdapter() {
        // Load-more stays off because the dictionary request takes no page argument and returns
        // the whole list in one call.
        rootRefresh.setEnableLoadMore(false)
        recyclerView.adapter = adapter
        // Return the picked entry to the caller and close
        adapter.setOnItemClickListener { adapter, view, position ->
            setResult(RESULT_OK, intent {
                // The caller reads the choice from the "entity" extra. The cast relies on the
                // adapter holding only DictionaryEntity items.
                putExtra("entity", adapter.getItem(position) as DictionaryEntity)
            })
            finish()
        }
    }

    private fun loadData() {
        dictionaryData("nation",object : BaseResponse<DictionaryEntity>(
            DictionaryEntity::class.java
        ) {
            override fun onSuccess(entity: MutableList<DictionaryEntity>) {
                // setList replaces the rows rather than appending, so a pull-to-refresh shows the
                // new list without duplicating rows.
                adapter.setList(entity)
                rootRefresh.finishRefresh()
            }

            override fun onSuccess(entity: DictionaryEntity) {

            }

            override fun onFailure(message: String) {
                // The spinner must be stopped on failure too, or the refresh layout stays busy.
                // Rows from the previous load stay in place.
                rootRefresh.finishRefresh()
            }

            override fun onFinishNetwork() {
            }

            override fun onStartNetwork(disposable: Disposable) {
            }
        })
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
        // Ends the refresh on the layout before the rows are swapped in with setList.
        rootRefresh.finish(list, adapter)
        adapter.setList(list)
    }
}
