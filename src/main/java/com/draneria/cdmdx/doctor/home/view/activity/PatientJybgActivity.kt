/*
 * Shows a patient's report rows, fetched by the patientId that ARouter injects from the launching
 * intent, and lets a tapped row open its images in PictureActivity. initView must inject before
 * obtainData calls the presenter, because loadData reads patientId. getJybgListSuccess feeds the
 * lazily built adapter, which the row click handler also reads.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.draneria.base.utils.getEmptyView
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home.contract.PatientJybgContract
import com.draneria.cdmdx.doctor.home.databinding.ActivityPatientJybgBinding
import com.draneria.cdmdx.doctor.home.entity.JybgListEntity
import com.draneria.cdmdx.doctor.home.presenter.PatientJybgPresenter
import com.draneria.cdmdx.doctor.home.view.adapter.PatientJybgAdapter
import com.draneria.common_ui.PictureActivity
import com.draneria.common_ui.model.PictureEntity
import com.draneria.mvp.BaseMVPActivity

class PatientJybgActivity : BaseMVPActivity<PatientJybgPresenter, ActivityPatientJybgBinding>(),
    PatientJybgContract.View {

    // Filled in from the intent extras by the ARouter syringe
    @JvmField
    var patientId: String = ""
    private val adapter by lazy {
        PatientJybgAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Sets patientId from the intent extras; it runs before the presenter request so the right
        // id is sent.
        ARouter.getInstance().inject(this)
        setTitleName("检验报告")
        initAdapter()
    }

    override fun obtainData() {
        loadData()
    }

    private fun loadData() {
        presenter.getPatientJybgList(patientId)
    }

    private fun initAdapter() {
        // The empty view belongs to mrvJybg and appears while the list has no rows.
        adapter.setEmptyView(this@PatientJybgActivity.getEmptyView(binding.mrvJybg))
        binding.mrvJybg.adapter = adapter
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val entity=baseQuickAdapter.getItem(i) as JybgListEntity
            var mlist= mutableListOf<PictureEntity>()
            // checkImg holds a JSON array of image strings: null or "" skips the click, and "[]"
            // parses to size 0 and also opens nothing. For example, ["x","y","z"] opens a viewer
            // with three pictures, starting at the first.
            if(entity.checkImg.isNullOrEmpty().not()){
                var smlist=JSONObject.parseArray(entity.checkImg,String::class.java)
                if(smlist.size>0){
                    for(j in smlist.indices){
                        mlist.add(PictureEntity(smlist[j]))
                    }
                    startActivity(intent(PictureActivity::class.java){
                        putExtras(PictureActivity.getParams(mlist,0))
                    })
                }
            }
        }
    }

    /**
     * Each success call replaces the shown rows with the new list.
     */
    override fun getJybgListSuccess(list: MutableList<JybgListEntity>) {
        adapter.setList(list)
    }


}
