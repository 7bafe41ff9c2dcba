// Stand-in for TUIKit's chat module (ChatInfo): the chat a chat page shows; type 1 one-to-one, 2 group.
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class ChatInfo implements Serializable {
  public static final int TYPE_C2C = 1;
  public static final int TYPE_GROUP = 2;

  private int type = TYPE_C2C;
  private String id;
  private String chatName;

  public int getType() { return type; }
  public void setType(int type) { this.type = type; }
  /** The peer's user id (one-to-one) or the group id. */
  public String getId() { return id; }
  public void setId(String id) { this.id = id; }
  public String getChatName() { return chatName; }
  public void setChatName(String chatName) { this.chatName = chatName; }
}
