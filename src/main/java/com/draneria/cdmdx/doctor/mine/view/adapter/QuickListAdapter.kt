/*
 * Binds quick-reply entries whose rows can swipe and whose content taps are reported through a
 * callback. Swiping is allowed only when selectType is 1 and the entry is not flagged default. The
 * callback is read when the tap happens, so it can be set after binding.
 */
package com.draneria.cdmdx.doctor.mine.view.adapter

import com.draneria.cdmdx.doctor.mine.R
import com.draneria.cdmdx.doctor.mine.databinding.AdapterQuickMenuBinding
import com.draneria.cdmdx.doctor.mine.entity.QuickListEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class QuickListAdapter(private val selectType: Int = 1) :
    BaseBindingQuickAdapter<QuickListEntity, AdapterQuickMenuBinding>() {
    /**
     * While this is null, taps on the content do nothing.
     */
    var onClickItem: OnClickItem? = null

    override fun convert(holder: BaseBindingHolder, item: QuickListEntity) {
        val viewBinding = holder.viewBinding as AdapterQuickMenuBinding
        holder.setText(R.id.itemTvContent, item.content)
        // isDefault() is compared as a string here, and only the exact value "1" blocks swiping in
        // both directions.
        viewBinding.rootSw.setCanRightSwipe(selectType == 1 && item.isDefault() != "1")
        viewBinding.rootSw.setCanLeftSwipe(selectType == 1 && item.isDefault() != "1")
        viewBinding.clContent.setOnClickListener {
            // A null content is passed to the callback as an empty string.
            onClickItem?.onClick(item.content ?: "")
        }
    }

    interface OnClickItem {
        fun onClick(content: String)
    }
}
