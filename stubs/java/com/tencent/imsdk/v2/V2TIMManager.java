// Stand-in for the IM SDK's V2TIMManager (com.tencent.imsdk.v2): login, profiles and polling over the stand-in server's IM relay.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONException;
import org.json.JSONObject;

public class V2TIMManager {
  private static final V2TIMManager INSTANCE = new V2TIMManager();
  static final Handler MAIN = new Handler(Looper.getMainLooper());
  static final ExecutorService IO = Executors.newCachedThreadPool(r -> daemon(r, "im-io"));
  private static final ScheduledExecutorService POLL =
      Executors.newSingleThreadScheduledExecutor(r -> daemon(r, "im-poll"));
  private static final OkHttpClient HTTP = new OkHttpClient();

  private final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
  private V2TIMSDKListener sdkListener;
  private boolean initialized;
  private volatile String loginUser;
  private ScheduledFuture<?> poller;

  public static V2TIMManager getInstance() { return INSTANCE; }

  public static V2TIMMessageManager getMessageManager() { return V2TIMMessageManager.INSTANCE; }

  private static Thread daemon(Runnable r, String name) {
    Thread t = new Thread(r, name);
    t.setDaemon(true);
    return t;
  }

  /** The relay's base: the server.url system property if set, else the app's SERVER_URL. */
  static HttpUrl baseUrl() {
    String url = System.getProperty("server.url", com.draneria.base.BuildConfig.SERVER_URL);
    return HttpUrl.get(url.endsWith("/") ? url : url + "/");
  }

  /** Runs a relay call (off the main thread) and returns the envelope; a code other than 200 throws. */
  static JSONObject call(String path, Map<String, String> query, JSONObject body) throws IOException {
    HttpUrl.Builder url = baseUrl().newBuilder().addPathSegments(path);
    if (query != null) for (Map.Entry<String, String> e : query.entrySet()) url.addQueryParameter(e.getKey(), e.getValue());
    Request.Builder req = new Request.Builder().url(url.build());
    if (body != null) req.post(RequestBody.create(body.toString(), MediaType.get("application/json; charset=utf-8")));
    try (Response response = HTTP.newCall(req.build()).execute()) {
      JSONObject env = new JSONObject(response.body() == null ? "" : response.body().string());
      if (env.optInt("code") != 200) throw new RelayException(env.optInt("code", response.code()), env.optString("message"));
      return env;
    } catch (JSONException e) {
      throw new IOException("Bad relay answer from " + path, e);
    }
  }

  static class RelayException extends IOException {
    final int code;

    RelayException(int code, String message) {
      super(message);
      this.code = code;
    }
  }

  static void fail(V2TIMValueCallback<?> cb, Exception e) {
    int code = e instanceof RelayException ? ((RelayException) e).code : -1;
    if (cb != null) MAIN.post(() -> cb.onError(code, e.getMessage()));
  }

  public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
    if (sdkAppID <= 0) return false;
    sdkListener = listener;
    initialized = true;
    return true;
  }

  public void login(String userID, String userSig, V2TIMCallback callback) {
    if (!initialized) {
      if (callback != null) MAIN.post(() -> callback.onError(6013, "sdk not init"));
      return;
    }
    IO.execute(() -> {
      try {
        JSONObject body = new JSONObject().put("userId", userID).put("userSig", userSig);
        call("stub-im/login", null, body);
        synchronized (this) {
          loginUser = userID;
          if (poller != null) poller.cancel(false);
          poller = POLL.scheduleWithFixedDelay(() -> poll(userID), 1, 1, TimeUnit.SECONDS);
        }
        if (callback != null) MAIN.post(callback::onSuccess);
      } catch (Exception e) {
        int code = e instanceof RelayException ? ((RelayException) e).code : -1;
        if (callback != null) MAIN.post(() -> callback.onError(code, e.getMessage()));
      }
    });
  }

  public synchronized void logout(V2TIMCallback callback) {
    stopPolling();
    loginUser = null;
    if (callback != null) MAIN.post(callback::onSuccess);
  }

  private synchronized void stopPolling() {
    if (poller != null) poller.cancel(false);
    poller = null;
  }

  public String getLoginUser() { return loginUser; }

  /** Every second while logged in: the kicked state, then new messages of the watched conversations. */
  private void poll(String userID) {
    try {
      Map<String, String> q = new HashMap<>();
      q.put("userId", userID);
      JSONObject data = call("stub-im/state", q, null).optJSONObject("data");
      if (data != null && data.optBoolean("kicked")) {
        synchronized (this) {
          if (!userID.equals(loginUser)) return;
          stopPolling();
          loginUser = null;
        }
        V2TIMSDKListener l = sdkListener;
        if (l != null) MAIN.post(l::onKickedOffline);
        return;
      }
      getMessageManager().pollNew(userID);
    } catch (Exception e) {
      // the relay is unreachable for now; the next round tries again
    }
  }

  public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
    List<V2TIMUserFullInfo> result = new ArrayList<>();
    synchronized (profiles) {
      for (String id : userIDList) {
        V2TIMUserFullInfo info = profiles.get(id);
        if (info == null) {
          info = new V2TIMUserFullInfo();
          info.setUserID(id);
          profiles.put(id, info);
        }
        result.add(info);
      }
    }
    if (callback != null) MAIN.post(() -> callback.onSuccess(result));
  }

  public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
    String self = loginUser;
    if (self == null || info == null) {
      if (callback != null) MAIN.post(() -> callback.onError(6014, "not logged in"));
      return;
    }
    info.setUserID(self);
    synchronized (profiles) {
      profiles.put(self, info);
    }
    if (callback != null) MAIN.post(callback::onSuccess);
  }
}
