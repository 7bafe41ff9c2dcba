// Stand-in for Downloader's Extra (com.download.library): the settings of one download.
package com.download.library;

import java.io.File;

public class Extra {
  String url;
  File target;
  boolean uniquePath = true;
  boolean forceDownload;
  boolean enableIndicator;
  boolean autoOpen;

  public String getUrl() { return url; }

  public File getTarget() { return target; }
}
