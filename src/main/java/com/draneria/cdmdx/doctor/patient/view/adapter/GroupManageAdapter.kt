/*
 * Binds groups to rows in the group management list, showing each name and hiding the delete icon
 * where isDefault is true; DraggableModule lets rows be reordered by dragging.
 */
package com.draneria.cdmdx.doctor.patient.view.adapter

import com.chad.library.adapter.base.module.DraggableModule
import com.draneria.cdmdx.doctor.patient.R
import com.draneria.cdmdx.doctor.patient.databinding.AdapterGroupManageBinding
import com.draneria.cdmdx.doctor.patient.entity.GroupListEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class GroupManageAdapter : BaseBindingQuickAdapter<GroupListEntity, AdapterGroupManageBinding>(), DraggableModule {

    override fun convert(holder: BaseBindingHolder, item: GroupListEntity) {

        holder.setGone(R.id.itemIvDelete, item.isDefault)
            .setText(R.id.itemTvTitle, item.name)

    }

}
