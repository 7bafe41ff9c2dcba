// Stand-in for the IM SDK's V2TIMSDKListener (com.tencent.imsdk.v2): connection events, told on the main thread.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
  public void onKickedOffline() {}
}
