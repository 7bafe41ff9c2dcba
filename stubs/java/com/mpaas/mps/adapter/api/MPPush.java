// Stand-in for mPaaS push's MPPush (com.mpaas.mps.adapter.api): device token, user binding and badge state.
package com.mpaas.mps.adapter.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import com.alipay.mobile.framework.quinoxless.QuinoxlessPrivacyUtil;
import com.alipay.pushsdk.content.MPPushMsgServiceAdapter;
import java.util.UUID;

public final class MPPush {
  private static boolean initialized;
  private static String badgeActivity;
  private static boolean badgeAutoClear;
  private static int badgeCount;

  private MPPush() {}

  public static SharedPreferences prefs(Context context) {
    return context.getSharedPreferences("mp_push", Context.MODE_PRIVATE);
  }

  public static void init(Context context) {
    initialized = true;
    reportToken(context);
  }

  /** Once initialised with consent: makes (or reuses) the device token and hands it to the app's adapter services. */
  public static void reportToken(Context context) {
    if (!initialized || !QuinoxlessPrivacyUtil.isPrivacyAgreed(context)) return;
    SharedPreferences p = prefs(context);
    String token = p.getString("token", null);
    if (token == null) {
      token = UUID.randomUUID().toString().replace("-", "");
      p.edit().putString("token", token).apply();
    }
    try {
      ServiceInfo[] services = context.getPackageManager()
          .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
      if (services == null) return;
      for (ServiceInfo s : services) {
        Class<?> c = Class.forName(s.name);
        if (MPPushMsgServiceAdapter.class.isAssignableFrom(c)) {
          context.startService(new Intent(context, c).putExtra(MPPushMsgServiceAdapter.EXTRA_TOKEN, token));
        }
      }
    } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
      e.printStackTrace();
    }
  }

  /** Binds the user to the device token; fails if the token is not this device's. */
  public static boolean bind(Context context, String userId, String token) {
    if (token == null || !token.equals(prefs(context).getString("token", null))) return false;
    prefs(context).edit().putString("bound_user", userId).apply();
    return true;
  }

  public static boolean unbind(Context context, String userId, String token) {
    SharedPreferences p = prefs(context);
    if (userId == null || !userId.equals(p.getString("bound_user", null))) return false;
    p.edit().remove("bound_user").apply();
    return true;
  }

  public static String getBoundUser(Context context) {
    return prefs(context).getString("bound_user", null);
  }

  public static void setBadgeActivityClassName(Context context, String className) {
    badgeActivity = className;
  }

  public static void setBadgeAutoClearEnabled(Context context, boolean enabled) {
    badgeAutoClear = enabled;
  }

  public static void clearBadges(Context context) {
    badgeCount = 0;
  }
}
