/*
 * Binds the adapter_message_manager_chat layout: two AppCompatTextView fields, two BLTextView
 * fields and a plain divider view. inflate creates the layout and hands its root to bind. bind
 * checks each id in declaration order and builds the binding only when all five are found.
 * Otherwise it throws with the name of the first missing id. getRoot returns the ConstraintLayout
 * root.
 */
package com.draneria.cdmdx.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.draneria.cdmdx.doctor.mine.R;

public final class AdapterMessageManagerChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final BLTextView tvTips;

  @NonNull
  public final BLTextView tvType;

  /**
   * Typed only as View, so any widget class carrying the viewDivide id satisfies bind.
   */
  @NonNull
  public final View viewDivide;

  /**
   * Private. Instances exist only after bind has found all five views.
   */
  private AdapterMessageManagerChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTime,
      @NonNull BLTextView tvTips, @NonNull BLTextView tvType, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvType = tvType;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMessageManagerChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessageManagerChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the inflated root, not parent. Attaching is done
    // separately below when requested.
    View root = inflater.inflate(R.layout.adapter_message_manager_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessageManagerChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tvContent;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The two BLTextView lookups need views of that class or a subclass at these ids, or the
      // assignment throws ClassCastException.
      id = R.id.tvTips;
      BLTextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvType;
      BLTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a different root type fails even with all
      // children present.
      return new AdapterMessageManagerChatBinding((ConstraintLayout) rootView, tvContent, tvTime,
          tvTips, tvType, viewDivide);
    }
    // id still holds the lookup that broke out, for example R.id.tvTips if that view was missing,
    // and its full name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
