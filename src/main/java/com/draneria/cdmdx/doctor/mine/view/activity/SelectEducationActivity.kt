/*
 * Lets the user pick an education level from the "education" dictionary and returns it to the
 * caller. The list is fetched in initView and again on each pull-to-refresh, and a successful list
 * response replaces the adapter's contents. Load-more is turned off. Tapping an item sets
 * RESULT_OK with that DictionaryEntity under "entity" and closes the screen.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.scwang.smart.refresh.layout.api.RefreshLayout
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
import io.reactivex.rxjava3.disposables.Disposable

/**
 * @des 学历
 */
class SelectEducationActivity :
    BaseMVPListActivity<SelectPositionPresenter, ActivitySelectPositionBinding>(),
    SelectPositionContract.View {


    private var page = 1
    private var pageSize = 20

    override fun initListLayout(): View {
        return binding.root
    }

    private val adapter by lazy { SelectPositionAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleName("选择学历")
        initAdapter()
        // Loading starts here, which is why obtainData is left empty.
        loadData()
    }

    private fun initAdapter() {
        // With load-more off, onLoadMore has an empty body and pull-to-refresh is the only way to
        // reload.
        rootRefresh.setEnableLoadMore(false)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, _, i ->
            setResult(Activity.RESULT_OK, intent {
                // The result key is "entity", the same key the department picker uses, but here it
                // holds a DictionaryEntity.
                putExtra("entity", adapter.getItem(i) as DictionaryEntity)
            })
            finish()
        }
    }

    private fun loadData() {
        // Only the list callback changes the list. Failures leave the current list as it is.
        dictionaryData("education",
            object : BaseResponse<DictionaryEntity>(DictionaryEntity::class.java) {
                override fun onFailure(message: String) {
                    // Ends the refresh spinner on failure so that a pull-to-refresh does not stay
                    // stuck.
                    rootRefresh.finishRefresh()
                }

                override fun onSuccess(entity: DictionaryEntity) {
                }

                override fun onStartNetwork(disposable: Disposable) {
                }

                override fun onFinishNetwork() {
                    rootRefresh.finishRefresh()
                }

                // Results arrive through this list overload; the single-entity onSuccess ignores
                // its argument.
                override fun onSuccess(entity: MutableList<DictionaryEntity>) {
                    adapter.setList(entity)
                }

            })
    }

    override fun obtainData() {
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    override fun success(list: MutableList<DictionaryEntity>) {
        // The refresh layout is finished with the new list before the adapter receives that list.
        rootRefresh.finish(list, adapter)
        adapter.setList(list)
    }
}
