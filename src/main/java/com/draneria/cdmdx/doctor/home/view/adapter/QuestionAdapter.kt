/*
 * Renders a question title above a nested option list, creating a fresh option adapter for every
 * bound row. When isClick is true, tapping an option's radio control makes it the only selected
 * option in that question.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterQuestionBinding
import com.draneria.cdmdx.doctor.home.entity.QuestionEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class QuestionAdapter :
    BaseBindingQuickAdapter<QuestionEntity, AdapterQuestionBinding>() {

    /**
     * This flag is checked when a row binds and again inside the click handler. Setting it to
     * false after binding therefore stops selection even on rows that already have the listener.
     */
    var isClick: Boolean = true

    override fun convert(
        holder: BaseBindingHolder,
        item: QuestionEntity
    ) {
        holder.setText(R.id.itemTvTitle, item.name)
        val questionItemAdapter = QuestionItemAdapter()
        if (isClick){
            questionItemAdapter.addChildClickViewIds(R.id.rbClick)
        }

        holder.viewBinding.rvContent.adapter = questionItemAdapter

        if (isClick){
            //点击
            questionItemAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (!isClick) return@setOnItemChildClickListener
                // Single choice: only the tapped position keeps isSelect true. For example,
                // tapping position 2 of 4 clears positions 0, 1 and 3.
                adapter.data.forEachIndexed { index, data ->
                    if (data is QuestionEntity.Option) {
                        data.isSelect = index == position
                    }
                }
                adapter.notifyDataSetChanged()
            }
        }

        questionItemAdapter.setList(item.optionList)
    }
}
