/*
 * Shows the doctor's patient groups as a pull-to-refresh list and opens the group screens from it.
 * initView sets up the status bar, attaches the adapter, asks the presenter for the list and then
 * wires the clicks. The presenter returns the list through success, which stops the refresh
 * animation and replaces the adapter's contents. The list is requested again on every
 * pull-to-refresh and every onResume.
 */
package com.draneria.cdmdx.doctor.patient.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.draneria.base.utils.getEmptyView
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.patient.contract.PatientContract
import com.draneria.cdmdx.doctor.patient.databinding.FragmentPatientBinding
import com.draneria.cdmdx.doctor.patient.entity.GroupListEntity
import com.draneria.cdmdx.doctor.patient.presenter.PatientPresenter
import com.draneria.cdmdx.doctor.patient.view.activity.GroupManageActivity
import com.draneria.cdmdx.doctor.patient.view.activity.GroupPersonActivity
import com.draneria.cdmdx.doctor.patient.view.activity.GroupSendActivity
import com.draneria.cdmdx.doctor.patient.view.adapter.PatientAdapter
import com.draneria.mvp.BaseMVPFragment

class PatientFragment: BaseMVPFragment<PatientPresenter, FragmentPatientBinding>(), PatientContract.View, OnRefreshLoadMoreListener {

    /**
     * Sent to presenter.getGroupList on every load; the presenter decides what the value selects.
     */
    private val peopleFlag = "1"

    private val adapter by lazy {
        PatientAdapter()
    }

    override fun obtainData() {
    }

    /**
     * Shared by three views and matched by the clicked view's identity; search opens the person
     * list with a fixed title and no groupId, unlike an item click.
     */
    private val onClickListener = View.OnClickListener {
        when(it) {
            binding.tvSearch -> {
                startActivity(activity.intent(GroupPersonActivity::class.java) { putExtra("title","全部患者") })
            }
            binding.tvGroupMsg -> {
                startActivity(Intent(activity, GroupSendActivity::class.java))
            }
            binding.tvManageGroup -> {
                startActivity(activity.intent(GroupManageActivity::class.java))
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImmersionBar.setStatusBarView(this,binding.viewPadding)
        ImmersionBar.with(activity!!)
            .statusBarDarkFont(true)
            .init()
        initAdapter()
        loadData()
        initClick()
    }

    private fun initClick() {
        binding.tvSearch.setOnClickListener(onClickListener)
        binding.tvGroupMsg.setOnClickListener(onClickListener)
        binding.tvManageGroup.setOnClickListener(onClickListener)
    }

    private fun initAdapter() {
        adapter.setEmptyView(activity.getEmptyView(binding.rootRecycler))
        binding.rootRefresh.setOnRefreshLoadMoreListener(this)
        // With load-more off, only a pull reaches onRefresh; onLoadMore just closes its indicator.
        binding.rootRefresh.setEnableLoadMore(false)
        binding.rootRecycler.adapter = adapter
        // The item is cast to GroupListEntity, and its name and id are passed on as the title and
        // groupId extras.
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as GroupListEntity
            startActivity(activity.intent(GroupPersonActivity::class.java) {
                putExtra("title",item.name)
                putExtra("groupId",item.id)
            })
        }
    }

    private fun loadData() {
        presenter.getGroupList(peopleFlag)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshLayout.finishLoadMore()
    }

    override fun success(list: List<GroupListEntity>) {
        // Stops the pull indicator even when the load came from initView or onResume; setList
        // replaces the whole list, and an empty list shows the empty view.
        binding.rootRefresh.finishRefresh()
        adapter.setList(list)
    }

    override fun onResume() {
        // Reloading here makes group changes made in the opened activities appear on return.
        super.onResume()
        loadData()
    }
}
