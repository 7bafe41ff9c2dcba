/*
 * Shows a paged, searchable list of a group's patients and lets the user tick some or all of them,
 * then returns the ticked ones to the caller. obtainData sends the first request and wires up the
 * search box, the select-all row and the confirm button. Each request passes page, groupId and
 * patientName to the presenter. success then either replaces or appends the adapter's rows,
 * depending on page. The incoming selectList pre-ticks matching ids on a first page only.
 */
package com.draneria.cdmdx.doctor.patient.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.finish
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.patient.R
import com.draneria.cdmdx.doctor.patient.contract.SelectPatientContract
import com.draneria.cdmdx.doctor.patient.databinding.ActivityPatientSelectBinding
import com.draneria.cdmdx.doctor.patient.entity.GroupPatientEntity
import com.draneria.cdmdx.doctor.patient.presenter.SelectPatientPresenter
import com.draneria.cdmdx.doctor.patient.view.adapter.PatientSelectAdapter
import com.draneria.cdmdx.doctor.patient_export.entity.PatientInfoEntity
import com.draneria.mvp.BaseMVPListActivity

/**
 * @Description:      选择患者
 */
class PatientSelectActivity :
    BaseMVPListActivity<SelectPatientPresenter, ActivityPatientSelectBinding>(),
    SelectPatientContract.View {

    /**组id*/
    @JvmField
    var groupId: String? = null

    /**
     * 选中id
     */
    @JvmField
    var selectList: ArrayList<String>? = null

    /**患者姓名*/
    private var patientName = ""

    /**
     * Page 1 is the first page. Search and refresh reset it to 1, and load-more adds one; success
     * reads it to choose between replacing and appending rows.
     */
    private var page = 1
    private val adapter by lazy {
        PatientSelectAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Must run before loadData so the request uses the passed groupId and success can pre-tick
        // selectList.
        ARouter.getInstance().inject(this)
        setTitleName(getString(R.string.patient_patient_select))
        initAdapter()
    }

    override fun obtainData() {
        loadData()
        binding.editSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                patientName = v.text.toString()
                // A new search starts from the first page, so success replaces the rows instead of
                // appending them.
                page = 1
                loadData()
                true
            } else {
                false
            }
        }
        binding.flView.setOnClickListener {
            binding.cbAll.isChecked = !binding.cbAll.isChecked
            // Each loaded row takes the checkbox's new state. Rows loaded later are ticked in
            // success while it stays checked.
            val list = adapter.data.toList()
            list.forEach {
                it.isSelect = binding.cbAll.isChecked
            }
            binding.tvSelectNum.text =
                getString(R.string.patient_select_person).format(adapter.data.count {
                    it.isSelect
                })
            adapter.setList(list)
        }
        binding.tvConfirm.setOnClickListener { v ->
            val selected = adapter.data.filter {
                it.isSelect
            }

            // Ids are passed as they are, while patient_info maps each null field to an empty
            // string.
            val idList = ArrayList(selected.map {
                it.id
            })
            val patientInfo = ArrayList(selected.map {
                PatientInfoEntity(
                    it.id ?: "", it.patientName ?: "", it.sex ?: "", it.birthday ?: ""
                )
            })
            setResult(Activity.RESULT_OK, intent {
                putStringArrayListExtra(PARAM_ID_LIST, idList)
                putParcelableArrayListExtra("patient_info", patientInfo)
                putExtra(PARAM_GROUP_ID, groupId)
            })

            finish()
        }
    }

    private fun initAdapter() {
        adapter.addChildClickViewIds(R.id.flView)
        recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener { adapter, view, position ->
            clickItem(position)
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            clickItem(position)
        }
    }

    private fun clickItem(position: Int) {
        // Any single toggle clears select-all, even one that ticks a row, so later pages no longer
        // arrive pre-ticked.
        if (binding.cbAll.isChecked) {
            binding.cbAll.isChecked = false
        }
        adapter.data[position].isSelect = !adapter.data[position].isSelect
        binding.tvSelectNum.text =
            getString(R.string.patient_select_person).format(adapter.data.count {
                it.isSelect
            })
        adapter.notifyItemChanged(position)
    }

    private fun loadData() {
        presenter.getPatient(page, groupId, patientName)
    }

    override fun initListLayout(): View {
        return binding.root
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page += 1
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    override fun success(list: MutableList<GroupPatientEntity>) {
        // While select-all is on, new rows arrive ticked, so they match the checkbox.
        if (binding.cbAll.isChecked) {
            list.forEach {
                it.isSelect = true
            }
        }
        rootRefresh.finish(list, adapter, com.draneria.base.R.layout.adapter_footer_no_padding)
        // Pages after the first are added at the end. For example, after two load-mores page is 3
        // and the new rows follow the old ones.
        if (page > 1) {
            adapter.addData(list)
        } else {
            selectList?.forEach {
                selectedId ->
                list.forEach {
                    if (it.id == selectedId) {
                        it.isSelect = true
                    }
                }
            }
            // Dropping it makes the caller's preselection apply once. A later refresh or search
            // replaces the rows and keeps no earlier ticks.
            selectList?.clear()
            selectList = null
            adapter.setList(list)
        }
        binding.tvSelectNum.text =
            getString(R.string.patient_select_person).format(adapter.data.count {
                it.isSelect
            })
        // The total counts only the rows loaded so far.
        binding.tvAllNum.text =
            getString(R.string.patient_all_num).format(adapter.data.size)
    }

    companion object {
        const val PARAM_ID_LIST = "PARAM_ID_LIST"
        /**
         * Uses the same "groupId" key the injector reads from the launch extras.
         */
        const val PARAM_GROUP_ID = "groupId"
    }
}
