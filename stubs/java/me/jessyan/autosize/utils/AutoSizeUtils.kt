// Stand-in for AndroidAutoSize's AutoSizeUtils (me.jessyan.autosize.utils): dp to px with the current density.
package me.jessyan.autosize.utils

import android.content.Context

object AutoSizeUtils {
    @JvmStatic
    fun dp2px(context: Context, value: Float) = (value * context.resources.displayMetrics.density + 0.5f).toInt()
}
