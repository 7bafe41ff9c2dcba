// Stand-in for AndroidAutoSize's AutoSize (me.jessyan.autosize): scales density so the design size fills the screen.
package me.jessyan.autosize

import android.app.Activity
import android.content.pm.PackageManager
import android.util.DisplayMetrics
import me.jessyan.autosize.internal.CustomAdapt

object AutoSize {
    private var system: DisplayMetrics? = null

    /** Design size from the activity (CustomAdapt) or the manifest's design_width_in_dp / design_height_in_dp meta-data. */
    @JvmStatic
    fun autoConvertDensityOfGlobal(activity: Activity) {
        val app = activity.application.resources.displayMetrics
        val sys = system ?: DisplayMetrics().apply { setTo(app) }.also { system = it }
        val meta = activity.packageManager.getApplicationInfo(activity.packageName, PackageManager.GET_META_DATA).metaData
        val width = meta?.getInt("design_width_in_dp") ?: 0
        // AndroidAutoSize's global conversion ignores CustomAdapt and uses only the global design
        // size. This stub takes the size of an activity that implements CustomAdapt first.
        val (byWidth, design) = when {
            activity is CustomAdapt -> activity.isBaseOnWidth() to activity.getSizeInDp()
            width > 0 -> true to width.toFloat()
            else -> false to (meta?.getInt("design_height_in_dp") ?: 0).toFloat()
        }
        val density = if (design > 0) (if (byWidth) sys.widthPixels else sys.heightPixels) / design else sys.density
        for (m in listOf(app, activity.resources.displayMetrics)) {
            m.density = density
            m.densityDpi = (density * 160).toInt()
            m.scaledDensity = density * sys.scaledDensity / sys.density
        }
    }
}
