/*
 * Renders the questions of a visit questionnaire. Each row shows a numbered title labelled with
 * its question type, and reorder arrows at the ends of the list. When isEdit is false, the bottom
 * bar is hidden. Each row also gets its own nested child list that shows the parsed answer
 * options.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import android.view.View
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterVisitDiagnoseBinding
import com.draneria.cdmdx.doctor.home.entity.DocConsultationInfoVo
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class AddVisitDiagnoseAdapter :
    BaseBindingQuickAdapter<DocConsultationInfoVo.Subject, AdapterVisitDiagnoseBinding>() {
    /**
     * Read on every bind, so changing it only affects rows that are bound again afterwards.
     */
    var isEdit: Boolean = true

    override fun convert(holder: BaseBindingHolder, item: DocConsultationInfoVo.Subject) {
        val binding = holder.getViewBinding()

        // The first row hides its up arrow and the last row hides its down arrow, so a single-item
        // list hides both. For example, position 0 with type 2 gives the title "1 （多选题）" followed
        // by the question.
        holder
            .setGone(R.id.itemIvUp, holder.layoutPosition == 0)
            .setGone(R.id.itemIvDown, holder.layoutPosition == data.size - 1)
            .setText(R.id.itemTvTitle, "${holder.layoutPosition + 1} （${
                when (item.type) {
                    1 -> "单选题"
                    2 -> "多选题"
                    else -> "问答题"
                }
            }）${item.question}")
            .setGone(R.id.llBottom, !isEdit)

        // Only type 3 hides the options list. Any type other than 1 or 2 is labelled 问答题, but it
        // still shows a list unless it is exactly 3.
        if (item.type == 3) {
            binding.rv.visibility = View.GONE
        } else {
            binding.rv.visibility = View.VISIBLE
            // A fresh child adapter is created on every bind, so a recycled row never keeps
            // options from its previous item.
            val tempAdapter = AddVisitDiagnoseChildAdapter()
            binding.rv.adapter = tempAdapter
            try {
                // The options JSON is parsed by fastjson using the Type taken from a Gson
                // TypeToken. Each resulting map is one option for the child adapter.
                val options = JSON.parseObject<List<Map<String, String>>>(
                    item.options,
                    object : TypeToken<List<Map<String, String>>>() {}.type
                )
                tempAdapter.setList(options)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
