/*
 * Shows a paged, searchable list of hospitals, filtered by the province and city codes injected
 * from the route. Search, pull-to-refresh and first load request page 1; load more advances the
 * page before requesting. success replaces the list on page 1 and appends on later pages. Tapping
 * an item returns it under "entity" with RESULT_OK and closes the screen.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.finish
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home_export.entity.ProvinceEntity
import com.draneria.cdmdx.doctor.mine.R
import com.draneria.cdmdx.doctor.mine.contract.SelectHospitalContract
import com.draneria.cdmdx.doctor.mine.databinding.ActivitySelectHospitalBinding
import com.draneria.cdmdx.doctor.mine.entity.IdAndNameEntity
import com.draneria.cdmdx.doctor.mine.presenter.SelectHospitalPresenter
import com.draneria.cdmdx.doctor.mine.view.adapter.SelectHospitalAdapter
import com.draneria.mvp.BaseMVPListActivity

//选择医院
class SelectHospitalActivity :
    BaseMVPListActivity<SelectHospitalPresenter, ActivitySelectHospitalBinding>(),
    SelectHospitalContract.View {

    @JvmField
    var provinceEntity: ProvinceEntity? = null

    @JvmField
    var cityEntity: ProvinceEntity? = null

    /**
     * Current page, 1-based; shared by every load path, so it must be set before loadData is
     * called.
     */
    private var page = 1

    private val pageSize = 20

    private val adapter: SelectHospitalAdapter by lazy {
        SelectHospitalAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ARouter.getInstance().inject(this)

        setTitleName(getString(R.string.mine_select_hospital))
        // Province and city give "province > city", a province alone gives its name, and no
        // province gives "全部地区" even when a city is set.
        binding.tvArea.text = provinceEntity?.let {
            cityEntity?.let { city ->
                (it.name + " > " + city.name)
            } ?: it.name.toString()
        } ?: "全部地区"

        initAdapter()
    }

    override fun obtainData() {
        // Only the search action reloads and consumes the event; for other actions the keyboard is
        // hidden and false lets the default handling go on.
        binding.tvSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // a new search starts again from the first page
                page = 1
                loadData()
                return@setOnEditorActionListener true
            }
            KeyboardUtils.hideSoftInput(activity)
            false
        }

        loadData()
    }

    private fun initAdapter() {
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, _, position ->
            setResult(Activity.RESULT_OK, intent {
                putExtra("entity", adapter.getItem(position) as IdAndNameEntity)
            })
            finish()
        }
    }

    /**
     * Absent province or city sends null codes; the search box text is sent as the query on every
     * page request.
     */
    private fun loadData() {
        presenter.getHospitalList(
            provinceEntity?.code,
            cityEntity?.code,
            null,
            binding.tvSearch.text.toString(),
            pageSize,
            page
        )
    }

    override fun initListLayout(): View {
        return binding.root
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Example: after page 1, load more sets page to 2, and success then appends those rows.
        page += 1
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    override fun success(list: List<IdAndNameEntity>) {
        rootRefresh.finish(list, adapter)
        // Page 1 results replace the adapter's rows so a new search or refresh drops the old ones;
        // later pages are appended.
        if (page > 1) {
            adapter.addData(list)
        } else {
            adapter.setList(list)
        }
    }
}
