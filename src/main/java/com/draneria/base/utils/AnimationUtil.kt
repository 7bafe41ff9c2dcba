/*
 * Each animation runs for a fixed 300 ms. Fades use the view's own animator, while height changes
 * use a ValueAnimator that rewrites layoutParams.height on every frame. Afterwards the height goes
 * back to WRAP_CONTENT, so later content changes still resize the view.
 */
package com.draneria.base.utils

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

object AnimationUtil {
    private const val DURATION = 300L

    /**
     * Fades show in and hides hide at once.
     */
    fun alphaAnimation(show: View, hide: View) {
        hide.visibility = View.GONE
        show.alpha = 0f
        show.visibility = View.VISIBLE
        show.animate().alpha(1f).setDuration(DURATION).start()
    }

    fun showAlphaAnimation(textView: TextView, text: String) {
        textView.text = text
        fadeIn(textView)
    }

    fun showHintAlphaAnimation(editText: EditText, hint: String) {
        editText.hint = hint
        fadeIn(editText)
    }

    /**
     * Shows view, growing its height from 0 to its measured height.
     */
    fun expand(view: View) {
        // Measuring against the parent's width gives wrapped text its real height, and a parent
        // not yet laid out (width 0) is measured unbounded instead.
        val width = (view.parent as? View)?.width ?: 0
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, if (width > 0) View.MeasureSpec.EXACTLY else View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.visibility = View.VISIBLE
        animateHeight(view, 0, view.measuredHeight) {
            view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * Shrinks view to no height, then hides it.
     */
    fun collapse(view: View) {
        // The animation starts from the current laid-out height, so a view not yet laid out
        // collapses from 0.
        animateHeight(view, view.height, 0) {
            view.visibility = View.GONE
            view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    private fun fadeIn(view: View) {
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(DURATION).start()
    }

    private fun animateHeight(view: View, from: Int, to: Int, end: () -> Unit) {
        ValueAnimator.ofInt(from, to).apply {
            duration = DURATION
            addUpdateListener {
                view.layoutParams.height = it.animatedValue as Int
                view.requestLayout()
                // The end step runs from the last update frame, once the fraction reaches 1.
                if (it.animatedFraction >= 1f) end()
            }
            start()
        }
    }
}
