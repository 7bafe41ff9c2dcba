/*
 * Binds groups as checkable rows for picking groups. Each checkbox mirrors its entity's isSelect
 * flag, and convert can set that flag from groupId or sendType.
 */
package com.draneria.cdmdx.doctor.patient.view.adapter

import com.draneria.cdmdx.doctor.patient.R
import com.draneria.cdmdx.doctor.patient.databinding.AdapterGroupSelectBinding
import com.draneria.cdmdx.doctor.patient.entity.GroupListEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class GroupSelectAdapter : BaseBindingQuickAdapter<GroupListEntity, AdapterGroupSelectBinding>() {

    var groupId = ""
    var sendType = 1

    override fun convert(holder: BaseBindingHolder, item: GroupListEntity) {

        holder.viewBinding.apply {
            // A match marks the entity itself as selected and then clears groupId, so the
            // preselection happens once and still holds on later rebinds; set groupId before the
            // rows bind.
            if (groupId == item.id) {
                item.isSelect = true
                groupId = ""
            } else {
                // With sendType 2, every other row is marked selected as it binds.
                if (sendType == 2) {
                    item.isSelect = true
                }
            }
            itemCb.isChecked = item.isSelect

        }

        holder.setText(R.id.itemTvTitle, item.name)
            .setText(R.id.itemTvContent, item.propleCount.toString())
    }

}
