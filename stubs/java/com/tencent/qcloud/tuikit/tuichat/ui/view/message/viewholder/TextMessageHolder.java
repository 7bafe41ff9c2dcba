// Stand-in for TUIKit's chat module (text message holder): a text message, or a custom one with no card, as a line of text.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.TextView;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class TextMessageHolder extends MessageContentHolder {
  private final TextView tvText;

  public TextMessageHolder(View itemView) {
    super(itemView);
    tvText = itemView.findViewById(R.id.tuichat_text);
  }

  @Override
  public int getVariableLayout() { return R.layout.tuichat_message_text; }

  @Override
  public void layoutVariableViews(TUIMessageBean msg, int position) { tvText.setText(msg.onGetDisplayString()); }
}
