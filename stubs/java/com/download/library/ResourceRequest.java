// Stand-in for Downloader's ResourceRequest (com.download.library): downloads a URL to a file over OkHttp.
package com.download.library;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ResourceRequest extends Extra {
  private static final OkHttpClient HTTP = new OkHttpClient();
  private static final ExecutorService IO = Executors.newCachedThreadPool();
  private final Context context;

  ResourceRequest(Context context) {
    this.context = context;
  }

  public ResourceRequest url(String url) { this.url = url; return this; }

  /** A file, or a folder (an existing one, or a name without an extension) that takes the URL's file name. */
  public ResourceRequest target(File target) { this.target = target; return this; }

  public ResourceRequest target(String path) { return target(new File(path)); }

  public ResourceRequest setUniquePath(boolean unique) { uniquePath = unique; return this; }

  public ResourceRequest setForceDownload(boolean force) { forceDownload = force; return this; }

  public ResourceRequest setEnableIndicator(boolean enable) { enableIndicator = enable; return this; }

  public ResourceRequest autoOpenIgnoreMD5() { autoOpen = true; return this; }

  private File destination() {
    String name = Uri.parse(url).getLastPathSegment();
    if (name == null || name.isEmpty()) name = Integer.toHexString(url.hashCode());
    File t = target != null ? target : new File(context.getCacheDir(), "download");
    File file = t.isDirectory() || (!t.exists() && !t.getName().contains(".")) ? new File(t, name) : t;
    if (uniquePath) {
      String base = file.getName();
      int dot = base.lastIndexOf('.');
      for (int i = 1; file.exists(); i++) {
        file = new File(file.getParentFile(), dot < 0 ? base + "(" + i + ")" : base.substring(0, dot) + "(" + i + ")" + base.substring(dot));
      }
    }
    return file;
  }

  /** Downloads on the calling thread; failures throw. */
  public File get() {
    try {
      File file = destination();
      if (file.exists() && !forceDownload) return file;
      file.getParentFile().mkdirs();
      try (Response response = HTTP.newCall(new Request.Builder().url(url).build()).execute()) {
        if (!response.isSuccessful() || response.body() == null) throw new IOException("HTTP " + response.code() + " for " + url);
        File part = new File(file.getPath() + ".part");
        try (InputStream in = response.body().byteStream()) {
          Files.copy(in, part.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        Files.move(part.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
      }
      return file;
    } catch (IOException | RuntimeException e) {
      throw new IllegalStateException("Download failed: " + url, e);
    }
  }

  /** Downloads on a background thread and reports on the main thread; unhandled results are opened. */
  public void enqueue(DownloadListenerAdapter listener) {
    Handler main = new Handler(Looper.getMainLooper());
    IO.execute(() -> {
      File file = null;
      Throwable error = null;
      try {
        file = get();
      } catch (RuntimeException e) {
        error = e.getCause() != null ? e.getCause() : e;
      }
      Uri uri = file == null ? null : Uri.fromFile(file);
      Throwable err = error;
      main.post(() -> {
        boolean handled = listener != null && listener.onResult(err, uri, url, this);
        if (!handled && uri != null && autoOpen) open(uri);
      });
    });
  }

  private void open(Uri uri) {
    String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
    String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
    try {
      context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type)
          .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
    } catch (RuntimeException e) {
      e.printStackTrace();
    }
  }
}
