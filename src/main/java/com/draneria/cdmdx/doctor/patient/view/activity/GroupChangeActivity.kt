/*
 * Lets the user pick the groups a patient belongs to and returns the choice to the caller.
 * initView injects the route extras, titles the screen, sets up the adapter and asks
 * GroupChangePresenter for the groups. success then marks the groups whose ids are in
 * selectGroupList and shows them. Row taps toggle isSelect on the entities, as a single choice
 * when selectType is true and as multiple choice otherwise. The save button returns the selected
 * entities as a JSON array in the "json" extra with RESULT_OK.
 */
package com.draneria.cdmdx.doctor.patient.view.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONArray
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.getEmptyView
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.patient.R
import com.draneria.cdmdx.doctor.patient.contract.GroupChangeContract
import com.draneria.cdmdx.doctor.patient.databinding.ActivityGroupChangeBinding
import com.draneria.cdmdx.doctor.patient.entity.GroupListEntity
import com.draneria.cdmdx.doctor.patient.presenter.GroupChangePresenter
import com.draneria.cdmdx.doctor.patient.view.adapter.GroupSelectAdapter
import com.draneria.mvp.BaseMVPListActivity
import com.draneria.utils.ScreenUtils

class GroupChangeActivity : BaseMVPListActivity<GroupChangePresenter, ActivityGroupChangeBinding>(),
    GroupChangeContract.View {
    @JvmField
    @Autowired
    var selectType = false

    private val adapter: GroupSelectAdapter by lazy { GroupSelectAdapter() }

    @JvmField
    @Autowired
    var patientName = ""

    @JvmField
    @Autowired
    var selectGroupList: ArrayList<String>? = arrayListOf()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // This must run before the title is built, or patientName is still its empty default in
        // the heading.
        ARouter.getInstance().inject(this)
        setTitleName(getString(R.string.patient_change_group))
        binding.tvTitle.text = "请选择患者${patientName}所属的分组（可多选）"
        initAdapter()
        loadData()
    }

    override fun obtainData() {
        binding.btnSave.setOnClickListener {
            // Collects the selected rows in list order; with nothing selected the returned extra
            // is "[]".
            val list = arrayListOf<GroupListEntity>()
            adapter.data.forEach {
                if (it.isSelect) {
                    list.add(it)
                }
            }
            setResult(RESULT_OK, intent {
                putExtra("json", JSONArray.toJSONString(list))
            })
            finish()
        }
    }

    override fun initListLayout(): View {
        return binding.root
    }

    private fun initAdapter() {
        adapter.addChildClickViewIds(R.id.flView)
        rootRefresh.setEnableLoadMore(false)
        val footer = View(this)
        // A blank 125dp footer leaves space after the last row.
        footer.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(125f))
        adapter.addFooterView(footer)
        adapter.setEmptyView(getEmptyView(this, recyclerView))
        recyclerView.adapter = adapter
        // When selectType is true, a tap on flView keeps only the tapped row selected and redraws
        // every row. Otherwise it flips just that row and redraws only that row.
        adapter.setOnItemChildClickListener { adapter, _, i ->
            if (selectType) {
                // single choice: only the clicked group stays selected
                this@GroupChangeActivity.adapter.data.forEachIndexed { index, entity ->
                    entity.isSelect = index == i
                }
                adapter.notifyDataSetChanged()
            } else {
                val entity = adapter.getItem(i) as GroupListEntity
                entity.isSelect = !entity.isSelect
                adapter.notifyItemChanged(i)
            }
        }
        // A tap on the whole row is forwarded as a click on that row's flView, so both paths run
        // the same selection logic.
        adapter.setOnItemClickListener { adapter, view, i ->
            (adapter.getViewByPosition(i, R.id.flView) as FrameLayout).performClick()

        }
    }

    private fun loadData() {
        presenter.getGroupList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData()
    }

    /**
     * Pull to refresh ends at once without reloading the groups.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.finishRefresh()
    }

    override fun success(list: List<GroupListEntity>) {
        // Preselection comes only from the ids passed in, and a null selectGroupList leaves every
        // group unselected. For example, ids ["a"] with groups a and b selects only a.
        list.forEach { gr ->
            gr.isSelect = selectGroupList?.contains(gr.id) ?: false
        }
        adapter.setList(list)
        rootRefresh.finishRefresh()
    }
}
