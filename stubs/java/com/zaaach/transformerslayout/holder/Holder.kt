// Stand-in for TransformersLayout's Holder and TransformersHolderCreator (com.zaaach.transformerslayout.holder).
package com.zaaach.transformerslayout.holder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class Holder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /** Called once, right after the holder is created. */
    abstract fun initView(itemView: View)

    abstract fun onBind(context: Context?, list: MutableList<T>?, data: T?, position: Int)
}

interface TransformersHolderCreator<T> {
    fun getLayoutId(): Int

    fun createHolder(itemView: View): Holder<T>
}
