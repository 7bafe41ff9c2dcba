// Stand-in for mPaaS push's MPPushMsgServiceAdapter (com.alipay.pushsdk.content): the service MPPush reports to.
package com.alipay.pushsdk.content;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import com.alipay.pushsdk.data.MPPushMsg;

public abstract class MPPushMsgServiceAdapter extends Service {
  public static final String EXTRA_TOKEN = "mp_push_token";
  public static final String EXTRA_MSG = "mp_push_msg";

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (intent != null && intent.hasExtra(EXTRA_TOKEN)) onTokenReceive(intent.getStringExtra(EXTRA_TOKEN));
    if (intent != null && intent.hasExtra(EXTRA_MSG)) onMessageReceive((MPPushMsg) intent.getParcelableExtra(EXTRA_MSG));
    stopSelf(startId);
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) { return null; }

  protected void onTokenReceive(String token) {}

  protected void onMessageReceive(MPPushMsg msg) {}
}
