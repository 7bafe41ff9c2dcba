/*
 * Lets a BaseQuickAdapter subclass work with view bindings. Rows are inflated from the binding
 * type VB, which is read from the subclass's generic declaration, and convert reaches them through
 * holder.viewBinding. The layout id 0 passed to the base class is not used for rows, because
 * onCreateDefViewHolder builds them itself.
 */
package com.draneria.mvp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.base.ViewBindingUtil

/** A BRVAH adapter whose rows are inflated from the binding class VB. */
abstract class BaseBindingQuickAdapter<T, VB : ViewBinding>(data: MutableList<T>? = null) :
    BaseQuickAdapter<T, BaseBindingQuickAdapter<T, VB>.BaseBindingHolder>(0, data) {

    /** A row's holder; the empty, header and footer views have no binding. */
    inner class BaseBindingHolder(view: View, private val binding: VB?) : BaseViewHolder(view) {
        val viewBinding: VB @JvmName("viewBindingOf") get() = binding!!

        fun getViewBinding(): VB = viewBinding

        /**
         * The cast is unchecked: B must be the real binding class, or the caller gets a
         * ClassCastException where it uses the result.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmName("getViewBindingAs")
        fun <B : ViewBinding> getViewBinding(): B = viewBinding as B
    }

    override fun createBaseViewHolder(view: View): BaseBindingHolder = BaseBindingHolder(view, null)

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder {
        val binding: VB = ViewBindingUtil.inflateWithGeneric(this, LayoutInflater.from(parent.context), parent, false)
        return BaseBindingHolder(binding.root, binding)
    }
}
