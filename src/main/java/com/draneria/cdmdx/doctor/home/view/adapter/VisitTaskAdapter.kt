/*
 * Binds each task group of a plan with its due-time text and a nested list of its tasks. Every
 * bind creates a fresh child adapter over the group's own task list. The group's buttons report
 * the row position captured at bind time to the two callbacks.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import com.draneria.base.utils.day
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterVisitTaskBinding
import com.draneria.cdmdx.doctor.home.entity.DocFollowupPlanInfoVo
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

/**
 * The task groups of a follow-up plan: when they fall due and their tasks. While editable, a group's time
 * can be changed (onChangeTime), a task added (onAddTask) or removed.
 */
class VisitTaskAdapter : BaseBindingQuickAdapter<DocFollowupPlanInfoVo.TaskGroup, AdapterVisitTaskBinding>() {
    /**
     * This flag is read in convert and passed to each child adapter, so set it before the list is
     * filled or rebind afterwards.
     */
    var isEdit = true
    var onChangeTime: (Int) -> Unit = {}
    var onAddTask: (Int) -> Unit = {}

    override fun convert(holder: BaseBindingHolder, item: DocFollowupPlanInfoVo.TaskGroup) {
        // The position is captured when the row binds, and both click callbacks receive this
        // value.
        val position = holder.layoutPosition
        // The due-time text is "第" followed by whatever day() builds from planNum and planUnit.
        holder.setText(R.id.itemTvTime, "第${day(item.planNum, item.planUnit)}")
            .setGone(R.id.itemIvChange, !isEdit)
            .setGone(R.id.itemTvAdd, !isEdit)
        val childAdapter = VisitAddChildTaskAdapter()
        childAdapter.setEdit(isEdit)
        // Delete clicks come from the child row's itemIvChange view; index is that row's position
        // in the child list.
        childAdapter.addChildClickViewIds(R.id.itemIvChange)
        childAdapter.setOnItemChildClickListener { _, _, index ->
            item.tasks.removeAt(index)
            childAdapter.removeAt(index)
        }
        holder.viewBinding.rvChild.adapter = childAdapter
        childAdapter.setList(item.tasks)
        holder.viewBinding.itemIvChange.setOnClickListener { onChangeTime(position) }
        holder.viewBinding.itemTvAdd.setOnClickListener { onAddTask(position) }
    }
}
