/*
 * Places every item on each layout pass, left to right, and starts a new line when the next item
 * would cross the right padding. Each line is as tall as its tallest item. offset is the distance
 * scrolled, and contentHeight, recorded during layout, bounds how far scrollVerticallyBy may move.
 */
package com.draneria.mvp.rv_adapter.layout_manager

import androidx.recyclerview.widget.RecyclerView

/** Lays the rows out left to right, wrapping to a new line when one is full; scrolls vertically. */
class YLinkFlowLayoutManager : RecyclerView.LayoutManager() {
    var scrollEnabled = true
    private var offset = 0
    private var contentHeight = 0

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        var x = paddingLeft
        var y = paddingTop - offset
        var lineHeight = 0
        for (i in 0 until itemCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val w = getDecoratedMeasuredWidth(view)
            val h = getDecoratedMeasuredHeight(view)
            // The x > paddingLeft test puts an item wider than the line on a line of its own,
            // instead of wrapping before it.
            if (x + w > width - paddingRight && x > paddingLeft) {
                x = paddingLeft
                y += lineHeight
                lineHeight = 0
            }
            layoutDecoratedWithMargins(view, x, y, x + w, y + h)
            x += w
            lineHeight = maxOf(lineHeight, h)
        }
        contentHeight = y + lineHeight + offset + paddingBottom
    }

    override fun canScrollVertically() = scrollEnabled

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Clamped so the list stays between its top and its end. With contentHeight 1000, height
        // 600 and offset 350, a dy of 100 is cut to 50.
        val consumed = dy.coerceIn(-offset, maxOf(0, contentHeight - height - offset))
        offset += consumed
        offsetChildrenVertical(-consumed)
        return consumed
    }
}
