// Stand-in for TUIKit's chat module (TUIMessageBean): one message of the list; the plain kind shows its text.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;

public class TUIMessageBean {
  private V2TIMMessage v2TIMMessage;
  private String id;
  private String extra;

  /** Keeps the message and lets the kind read it. */
  public void setV2TIMMessage(V2TIMMessage message) {
    v2TIMMessage = message;
    onProcessMessage(message);
  }

  public V2TIMMessage getV2TIMMessage() { return v2TIMMessage; }

  /** Text: the text; custom: its "extra" (or "title"), else the raw data. */
  public void onProcessMessage(V2TIMMessage message) {
    if (message.getCustomElem() == null) {
      setExtra(message.getTextElem() == null ? "" : message.getTextElem().getText());
      return;
    }
    String data = new String(message.getCustomElem().getData(), StandardCharsets.UTF_8);
    try {
      JSONObject json = new JSONObject(data);
      setExtra(json.optString("extra", json.optString("title", data)));
    } catch (Exception e) {
      setExtra(data);
    }
  }

  public String onGetDisplayString() { return extra; }

  public String getId() { return id; }
  public void setId(String id) { this.id = id; }
  public String getExtra() { return extra; }
  public void setExtra(String extra) { this.extra = extra; }
}
