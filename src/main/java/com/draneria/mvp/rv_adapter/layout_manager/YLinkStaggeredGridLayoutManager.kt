/*
 * Lets a staggered grid be frozen: scrolling needs both scrollEnabled and the base class allowing
 * that direction.
 */
package com.draneria.mvp.rv_adapter.layout_manager

import androidx.recyclerview.widget.StaggeredGridLayoutManager

/** StaggeredGridLayoutManager whose scrolling can be switched off. */
class YLinkStaggeredGridLayoutManager(spanCount: Int, orientation: Int) :
    StaggeredGridLayoutManager(spanCount, orientation) {
    var scrollEnabled = true

    override fun canScrollVertically() = scrollEnabled && super.canScrollVertically()

    override fun canScrollHorizontally() = scrollEnabled && super.canScrollHorizontally()
}
