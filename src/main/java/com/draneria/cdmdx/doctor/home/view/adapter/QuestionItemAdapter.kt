/*
 * Shows one answer option as a radio control whose checked state and text come from isSelect and
 * name. QuestionAdapter changes isSelect and then refreshes this list.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import com.draneria.cdmdx.doctor.home.databinding.AdapterQuestionItemBinding
import com.draneria.cdmdx.doctor.home.entity.QuestionEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class QuestionItemAdapter :
    BaseBindingQuickAdapter<QuestionEntity.Option, AdapterQuestionItemBinding>() {


    override fun convert(
        holder: BaseBindingHolder,
        item: QuestionEntity.Option
    ) {
        holder.viewBinding.apply {
            rbClick.isChecked = item.isSelect
            rbClick.text = item.name
        }
    }

}
