/*
 * A finger-signature pad. Touches build one Path: down starts a stroke at the touch point and move
 * extends it with straight lines. Every touch redraws the view. The path is stroked in black with
 * round caps and joins, and reset clears it.
 */
package com.draneria.cdmdx.doctor.mine.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A pad the doctor signs on with a finger; reset() wipes it.
 */
class SignaturePathView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        // Width is in pixels, so the line looks thinner on denser screens.
        strokeWidth = 12f
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // moveTo opens a new subpath, so separate strokes are not joined. Other actions, such
            // as lifting the finger, only trigger the redraw.
            MotionEvent.ACTION_DOWN -> path.moveTo(event.x, event.y)
            MotionEvent.ACTION_MOVE -> path.lineTo(event.x, event.y)
        }
        invalidate()
        // Consuming every event keeps the move events of the gesture coming to this view.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }

    fun reset() {
        path.reset()
        invalidate()
    }
}
