// Stand-in for TransformersLayout (com.zaaach.transformerslayout): a grid of menu cells, 5 per row, on a RecyclerView.
package com.zaaach.transformerslayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaaach.transformerslayout.holder.Holder
import com.zaaach.transformerslayout.holder.TransformersHolderCreator
import com.zaaach.transformerslayout.listener.OnTransformersItemClickListener

class TransformersLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val recyclerView = RecyclerView(context).apply {
        // The library pages its cells sideways, in rows set by its XML attributes, under a scroll
        // bar. This stub ignores those attributes and stacks every cell in a fixed vertical grid
        // of 5 columns.
        layoutManager = GridLayoutManager(context, 5)
        isNestedScrollingEnabled = false
    }
    private val listeners = ArrayList<OnTransformersItemClickListener>()
    val dataList = ArrayList<Any?>()

    init {
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun addOnTransformersItemClickListener(listener: OnTransformersItemClickListener) = apply { listeners += listener }

    @Suppress("UNCHECKED_CAST")
    fun <T> load(data: List<T>?, creator: TransformersHolderCreator<T>) {
        dataList.clear()
        dataList.addAll(data.orEmpty())
        recyclerView.adapter = object : RecyclerView.Adapter<Holder<T>>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                creator.createHolder(LayoutInflater.from(parent.context).inflate(creator.getLayoutId(), parent, false)).apply {
                    initView(itemView)
                    itemView.setOnClickListener {
                        val position = bindingAdapterPosition
                        if (position != RecyclerView.NO_POSITION) listeners.forEach { it.onItemClick(position) }
                    }
                }

            override fun onBindViewHolder(holder: Holder<T>, position: Int) =
                holder.onBind(context, dataList as MutableList<T>, dataList[position] as T, position)

            override fun getItemCount() = dataList.size
        }
    }

    /** Shows a changed list with the holders load was given. */
    fun <T> notifyDataChanged(data: List<T>?) {
        dataList.clear()
        dataList.addAll(data.orEmpty())
        recyclerView.adapter?.notifyDataSetChanged()
    }
}
