package com.draneria.cdmdx.doctor.mine.view.adapter

import com.contrarywind.adapter.WheelAdapter

/**
 * The items of a WheelView from a list.
 */
class ArrayWheelAdapter<T>(private val items: List<T>) : WheelAdapter<T> {
    override fun getItemsCount() = items.size

    override fun getItem(index: Int): T = items[index]

    override fun indexOf(o: T) = items.indexOf(o)
}
