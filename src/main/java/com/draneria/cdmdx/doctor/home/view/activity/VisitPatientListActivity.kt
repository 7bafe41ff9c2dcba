/*
 * Lists follow-up patients in one of two modes, chosen in obtainData. When no list was passed in,
 * it pages patients from the presenter: refresh resets page to 1 and load-more increments it.
 * Tapping a row then opens VisitChatActivity for that item's id. When a list was passed in, it
 * shows that list through a second adapter with refresh and load-more switched off. Presenter
 * results come back through success, which always writes into patientListAdapter.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.finish
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home.contract.VisitPatientListContract
import com.draneria.cdmdx.doctor.home.databinding.ActivityVisitPatientListBinding
import com.draneria.cdmdx.doctor.home.entity.VisitPatientEntity
import com.draneria.cdmdx.doctor.home.presenter.VisitPatientListPresenter
import com.draneria.cdmdx.doctor.home.view.adapter.VisitAddPatientListWidthAdapter
import com.draneria.cdmdx.doctor.home.view.adapter.VisitAddPatientWidthAdapter
import com.draneria.cdmdx.doctor.patient_export.entity.PatientInfoEntity
import com.draneria.mvp.BaseMVPListActivity

/**
 * 随访对象列表
 */
class VisitPatientListActivity :
    BaseMVPListActivity<VisitPatientListPresenter, ActivityVisitPatientListBinding>(),
    VisitPatientListContract.View {
    companion object {
        /**
         * Puts the patients under the key "list", the same key the injector reads.
         */
        fun params(list: List<PatientInfoEntity>): Bundle {
            val params = Bundle()
            params.putParcelableArrayList("list", ArrayList(list))
            return params
        }
    }

    @JvmField
    var list: ArrayList<PatientInfoEntity>? = null
    private var page = 1
    private val patientAdapter by lazy { VisitAddPatientWidthAdapter() }
    private val patientListAdapter by lazy { VisitAddPatientListWidthAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ARouter.getInstance().inject(this)
        setTitleName("随访对象列表")
    }

    override fun obtainData() {
        if (list.isNullOrEmpty()) {
            // The item is cast to VisitPatientEntity, the type that success delivers to this
            // adapter.
            patientListAdapter.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as VisitPatientEntity
                startActivity(intent(
                    this@VisitPatientListActivity,
                    VisitChatActivity::class.java
                ) {
                    putExtras(VisitChatActivity.params(item.id))
                })
            }
            recyclerView.adapter = patientListAdapter
            loadData()
        } else {
            recyclerView.adapter = patientAdapter
            rootRefresh.setEnableLoadMore(false)
            rootRefresh.setEnableRefresh(false)
            patientAdapter.setList(list)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // page is raised before the request, so the presenter receives the next page number, for
        // example 2 after the first load.
        page++
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    private fun loadData() {
        presenter.getPatientList(page, this)
    }


    override fun initListLayout(): View {
        return binding.root
    }

    /**
     * A page above 1 is appended to the rows already shown; page 1, from the first load or a
     * refresh, replaces them.
     */
    override fun success(list: List<VisitPatientEntity>) {
        finish(rootRefresh, list.toMutableList(), patientListAdapter)
        if (page > 1) {
            patientListAdapter.addData(list)
        } else {
            patientListAdapter.setList(list)
        }
    }
}
