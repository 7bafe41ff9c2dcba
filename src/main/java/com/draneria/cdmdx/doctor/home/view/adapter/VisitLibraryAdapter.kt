/*
 * Binds library rows with a title and a checkbox whose container appears only in picking mode. The
 * checkbox mirrors each item's isSelect.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterVisitLibraryBinding
import com.draneria.cdmdx.doctor.home.entity.IdAndTitleEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

/** Follow-up plans or questionnaires of a library; in picking mode (isSelect) one can be ticked. */
class VisitLibraryAdapter(private val isSelect: Boolean = false) :
    BaseBindingQuickAdapter<IdAndTitleEntity, AdapterVisitLibraryBinding>() {

    override fun convert(holder: BaseBindingHolder, item: IdAndTitleEntity) {
        holder.setText(R.id.itemTvTitle, item.title)
            .setGone(R.id.itemFlCb, !isSelect)
        holder.viewBinding.itemCb.isChecked = item.isSelect
    }

    fun singleSelect(position: Int) {
        // Ticks only the item at position and clears the rest, so a position out of range clears
        // all of them. Every row is then redrawn.
        data.forEachIndexed { index, entity -> entity.isSelect = index == position }
        notifyDataSetChanged()
    }
}
