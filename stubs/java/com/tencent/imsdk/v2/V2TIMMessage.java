// Stand-in for the IM SDK's V2TIMMessage (com.tencent.imsdk.v2): a text or custom message of a conversation.
package com.tencent.imsdk.v2;

import java.nio.charset.StandardCharsets;
import org.json.JSONObject;

public class V2TIMMessage {
  public static final int V2TIM_MSG_STATUS_SENDING = 1;
  public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
  public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
  public static final int V2TIM_ELEM_TYPE_TEXT = 1;
  public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

  long seq;
  long timestamp = System.currentTimeMillis() / 1000;
  String sender;
  String conversationID;
  int status = V2TIM_MSG_STATUS_SENDING;
  private final V2TIMTextElem textElem;
  private final V2TIMCustomElem customElem;
  private String cloudCustomData = "";

  V2TIMMessage(String text, byte[] data) {
    textElem = text == null ? null : new V2TIMTextElem(text);
    customElem = data == null ? null : new V2TIMCustomElem(data);
  }

  /** From the relay's form {"seq","time","sender","type","text","data"}; time in seconds or milliseconds. */
  static V2TIMMessage fromRelay(String conversationID, JSONObject o) {
    boolean custom = "custom".equals(o.optString("type"));
    V2TIMMessage m = custom ? new V2TIMMessage(null, o.optString("data").getBytes(StandardCharsets.UTF_8))
        : new V2TIMMessage(o.optString("text"), null);
    m.conversationID = conversationID;
    m.seq = o.optLong("seq");
    long time = o.optLong("time");
    m.timestamp = time > 100_000_000_000L ? time / 1000 : time;
    m.sender = o.optString("sender");
    m.status = V2TIM_MSG_STATUS_SEND_SUCC;
    return m;
  }

  public String getMsgID() { return conversationID + "-" + seq; }
  public long getSeq() { return seq; }
  public long getTimestamp() { return timestamp; }
  public String getSender() { return sender; }
  public String getNickName() { return sender; }
  public String getConversationID() { return conversationID; }
  public int getStatus() { return status; }
  public int getElemType() { return customElem != null ? V2TIM_ELEM_TYPE_CUSTOM : V2TIM_ELEM_TYPE_TEXT; }
  public V2TIMTextElem getTextElem() { return textElem; }
  public V2TIMCustomElem getCustomElem() { return customElem; }
  public String getCloudCustomData() { return cloudCustomData; }
  public void setCloudCustomData(String data) { cloudCustomData = data == null ? "" : data; }

  public boolean isSelf() {
    return sender != null && sender.equals(V2TIMManager.getInstance().getLoginUser());
  }
}
