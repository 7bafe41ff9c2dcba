/*
 * Shows one follow-up questionnaire. obtainData asks the presenter for the questionnaire by id,
 * using an empty string when id is null, and success fills the title, the description and the
 * subjects list.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.cdmdx.doctor.home.contract.VisitDiagnoseDetailContract
import com.draneria.cdmdx.doctor.home.databinding.ActivityVisitDiagnoseDetailBinding
import com.draneria.cdmdx.doctor.home.entity.VisitDiagnoseEntity
import com.draneria.cdmdx.doctor.home.presenter.VisitDiagnoseDetailPresenter
import com.draneria.cdmdx.doctor.home.view.adapter.VisitDiagnoseDetailAdapter
import com.draneria.mvp.BaseMVPActivity

/**
 * description: 随访问卷详情
 */
class VisitDiagnoseDetailActivity :
    BaseMVPActivity<VisitDiagnoseDetailPresenter, ActivityVisitDiagnoseDetailBinding>(),
    VisitDiagnoseDetailContract.View {

    @JvmField
    var id: String? = null

    /**
     * Created on first access in initView, when it is attached to rvContent.
     */
    private val adapter by lazy {
        VisitDiagnoseDetailAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        setTitleName("随访问卷详情")

        binding.rvContent.adapter = adapter
    }

    override fun obtainData() {
        presenter.getVisitDiagnoseDetail(id ?: "", this)
    }

    override fun success(entity: VisitDiagnoseEntity) {
        binding.tvName.text = entity.title
        binding.tvContent.text = entity.description
        // setList replaces all rows with the loaded subjects.
        adapter.setList(entity.subjects)
    }

    companion object {
        /**
         * Writes "id", the key matching the id field.
         */
        fun params(id: String) = Bundle().apply {
            putString("id", id)
        }
    }
}
