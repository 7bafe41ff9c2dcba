// Stand-in for mPaaS's QuinoxlessPrivacyUtil (com.alipay.mobile.framework.quinoxless): the user's privacy consent state.
package com.alipay.mobile.framework.quinoxless;

import android.content.Context;
import com.mpaas.mps.adapter.api.MPPush;

public final class QuinoxlessPrivacyUtil {
  private QuinoxlessPrivacyUtil() {}

  /** Records consent; push starts (and reports its token) once consent and MPPush.init are both given. */
  public static void sendPrivacyAgreedBroadcast(Context context) {
    MPPush.prefs(context).edit().putBoolean("privacy_agreed", true).apply();
    MPPush.reportToken(context);
  }

  public static void clearPrivacyState(Context context) {
    MPPush.prefs(context).edit().putBoolean("privacy_agreed", false).apply();
  }

  public static boolean isPrivacyAgreed(Context context) {
    return MPPush.prefs(context).getBoolean("privacy_agreed", false);
  }
}
