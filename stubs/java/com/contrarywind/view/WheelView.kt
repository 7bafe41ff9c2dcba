// Stand-in for Android-PickerView's WheelView (com.contrarywind.view): a NumberPicker showing a WheelAdapter's items.
package com.contrarywind.view

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.listener.OnItemSelectedListener

class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NumberPicker(context, attrs) {
    private var listener: OnItemSelectedListener? = null

    var isCyclic = true
        set(value) {
            field = value
            wrapSelectorWheel = value
        }

    var adapter: WheelAdapter<*>? = null
        set(value) {
            field = value
            val n = value?.itemsCount ?: 0
            displayedValues = null
            minValue = 0
            maxValue = maxOf(n - 1, 0)
            displayedValues = if (n == 0) arrayOf("") else Array(n) { value!!.getItem(it).toString() }
            wrapSelectorWheel = isCyclic
        }

    var currentItem: Int
        get() = value
        set(item) {
            value = item.coerceIn(minValue, maxValue)
        }

    init {
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        // NumberPicker reports each value it steps through while scrolling, whereas the library's
        // WheelView reports a selection only once the wheel settles.
        setOnValueChangedListener { _, _, new -> listener?.onItemSelected(new) }
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }
}
