// Stand-in for TUIKit's chat module (TUIGroupChatFragment, with the local additions): a chat's message list, polled every second, and an input.
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomCaseMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomRecipeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomVisitDiagnoseMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.CustomCaseMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.CustomRecipeMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.CustomVisitDiagnoseHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.TextMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.util.DoctorMessage;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/** Shows the ChatInfo of the "chatInfo" argument; the presenter must be set before it is shown. */
public class TUIGroupChatFragment extends Fragment {
  private static final long POLL_MS = 1000;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final List<TUIMessageBean> beans = new ArrayList<>();
  private final MessageAdapter adapter = new MessageAdapter();
  private GroupChatPresenter presenter;
  private RecyclerView list;
  private EditText input;
  private String shown = "";
  private boolean inputHidden;
  private View.OnClickListener onClickInquiry;
  private View.OnClickListener onClickEndConsult;
  private View.OnClickListener onCommonLang;
  private String specialistDoctorId;
  private int type;

  /**
   * TUIKit's chat page loads history a page at a time and adds incoming messages through the SDK's
   * listener. This stub instead reloads the whole history every second while the page is resumed.
   */
  private final Runnable poll = new Runnable() {
    @Override
    public void run() {
      load();
      handler.postDelayed(this, POLL_MS);
    }
  };

  public void setPresenter(GroupChatPresenter presenter) { this.presenter = presenter; }
  public void setSpecialistDoctorId(String specialistDoctorId) { this.specialistDoctorId = specialistDoctorId; }
  public void setType(int type) { this.type = type; }

  public void setOnClickInquiry(View.OnClickListener l) {
    onClickInquiry = l;
    showBar();
  }

  public void setOnClickEndConsult(View.OnClickListener l) {
    onClickEndConsult = l;
    showBar();
  }

  public void setOnCommonLangListener(View.OnClickListener l) {
    onCommonLang = l;
    showBar();
  }

  /** The chat is over: no more input. */
  public void hideInputLayout() {
    inputHidden = true;
    showBar();
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    presenter.setChatInfo((ChatInfo) requireArguments().getSerializable("chatInfo"));
    presenter.setOnNewMessage(this::load);
    View v = inflater.inflate(R.layout.tuichat_chat_fragment, container, false);
    list = v.findViewById(R.id.tuichat_list);
    list.setLayoutManager(new LinearLayoutManager(getContext()));
    list.setAdapter(adapter);
    input = v.findViewById(R.id.tuichat_input);
    v.findViewById(R.id.tuichat_send).setOnClickListener(b -> {
      String text = input.getText().toString().trim();
      if (text.isEmpty()) return;
      input.setText("");
      sendTextMsg(text);
    });
    return v;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) { showBar(); }

  private void showBar() {
    View v = getView();
    if (v == null) return;
    v.findViewById(R.id.tuichat_input_layout).setVisibility(inputHidden ? View.GONE : View.VISIBLE);
    action(v, R.id.tuichat_common_lang, onCommonLang);
    action(v, R.id.tuichat_inquiry, onClickInquiry);
    action(v, R.id.tuichat_end_consult, onClickEndConsult);
  }

  private static void action(View root, int id, View.OnClickListener l) {
    View b = root.findViewById(id);
    b.setOnClickListener(l);
    b.setVisibility(l == null ? View.GONE : View.VISIBLE);
  }

  @Override
  public void onResume() {
    super.onResume();
    handler.post(poll);
  }

  @Override
  public void onPause() {
    super.onPause();
    handler.removeCallbacks(poll);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (presenter != null) presenter.removeListener();
  }

  private void load() {
    presenter.loadMessages(new V2TIMValueCallback<List<V2TIMMessage>>() {
      @Override
      public void onSuccess(List<V2TIMMessage> messages) {
        if (getView() != null) show(messages);
      }

      @Override
      public void onError(int code, String desc) {}
    });
  }

  /** messages newest first; the list is redrawn only when it changed. */
  private void show(List<V2TIMMessage> messages) {
    String key = messages.size() + ":" + (messages.isEmpty() ? 0 : messages.get(0).getSeq());
    if (key.equals(shown)) return;
    shown = key;
    List<V2TIMMessage> ordered = new ArrayList<>(messages);
    Collections.reverse(ordered);
    beans.clear();
    for (V2TIMMessage m : ordered) beans.add(bean(m));
    adapter.notifyDataSetChanged();
    if (!beans.isEmpty()) list.scrollToPosition(beans.size() - 1);
  }

