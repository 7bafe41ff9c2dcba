// Stand-in for Downloader's DownloadImpl (com.download.library): entry points that make a download request.
package com.download.library;

import android.content.Context;

public final class DownloadImpl {
  private final Context context;

  private DownloadImpl(Context context) {
    this.context = context.getApplicationContext();
  }

  public static DownloadImpl getInstance(Context context) {
    return new DownloadImpl(context);
  }

  public static ResourceRequest with(Context context) {
    return new ResourceRequest(context.getApplicationContext());
  }

  public ResourceRequest url(String url) {
    return new ResourceRequest(context).url(url);
  }
}
