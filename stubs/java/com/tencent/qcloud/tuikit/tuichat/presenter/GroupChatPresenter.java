// Stand-in for TUIKit's chat module (GroupChatPresenter): loads and sends a chat's messages through the IM SDK stand-in.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.util.DoctorMessage;
import java.util.List;

public class GroupChatPresenter {
  private ChatInfo chatInfo;
  private Runnable onNewMessage;
  private final V2TIMAdvancedMsgListener listener = new V2TIMAdvancedMsgListener() {
    @Override
    public void onRecvNewMessage(V2TIMMessage msg) {
      if (onNewMessage != null) onNewMessage.run();
    }
  };

  /** From now on a message from others makes the page reload at once. */
  public void initListener() { V2TIMManager.getMessageManager().addAdvancedMsgListener(listener); }

  public void removeListener() { V2TIMManager.getMessageManager().removeAdvancedMsgListener(listener); }

  public void setChatInfo(ChatInfo chatInfo) { this.chatInfo = chatInfo; }

  public void setOnNewMessage(Runnable onNewMessage) { this.onNewMessage = onNewMessage; }

  private boolean isGroup() { return chatInfo.getType() == ChatInfo.TYPE_GROUP; }

  /** All the chat's messages, newest first. */
  public void loadMessages(V2TIMValueCallback<List<V2TIMMessage>> callback) {
    if (isGroup()) V2TIMManager.getMessageManager().getGroupHistoryMessageList(chatInfo.getId(), Integer.MAX_VALUE, null, callback);
    else V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), Integer.MAX_VALUE, null, callback);
  }

  /** Sends to the peer or the group, tagged with the current chat's business id. */
  public void sendMessage(V2TIMMessage message, V2TIMSendCallback<V2TIMMessage> callback) {
    message.setCloudCustomData(DoctorMessage.getInstance().cloudCustomData());
    String id = chatInfo.getId();
    V2TIMManager.getMessageManager().sendMessage(message, isGroup() ? null : id, isGroup() ? id : null, callback);
  }
}
