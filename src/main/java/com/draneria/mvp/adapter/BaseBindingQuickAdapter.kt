package com.draneria.mvp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.base.ViewBindingUtil

/** A BRVAH adapter whose rows are inflated from the binding class VB. */
abstract class BaseBindingQuickAdapter<T, VB : ViewBinding>(data: MutableList<T>? = null) :
    BaseQuickAdapter<T, BaseBindingQuickAdapter<T, VB>.BaseBindingHolder>(0, data) {

    inner class BaseBindingHolder(val viewBinding: VB) : BaseViewHolder(viewBinding.root) {
        fun getViewBinding(): VB = viewBinding
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder =
        BaseBindingHolder(ViewBindingUtil.inflateWithGeneric(this, LayoutInflater.from(parent.context), parent, false))
}
