/*
 * Shows a questionnaire with one choice per question and either submits the answers or, once
 * submitted, shows them read-only. obtainData asks whether it was answered. isAddSuccess records
 * the answer, locks the list, hides submit and then loads the questions; success fetches the saved
 * answers only in the answered case. A successful submit reruns isAddSuccess(true), so the screen
 * reloads read-only.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.os.Bundle
import android.view.View
import com.draneria.cdmdx.doctor.home.contract.SurveyContract
import com.draneria.cdmdx.doctor.home.databinding.ActivitySurveyBinding
import com.draneria.cdmdx.doctor.home.entity.QuestionDetailEntity
import com.draneria.cdmdx.doctor.home.entity.QuestionEntity
import com.draneria.cdmdx.doctor.home.presenter.SurveyPresenter
import com.draneria.cdmdx.doctor.home.view.adapter.QuestionAdapter
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show

/**
 * 问卷: the questions, one choice each; once answered, the doctor's answers are shown read-only.
 */
class SurveyActivity : BaseMVPActivity<SurveyPresenter, ActivitySurveyBinding>(), SurveyContract.View {
    private val adapter by lazy { QuestionAdapter() }
    private var isFinished = false

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("问卷调查")
        binding.rvContent.adapter = adapter
        binding.btnSubmit.setOnClickListener {
            // Any question with no ticked option blocks the submit; an empty list passes this
            // check.
            if (adapter.data.any { question -> question.optionList.none { it.isSelect } }) {
                "请回答全部问题".show()
                return@setOnClickListener
            }
            // The check above ensures first { isSelect } finds an option. The survey id is taken
            // from the first question.
            presenter.add(QuestionDetailEntity(adapter.data.firstOrNull()?.surveyId, adapter.data.map { question ->
                QuestionDetailEntity.Option(question.id, question.optionList.first { it.isSelect }.id)
            }))
        }
    }

    override fun obtainData() {
        presenter.isAdd()
    }

    override fun isAddSuccess(isAdd: Boolean) {
        isFinished = isAdd
        adapter.isClick = !isAdd
        binding.btnSubmit.visibility = if (isAdd) View.GONE else View.VISIBLE
        presenter.getData()
    }

    override fun success(list: List<QuestionEntity>) {
        adapter.setList(list)
        if (isFinished) list.firstOrNull()?.surveyId?.let { presenter.questionOption(it) }
    }

    override fun historySuccess(list: List<QuestionDetailEntity.Option>) {
        adapter.data.forEach { question ->
            val chosen = list.firstOrNull { it.questionId == question.id }?.optionId
            // Ticks the options whose id equals the saved answer for this question and clears the
            // rest.
            question.optionList.forEach { it.isSelect = it.id == chosen }
        }
        adapter.notifyDataSetChanged()
    }

    override fun addSuccess() {
        isAddSuccess(true)
    }
}
