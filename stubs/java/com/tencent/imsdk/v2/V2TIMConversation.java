// Stand-in for the IM SDK's V2TIMConversation (com.tencent.imsdk.v2): one chat with its last message and unread count.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
  private final String conversationID;
  private final V2TIMMessage lastMessage;
  private final int unreadCount;

  public V2TIMConversation(String conversationID, V2TIMMessage lastMessage, int unreadCount) {
    this.conversationID = conversationID;
    this.lastMessage = lastMessage;
    this.unreadCount = unreadCount;
  }

  public String getConversationID() { return conversationID; }
  public V2TIMMessage getLastMessage() { return lastMessage; }
  public int getUnreadCount() { return unreadCount; }
}
