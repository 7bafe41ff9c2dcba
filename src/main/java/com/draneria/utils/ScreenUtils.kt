/*
 * Reads the system display metrics, not any activity's. dp2px rounds by adding 0.5, so 10dp at
 * density 2.75 becomes 28 px.
 */
package com.draneria.utils

import android.content.res.Resources

object ScreenUtils {

    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    val screenWidth: Int
        @JvmName("screenWidth") get() = getScreenWidth()
}
