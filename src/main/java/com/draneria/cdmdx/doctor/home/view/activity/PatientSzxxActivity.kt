/*
 * Lists a patient's entries for the patientId received through ARouter, and opens SzxxInfoActivity
 * for a tapped row. initView injects patientId before wiring the adapter. obtainData requests the
 * list from the presenter with that id. getSzxxListSuccess replaces the adapter's rows.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.base.utils.getEmptyView
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home.contract.PatientSzxxContract
import com.draneria.cdmdx.doctor.home.databinding.ActivityPatientSzxxBinding
import com.draneria.cdmdx.doctor.home.entity.SzxxListEntity
import com.draneria.cdmdx.doctor.home.presenter.PatientSzxxPresenter
import com.draneria.cdmdx.doctor.home.view.adapter.PatientSzxxAdapter
import com.draneria.mvp.BaseMVPActivity

class PatientSzxxActivity : BaseMVPActivity<PatientSzxxPresenter, ActivityPatientSzxxBinding>(), PatientSzxxContract.View {


    // Filled in from the intent extras by the ARouter syringe
    @JvmField
    var patientId: String = ""
    private val adapter by lazy {
        PatientSzxxAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Runs first so loadData sends the intent's patientId instead of the empty default.
        ARouter.getInstance().inject(this)
        setTitleName("首诊信息")
        initAdapter()
    }

    override fun obtainData() {
        loadData()
    }

    private fun loadData() {
        presenter.getPatientSzxxList(patientId)
    }

    private fun initAdapter() {
        adapter.setEmptyView(this@PatientSzxxActivity.getEmptyView(binding.mrvSzxx))
        binding.mrvSzxx.adapter = adapter
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val entity=baseQuickAdapter.getItem(i) as SzxxListEntity
            // The detail screen receives the row's own id under the extra key "caseId", not the
            // patient id.
            startActivity(activity.intent(SzxxInfoActivity::class.java){
                putExtra("caseId", entity.id)
            })
        }
    }

    /**
     * setList replaces the rows already shown; an empty list leaves the empty view from
     * initAdapter visible.
     */
    override fun getSzxxListSuccess(list: MutableList<SzxxListEntity>) {
        adapter.setList(list)
    }

}
