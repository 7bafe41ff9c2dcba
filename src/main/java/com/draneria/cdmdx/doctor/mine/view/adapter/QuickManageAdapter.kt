/*
 * Lists quick-reply categories in a list that can be reordered by dragging, through
 * DraggableModule, showing each name and hiding the delete icon on categories whose isDefault() is
 * 1.
 */
package com.draneria.cdmdx.doctor.mine.view.adapter

import com.chad.library.adapter.base.module.DraggableModule
import com.draneria.cdmdx.doctor.mine.R
import com.draneria.cdmdx.doctor.mine.databinding.AdapterQuickManageBinding
import com.draneria.cdmdx.doctor.mine.entity.QuickCateEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class QuickManageAdapter : BaseBindingQuickAdapter<QuickCateEntity, AdapterQuickManageBinding>(), DraggableModule {
    override fun convert(holder: BaseBindingHolder, item: QuickCateEntity) {
        holder.setGone(R.id.itemIvDelete, item.isDefault() == 1).setText(R.id.itemTvTitle, item.name)
    }
}
