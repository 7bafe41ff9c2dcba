/*
 * Binds follow-up task rows, each with a task type label, its text and a delete icon whose
 * visibility follows the edit flag. Task type 4 shows its title in color_218DFF with underlined
 * text. Every other type shows its content in color_50535E and clears the underline, because a
 * recycled row keeps the paint flags of the item it showed last.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.draneria.base.utils.visitTaskType
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterVisitTaskChildBinding
import com.draneria.cdmdx.doctor.home.entity.DocFollowupPlanInfoVo
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class VisitAddChildTaskAdapter :
    BaseBindingQuickAdapter<DocFollowupPlanInfoVo.TaskGroup.Task, AdapterVisitTaskChildBinding>() {

    /**
     * Read in convert for every row; setEdit requests a full rebind so each row's delete icon
     * matches the flag.
     */
    private var isEdit = true
    fun isEdit():Boolean{
        return isEdit
    }
    fun setEdit(value: Boolean) {
        notifyDataSetChanged()
        isEdit = value
    }

    override fun convert(
        holder: BaseBindingHolder, item: DocFollowupPlanInfoVo.TaskGroup.Task
    ) {
        val binding = holder.viewBinding
        // Only the last row hides its divider: with 3 tasks, layoutPosition 2 equals data.size -
        // 1.
        holder.setText(R.id.itemTvName, "【${item.taskType.visitTaskType()}】：")
            .setGone(R.id.viewDivider, holder.layoutPosition == data.size - 1)
            .setImageResource(R.id.itemIvChange, R.drawable.home_ic_delete)
            .setVisible(R.id.itemIvChange,isEdit)
        when (item.taskType) {
            4 -> {
                // 设置TextView内容
                holder.setText(R.id.itemTvContent, item.title)
                // 设置TextView颜色
                binding.itemTvContent.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_218DFF
                    )
                )
                binding.itemTvContent.paint.flags = binding.itemTvContent.paint.flags or Paint.UNDERLINE_TEXT_FLAG
            }
            else -> {
                // 设置TextView内容
                holder.setText(R.id.itemTvContent, item.content)
                // 设置TextView颜色
                binding.itemTvContent.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_50535E
                    )
                )
                // The AND with the inverted mask removes only the underline bit and leaves the
                // other paint flags as they were.
                binding.itemTvContent.paint.flags = binding.itemTvContent.paint.flags and
                        Paint.UNDERLINE_TEXT_FLAG.inv()
            }
        }

    }
}
