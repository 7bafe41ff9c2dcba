// Stand-in for EasySwipeMenuLayout (com.guanaj.easyswipemenulibrary): child 0 is the content, child 1 a right menu shown by swiping left.
package com.guanaj.easyswipemenulibrary

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import kotlin.math.abs

class EasySwipeMenuLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var lastX = 0f
    private var dragging = false
    private var canLeftSwipe = true
    private val menuWidth get() = if (childCount > 1 && canLeftSwipe) getChildAt(1).measuredWidth else 0

    /** Whether dragging left reveals the menu. */
    fun setCanLeftSwipe(can: Boolean) {
        canLeftSwipe = can
    }

    /** There is no left-hand menu in this stand-in, so a right swipe never opens one. */
    fun setCanRightSwipe(can: Boolean) {}

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val ws = if (i == 0) getChildMeasureSpec(widthMeasureSpec, 0, child.layoutParams.width) else MeasureSpec.UNSPECIFIED
            child.measure(ws, getChildMeasureSpec(heightMeasureSpec, 0, child.layoutParams.height))
            if (i == 0) width = child.measuredWidth
            height = maxOf(height, child.measuredHeight)
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val w = if (i == 0) measuredWidth else child.measuredWidth
            child.layout(left, 0, left + w, measuredHeight)
            left += w
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            downX = ev.x
            lastX = ev.x
            dragging = false
        } else if (ev.actionMasked == MotionEvent.ACTION_MOVE && canLeftSwipe && abs(ev.x - downX) > touchSlop) {
            dragging = true
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                scrollTo((scrollX + lastX - ev.x).toInt().coerceIn(0, menuWidth), 0)
                lastX = ev.x
            }
            // Release jumps straight to open or closed through scrollTo, without the library's
            // animated scroll; past half the menu opens it, so 70 px scrolled of a 120 px menu
            // opens fully.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> scrollTo(if (scrollX > menuWidth / 2) menuWidth else 0, 0)
        }
        return true
    }
}
