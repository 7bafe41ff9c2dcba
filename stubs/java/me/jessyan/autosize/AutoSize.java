// Stand-in for AndroidAutoSize's AutoSize (me.jessyan.autosize): scales density so the design size fills the screen.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import me.jessyan.autosize.internal.CustomAdapt;

public final class AutoSize {
  private static DisplayMetrics system;

  private AutoSize() {}

  /** Design size from the activity (CustomAdapt) or the manifest's design_width_in_dp / design_height_in_dp. */
  public static void autoConvertDensityOfGlobal(Activity activity) {
    DisplayMetrics app = activity.getApplication().getResources().getDisplayMetrics();
    if (system == null) {
      system = new DisplayMetrics();
      system.setTo(app);
    }
    boolean byWidth = true;
    float design = 0;
    if (activity instanceof CustomAdapt) {
      byWidth = ((CustomAdapt) activity).isBaseOnWidth();
      design = ((CustomAdapt) activity).getSizeInDp();
    } else {
      try {
        ApplicationInfo info = activity.getPackageManager()
            .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
        Bundle meta = info.metaData;
        if (meta != null) design = meta.getInt("design_width_in_dp", 0);
        if (design <= 0 && meta != null) {
          byWidth = false;
          design = meta.getInt("design_height_in_dp", 0);
        }
      } catch (PackageManager.NameNotFoundException ignored) {
      }
    }
    float density = system.density;
    if (design > 0) density = (byWidth ? system.widthPixels : system.heightPixels) / design;
    float scaled = density * (system.scaledDensity / system.density);
    for (DisplayMetrics m : new DisplayMetrics[] {app, activity.getResources().getDisplayMetrics()}) {
      m.density = density;
      m.densityDpi = (int) (density * 160);
      m.scaledDensity = scaled;
    }
  }
}
