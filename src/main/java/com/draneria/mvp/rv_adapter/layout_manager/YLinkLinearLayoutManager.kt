/*
 * Lets a linear list be frozen: scrolling in a direction needs both scrollEnabled and
 * LinearLayoutManager's own consent, so the orientation is unaffected.
 */
package com.draneria.mvp.rv_adapter.layout_manager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** LinearLayoutManager whose scrolling can be switched off. */
class YLinkLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {
    var scrollEnabled = true

    override fun canScrollVertically() = scrollEnabled && super.canScrollVertically()

    override fun canScrollHorizontally() = scrollEnabled && super.canScrollHorizontally()
}
