// Stand-in for TUIKit's chat module (MessageContentHolder): a message row (sender line + the kind's own layout).
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public abstract class MessageContentHolder extends RecyclerView.ViewHolder {
  /** Whether the kind is a card (drawn as is) rather than a text bubble. */
  protected boolean isCardInfo;
  protected final TextView senderView;
  protected final FrameLayout contentFrame;

  /** itemView is a tuichat_message_item; the kind's layout goes into its content frame. */
  public MessageContentHolder(View itemView) {
    super(itemView);
    senderView = itemView.findViewById(R.id.tuichat_sender);
    contentFrame = itemView.findViewById(R.id.tuichat_content);
    LayoutInflater.from(itemView.getContext()).inflate(getVariableLayout(), contentFrame, true);
  }

  public abstract int getVariableLayout();

  public abstract void layoutVariableViews(TUIMessageBean msg, int position);

  /** Own messages on the right, others on the left, each under its sender. */
  public void layoutViews(TUIMessageBean msg, int position) {
    V2TIMMessage m = msg.getV2TIMMessage();
    boolean self = m != null && m.isSelf();
    senderView.setText(self ? itemView.getContext().getString(R.string.tuichat_me) : m == null ? "" : m.getSender());
    ((LinearLayout) itemView).setGravity(self ? Gravity.END : Gravity.START);
    if (!isCardInfo) {
      contentFrame.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), self ? R.color.tuichat_bubble_self : R.color.tuichat_bubble_other));
    }
    layoutVariableViews(msg, position);
  }
}
