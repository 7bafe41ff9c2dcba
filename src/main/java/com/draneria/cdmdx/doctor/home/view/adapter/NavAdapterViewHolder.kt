/*
 * Row holder for a navigation menu grid. initView looks up the icon and label views once, and
 * onBind later fills them from an entry's content text and cover drawable resource.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.entity.MenuEntity
import com.zaaach.transformerslayout.holder.Holder

class NavAdapterViewHolder(itemView: View) : Holder<MenuEntity>(itemView) {

    /**
     * These stay null until initView runs, which is why onBind reaches them through safe calls.
     */
    private var itemIvCover: AppCompatImageView? = null
    private var itemTvContent: AppCompatTextView? = null

    override fun initView(itemView: View) {
        this.itemIvCover = itemView.findViewById(R.id.itemIvCover)
        this.itemTvContent = itemView.findViewById(R.id.itemTvContent)
    }

    override fun onBind(
        context: Context?,
        list: MutableList<MenuEntity>?,
        data: MenuEntity?,
        position: Int
    ) {
        // A null entry returns early and leaves the row's current text and icon unchanged.
        data ?: return
        this.itemTvContent?.text = data.content
        this.itemIvCover?.setImageResource(data.cover)
    }

}
