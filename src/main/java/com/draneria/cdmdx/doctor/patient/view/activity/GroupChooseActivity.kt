/*
 * Shows a patient selection screen with a GroupSelectAdapter list and a select-all control.
 * initView titles the screen and sets up the list. obtainData wires the header so that one tap
 * checks or unchecks every loaded row at once.
 */
package com.draneria.cdmdx.doctor.patient.view.activity

import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.cdmdx.doctor.patient.R
import com.draneria.cdmdx.doctor.patient.contract.GroupChooseContract
import com.draneria.cdmdx.doctor.patient.databinding.ActivityGroupSelectBinding
import com.draneria.cdmdx.doctor.patient.entity.GroupListEntity
import com.draneria.cdmdx.doctor.patient.entity.GroupPatientEntity
import com.draneria.cdmdx.doctor.patient.presenter.GroupChoosePresenter
import com.draneria.cdmdx.doctor.patient.view.adapter.GroupSelectAdapter
import com.draneria.mvp.BaseMVPListActivity

class GroupChooseActivity : BaseMVPListActivity<GroupChoosePresenter, ActivityGroupSelectBinding>(),
    GroupChooseContract.View {
    /**
     * Set to 1 while the select-all box is checked and to 0 otherwise.
     */
    private var isSelectType = 0
    private val radioList = mutableMapOf<String, MutableList<GroupPatientEntity>>()
    private val allList = mutableListOf<GroupPatientEntity>()
    private val adapter: GroupSelectAdapter by lazy { GroupSelectAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ARouter.getInstance().inject(this)
        setTitleName("选择患者")
        initAdapter()
    }

    override fun obtainData() {
        binding.flView.setOnClickListener {
            // The checkbox is flipped in code when its surrounding flView is tapped. Every row
            // then copies the new state, which overwrites any earlier individual selections, and
            // notifyDataSetChanged redraws all rows.
            binding.cbAll.isChecked = !binding.cbAll.isChecked
            if (binding.cbAll.isChecked) {
                isSelectType = 1
            } else {
                isSelectType = 0
            }
            adapter.data.forEach {
                it.isSelect = binding.cbAll.isChecked
            }
            adapter.notifyDataSetChanged()
        }
    }

    private fun initAdapter() {
        // Load more is disabled for this list. flView in each row is registered so that child
        // clicks on it are reported to the child click listener.
        rootRefresh.setEnableLoadMore(false)
        adapter.addChildClickViewIds(R.id.flView)
        recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener { adapter, _, i ->
        }
        adapter.setOnItemClickListener { adapter, _, i ->
        }
    }

    override fun initListLayout() = binding.root

    private fun loadData(page: Int) {
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    override fun getGroupList(entity: MutableList<GroupListEntity>) {
    }

    override fun getGroupPatient(list: MutableList<GroupPatientEntity>) {
    }

    override fun patientAllList(entity: MutableList<GroupPatientEntity>) {
    }
}
