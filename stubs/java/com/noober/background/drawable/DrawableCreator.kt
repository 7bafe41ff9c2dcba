// Stand-in for BackgroundLibrary's DrawableCreator (com.noober.background.drawable): builds a rounded, solid GradientDrawable.
package com.noober.background.drawable

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

class DrawableCreator {
    class Builder {
        private val radii = FloatArray(8)
        private var solidColor: Int? = null

        fun setCornersRadius(radius: Float) = setCornersRadius(radius, radius, radius, radius)

        fun setCornersRadius(radius: Int) = setCornersRadius(radius.toFloat())

        fun setCornersRadius(bottomLeft: Float, bottomRight: Float, topLeft: Float, topRight: Float) = apply {
            floatArrayOf(topLeft, topRight, bottomRight, bottomLeft).forEachIndexed { i, r -> radii[2 * i] = r; radii[2 * i + 1] = r }
        }

        fun setSolidColor(color: Int) = apply { solidColor = color }

        fun build(): Drawable = GradientDrawable().apply {
            cornerRadii = radii
            solidColor?.let { setColor(it) }
        }
    }
}
