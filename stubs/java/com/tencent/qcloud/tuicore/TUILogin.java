// Stand-in for TUICore's TUILogin (com.tencent.qcloud.tuicore): IM init and login through the V2TIMManager stand-in.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;

public final class TUILogin {
  private static Context appContext;
  private static int sdkAppId;

  private TUILogin() {}

  public static boolean init(Context context, int sdkAppId, V2TIMSDKConfig config, V2TIMSDKListener listener) {
    appContext = context.getApplicationContext();
    TUILogin.sdkAppId = sdkAppId;
    return V2TIMManager.getInstance().initSDK(context, sdkAppId, config, listener);
  }

  public static void login(String userId, String userSig, V2TIMCallback callback) {
    V2TIMManager.getInstance().login(userId, userSig, callback);
  }

  public static void logout(V2TIMCallback callback) {
    V2TIMManager.getInstance().logout(callback);
  }

  public static boolean isUserLogined() {
    return V2TIMManager.getInstance().getLoginUser() != null;
  }

  public static String getUserId() {
    return V2TIMManager.getInstance().getLoginUser();
  }

  public static int getSdkAppId() { return sdkAppId; }

  public static Context getAppContext() { return appContext; }
}
