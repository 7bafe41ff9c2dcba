// Stand-in for the IM SDK's V2TIMSDKConfig (com.tencent.imsdk.v2): SDK settings (log level).
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
  private int logLevel;

  public int getLogLevel() { return logLevel; }

  public void setLogLevel(int logLevel) { this.logLevel = logLevel; }
}
