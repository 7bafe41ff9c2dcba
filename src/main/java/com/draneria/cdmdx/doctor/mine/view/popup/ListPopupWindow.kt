/*
 * A popup whose content is a RecyclerView bound to the public adapter. Callers give the adapter
 * its strings and click listener, then show the popup.
 */
package com.draneria.cdmdx.doctor.mine.view.popup

import android.content.Context
import android.view.LayoutInflater
import com.draneria.cdmdx.doctor.mine.databinding.DoctorAdapterPopupListBinding
import com.draneria.cdmdx.doctor.mine.databinding.DoctorPopupListBinding
import com.draneria.mvp.adapter.BaseBindingQuickAdapter
import razerdp.basepopup.BasePopupWindow

/**
 * A drop-down list of texts under its anchor (e.g. 西医 / 中医); callers fill and listen to adapter.
 */
class ListPopupWindow(context: Context) : BasePopupWindow(context) {

    /**
     * Declared before the init block because initializers run in order. If placed after init, the
     * RecyclerView would receive it before it exists.
     */
    val adapter = Adapter()

    init {
        val binding = DoctorPopupListBinding.inflate(LayoutInflater.from(context))
        binding.rvPopup.adapter = adapter
        setContentView(binding.root)
    }

    /**
     * Each row shows one string.
     */
    class Adapter : BaseBindingQuickAdapter<String, DoctorAdapterPopupListBinding>() {
        override fun convert(holder: BaseBindingHolder, item: String) {
            holder.viewBinding.itemTvContent.text = item
        }
    }
}