  /** The kind named by a custom message's businessID, else a plain (text) one. */
  private static TUIMessageBean bean(V2TIMMessage m) {
    TUIMessageBean bean = new TUIMessageBean();
    if (m.getCustomElem() != null) {
      String id = "";
      try {
        id = new JSONObject(new String(m.getCustomElem().getData(), StandardCharsets.UTF_8)).optString("businessID");
      } catch (JSONException e) {
        // not JSON: shown as text
      }
      if ("electronic_view".equals(id)) bean = new CustomCaseMessageBean();
      else if ("recipe_view".equals(id)) bean = new CustomRecipeMessageBean();
      else if ("consultationForm_view".equals(id)) bean = new CustomVisitDiagnoseMessageBean();
    }
    bean.setV2TIMMessage(m);
    return bean;
  }

  public void sendTextMsg(String text) { send(V2TIMManager.getMessageManager().createTextMessage(text), null); }

  /** A follow-up questionnaire card. */
  public void sendVisitDiagnose(String id, String name) {
    sendCustom(null, "businessID", "consultationForm_view", "id", id, "name", name, "extra", "随访问卷消息");
  }

  /** The end of a follow-up interaction. */
  public void sendEndVisit(V2TIMSendCallback<V2TIMMessage> callback) {
    sendCustom(callback, "businessID", "end_chat", "interacId", DoctorMessage.getInstance().getInteracId(), "extra", "互动已结束");
  }

  /** The end of an expert consultation. */
  public void sendEndSpecialistOrder(V2TIMSendCallback<V2TIMMessage> callback) {
    sendCustom(callback, "businessID", "end_chat", "expertId", DoctorMessage.getInstance().getExpertId(),
        "doctorId", specialistDoctorId, "type", type, "extra", "会诊已结束");
  }

  private void sendCustom(V2TIMSendCallback<V2TIMMessage> callback, Object... pairs) {
    JSONObject json = new JSONObject();
    try {
      for (int i = 0; i < pairs.length; i += 2) json.put((String) pairs[i], pairs[i + 1]);
    } catch (JSONException e) {
      throw new IllegalArgumentException(e);
    }
    send(V2TIMManager.getMessageManager().createCustomMessage(json.toString().getBytes(StandardCharsets.UTF_8)), callback);
  }

  /** Sends, then reloads; without a callback a failure is shown as a toast. */
  private void send(V2TIMMessage message, V2TIMSendCallback<V2TIMMessage> callback) {
    presenter.sendMessage(message, new V2TIMSendCallback<V2TIMMessage>() {
      @Override
      public void onSuccess(V2TIMMessage m) {
        if (getView() != null) load();
        if (callback != null) callback.onSuccess(m);
      }

      @Override
      public void onError(int code, String desc) {
        if (callback != null) callback.onError(code, desc);
        else if (getContext() != null) Toast.makeText(getContext(), getString(R.string.tuichat_send_failed) + desc, Toast.LENGTH_SHORT).show();
      }

      @Override
      public void onProgress(int progress) {}
    });
  }

  private class MessageAdapter extends RecyclerView.Adapter<MessageContentHolder> {
    @Override
    public int getItemViewType(int position) {
      TUIMessageBean b = beans.get(position);
      return b instanceof CustomCaseMessageBean ? 1 : b instanceof CustomRecipeMessageBean ? 2
          : b instanceof CustomVisitDiagnoseMessageBean ? 3 : 0;
    }

    @NonNull
    @Override
    public MessageContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.tuichat_message_item, parent, false);
      switch (viewType) {
        case 1: return new CustomCaseMessageHolder(item);
        case 2: return new CustomRecipeMessageHolder(item);
        case 3: return new CustomVisitDiagnoseHolder(item);
        default: return new TextMessageHolder(item);
      }
    }

    @Override
    public void onBindViewHolder(@NonNull MessageContentHolder holder, int position) {
      holder.layoutViews(beans.get(position), position);
    }

    @Override
    public int getItemCount() { return beans.size(); }
  }
}
