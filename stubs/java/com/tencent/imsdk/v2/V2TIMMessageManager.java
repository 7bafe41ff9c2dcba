// Stand-in for the IM SDK's V2TIMMessageManager (com.tencent.imsdk.v2): sends and fetches messages through the IM relay.
package com.tencent.imsdk.v2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONArray;
import org.json.JSONObject;

/** Conversation ids as the SDK names them: "c2c_" + user id or "group_" + group id. */
public class V2TIMMessageManager {
  static final V2TIMMessageManager INSTANCE = new V2TIMMessageManager();
  private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();
  /** Conversations seen by this client (sent to or fetched) and the last sequence number read from each. */
  private final Map<String, Long> watched = new ConcurrentHashMap<>();

  public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
    if (!listeners.contains(listener)) listeners.add(listener);
  }

  public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
    listeners.remove(listener);
  }

  public V2TIMMessage createTextMessage(String text) {
    V2TIMMessage m = new V2TIMMessage(text, null);
    m.sender = V2TIMManager.getInstance().getLoginUser();
    return m;
  }

  public V2TIMMessage createCustomMessage(byte[] data) {
    V2TIMMessage m = new V2TIMMessage(null, data);
    m.sender = V2TIMManager.getInstance().getLoginUser();
    return m;
  }

  private static String conversation(String userID, String groupID) {
    return groupID != null && !groupID.isEmpty() ? "group_" + groupID : "c2c_" + userID;
  }

  /** Sends to a user (receiver) or a group (groupID); the callback is told on the main thread. */
  public String sendMessage(V2TIMMessage message, String receiver, String groupID, V2TIMSendCallback<V2TIMMessage> callback) {
    String conv = conversation(receiver, groupID);
    message.conversationID = conv;
    watched.putIfAbsent(conv, 0L);
    V2TIMManager.IO.execute(() -> {
      try {
        boolean custom = message.getCustomElem() != null;
        JSONObject body = new JSONObject().put("conversation", conv).put("sender", message.sender)
            .put("type", custom ? "custom" : "text")
            .put("text", custom ? null : message.getTextElem().getText())
            .put("data", custom ? new String(message.getCustomElem().getData(), StandardCharsets.UTF_8) : null);
        JSONObject data = V2TIMManager.call("stub-im/send", null, body).optJSONObject("data");
        if (data != null) message.seq = data.optLong("seq", message.seq);
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        if (callback != null) V2TIMManager.MAIN.post(() -> callback.onSuccess(message));
      } catch (Exception e) {
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
        V2TIMManager.fail(callback, e);
      }
    });
    return message.getMsgID();
  }

  public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
    history(conversation(userID, null), count, lastMsg, callback);
  }

  public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
    history(conversation(null, groupID), count, lastMsg, callback);
  }

  /** Up to count messages older than lastMsg (all if null), newest first; the conversation is then watched. */
  private void history(String conv, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
    V2TIMManager.IO.execute(() -> {
      try {
        List<V2TIMMessage> all = fetch(conv, 0);
        if (!all.isEmpty()) watched.merge(conv, all.get(all.size() - 1).seq, Math::max);
        else watched.putIfAbsent(conv, 0L);
        List<V2TIMMessage> older = new ArrayList<>();
        for (V2TIMMessage m : all) if (lastMsg == null || m.seq < lastMsg.seq) older.add(m);
        Collections.reverse(older);
        List<V2TIMMessage> page = new ArrayList<>(older.subList(0, Math.min(count, older.size())));
        if (callback != null) V2TIMManager.MAIN.post(() -> callback.onSuccess(page));
      } catch (Exception e) {
        V2TIMManager.fail(callback, e);
      }
    });
  }

  private static List<V2TIMMessage> fetch(String conv, long after) throws Exception {
    Map<String, String> q = new HashMap<>();
    q.put("conversation", conv);
    q.put("after", String.valueOf(after));
    JSONArray arr = V2TIMManager.call("stub-im/messages", q, null).optJSONArray("data");
    List<V2TIMMessage> list = new ArrayList<>();
    for (int i = 0; arr != null && i < arr.length(); i++) list.add(V2TIMMessage.fromRelay(conv, arr.getJSONObject(i)));
    return list;
  }

  /** Called by the poller: hands other users' new messages to the listeners on the main thread. */
  void pollNew(String self) throws Exception {
    for (Map.Entry<String, Long> e : watched.entrySet()) {
      for (V2TIMMessage m : fetch(e.getKey(), e.getValue())) {
        watched.merge(e.getKey(), m.seq, Math::max);
        if (self.equals(m.sender)) continue;
        for (V2TIMAdvancedMsgListener l : listeners) V2TIMManager.MAIN.post(() -> l.onRecvNewMessage(m));
      }
    }
  }
}
