package com.draneria.mvp.rv_adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.draneria.mvp.rv_adapter.mode.SelectSealed

/**
 * A BRVAH adapter set up in place: rows are inflated from VB and filled by the onLoadLayout block. checkedSwitch
 * selects rows through the items' isSelected property, one at a time in SelectSealed.Single.
 */
abstract class YLBindingAdapter<T, VB : ViewBinding> :
    BaseQuickAdapter<T, YLBindingAdapter<T, VB>.BindingHolder>(0) {
    var selectSealed: SelectSealed = SelectSealed.None
    private var load: ((BindingHolder, T, VB) -> Unit)? = null
    private var checked: ((Int, T, Boolean, Boolean) -> Unit)? = null

    /** A row's holder; the empty, header and footer views have no binding. */
    inner class BindingHolder(view: View, private val binding: VB?) : BaseViewHolder(view) {
        val viewBinding: VB get() = binding!!
    }

    fun onLoadLayout(block: (holder: BindingHolder, item: T, viewBinding: VB) -> Unit) {
        load = block
    }

    /** The same, naming the binding class. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("onLoadLayoutAs")
    fun <B : ViewBinding> onLoadLayout(block: (holder: BindingHolder, item: T, viewBinding: B) -> Unit) {
        load = { holder, item, binding -> block(holder, item, binding as B) }
    }

    fun addChildClickViewIds(@IdRes vararg ids: Int, block: (BaseQuickAdapter<*, *>, View, Int) -> Unit) {
        addChildClickViewIds(*ids)
        setOnItemChildClickListener { adapter, view, position -> block(adapter, view, position) }
    }

    fun addDataList(list: Collection<T>, index: Int = -1) {
        if (index < 0) addData(list) else addData(index, list)
    }

    /** Called for each row whose selection checkedSwitch changes: position, item, now checked, changed. */
    fun onChecked(block: (position: Int, itemData: T, isChecked: Boolean, changed: Boolean) -> Unit) {
        checked = block
    }

    /** Toggles the row at position; in Single mode the other selected rows are cleared first. */
    fun checkedSwitch(position: Int) {
        val item = data[position] ?: return
        val selected = !isSelected(item)
        if (selectSealed == SelectSealed.Single) data.forEachIndexed { i, other ->
            if (i != position && other != null && isSelected(other)) {
                setSelected(other, false)
                checked?.invoke(i, other, false, true)
            }
        }
        setSelected(item, selected)
        checked?.invoke(position, item, selected, true)
        notifyDataSetChanged()
    }

    private fun isSelected(item: Any) = item.javaClass.getMethod("isSelected").invoke(item) as Boolean

    private fun setSelected(item: Any, value: Boolean) {
        item.javaClass.getMethod("setSelected", Boolean::class.javaPrimitiveType).invoke(item, value)
    }

    override fun createBaseViewHolder(view: View): BindingHolder = BindingHolder(view, null)

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val binding: VB = ViewBindingUtil.inflateWithGeneric(this, LayoutInflater.from(parent.context), parent, false)
        return BindingHolder(binding.root, binding)
    }

    override fun convert(holder: BindingHolder, item: T) {
        load?.invoke(holder, item, holder.viewBinding)
    }
}
