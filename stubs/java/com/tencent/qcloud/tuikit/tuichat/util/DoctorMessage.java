// Stand-in for TUIKit's chat module (DoctorMessage, a local addition): the business id the current chat's messages carry.
package com.tencent.qcloud.tuikit.tuichat.util;

import org.json.JSONException;
import org.json.JSONObject;

public final class DoctorMessage {
  private static final DoctorMessage INSTANCE = new DoctorMessage();
  /** One of orderId (consultation), interacId (follow-up interaction), expertId (expert consultation). */
  private String key;
  private String value;

  public static DoctorMessage getInstance() { return INSTANCE; }

  private String get(String k) { return k.equals(key) ? value : null; }

  private void set(String k, String v) {
    key = k;
    value = v;
  }

  public String getOrderId() { return get("orderId"); }
  public void setOrderId(String orderId) { set("orderId", orderId); }
  public String getInteracId() { return get("interacId"); }
  public void setInteracId(String interacId) { set("interacId", interacId); }
  public String getExpertId() { return get("expertId"); }
  public void setExpertId(String expertId) { set("expertId", expertId); }

  /** The message's cloudCustomData: {key: id}, or "" before any chat set one. */
  public String cloudCustomData() {
    try {
      return key == null ? "" : new JSONObject().put(key, value == null ? "" : value).toString();
    } catch (JSONException e) {
      return "";
    }
  }
}
