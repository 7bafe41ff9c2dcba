/*
 * Binds id-and-name entries to rows of text, with a checkbox area that is shown only while the
 * adapter-wide isSelect mode is on.
 */
package com.draneria.cdmdx.doctor.home.patient.view.activity.adapter

import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterSelectJbBinding
import com.draneria.cdmdx.doctor.home.entity.IdAndNameEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class SelectJbAdapter : BaseBindingQuickAdapter<IdAndNameEntity, AdapterSelectJbBinding>() {

    var isSelect = false

    override fun convert(holder: BaseBindingHolder, item: IdAndNameEntity) {
        val viewBinding = holder.viewBinding as AdapterSelectJbBinding

        holder.setGone(R.id.itemFlCb, !isSelect)
        // Outside select mode the checkbox is hidden and left unchanged, so switching modes needs
        // a full rebind before current item states show.
        if(isSelect) {
            viewBinding.itemCb.isChecked = item.isSelect
        }
        viewBinding.itemTvContent.text = item.name
    }
}
