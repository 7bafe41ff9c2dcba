/*
 * Lets a grid be frozen: a direction scrolls only while scrollEnabled is true and
 * GridLayoutManager itself allows that direction, so the orientation stays as built.
 */
package com.draneria.mvp.rv_adapter.layout_manager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/** GridLayoutManager whose scrolling can be switched off. */
class YLinkGridLayoutManager(context: Context, spanCount: Int, orientation: Int, reverseLayout: Boolean) :
    GridLayoutManager(context, spanCount, orientation, reverseLayout) {
    var scrollEnabled = true

    override fun canScrollVertically() = scrollEnabled && super.canScrollVertically()

    override fun canScrollHorizontally() = scrollEnabled && super.canScrollHorizontally()
}
