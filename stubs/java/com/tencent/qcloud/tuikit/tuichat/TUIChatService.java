// Stand-in for TUIKit's chat module (TUIChatService): gives the chat module the application context.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;
import com.tencent.qcloud.tuicore.TUILogin;

public final class TUIChatService {
  private TUIChatService() {}

  /** The context TUILogin.init was given. */
  public static Context getAppContext() { return TUILogin.getAppContext(); }
}
