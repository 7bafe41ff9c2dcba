package com.draneria.mvp

import android.app.Activity
import android.view.MotionEvent
import android.widget.FrameLayout

/** Closes its activity when a swipe that starts within edgeSize of the left edge goes a third of the way across. */
class SwipeBackLayout(private val activity: Activity) : FrameLayout(activity) {
    private var edgeSize = (20 * resources.displayMetrics.density).toInt()
    private var downX = -1f

    fun setEdgeSize(size: Int) {
        edgeSize = size
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downX = if (ev.x < edgeSize) ev.x else -1f
            MotionEvent.ACTION_MOVE -> return downX >= 0 && ev.x - downX > touchSlop()
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_UP && downX >= 0 && event.x - downX > width / 3) activity.finish()
        return downX >= 0
    }

    private fun touchSlop() = android.view.ViewConfiguration.get(context).scaledTouchSlop
}
