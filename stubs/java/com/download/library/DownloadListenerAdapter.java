// Stand-in for Downloader's DownloadListenerAdapter (com.download.library): told on the main thread when a download ends.
package com.download.library;

import android.net.Uri;

public class DownloadListenerAdapter {
  /** Return true when the result is handled here, so the file is not opened automatically. */
  public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
    return false;
  }
}
