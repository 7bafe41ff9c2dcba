/*
 * Binds the activity_specialist_chat layout, exposing a RelativeLayout looked up by the empty_view
 * id and an included card section wrapped in its own IncludeChatCardInfoBinding. inflate creates
 * the root view and hands it to bind, which looks up both children under it and fails on the first
 * one that is absent.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draneria.cdmdx.doctor.home.R;

public final class ActivitySpecialistChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout emptyView;

  /**
   * Holds a nested binding for the included layout rather than a raw view, so the views inside it
   * are reached through this object.
   */
  @NonNull
  public final IncludeChatCardInfoBinding includeCardInfo;

  private ActivitySpecialistChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout emptyView, @NonNull IncludeChatCardInfoBinding includeCardInfo) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.includeCardInfo = includeCardInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialistChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialistChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so parent only provides layout parameters. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_specialist_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialistChatBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.empty_view;
      RelativeLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.includeCardInfo;
      View includeCardInfo = rootView.findViewById(id);
      if (includeCardInfo == null) {
        break missingId;
      }
      // The nested binding is built from the found include root by its own bind. If that call
      // throws, the exception propagates and construction stops here.
      IncludeChatCardInfoBinding binding_includeCardInfo = IncludeChatCardInfoBinding.bind(includeCardInfo);

      // Requires the root passed to bind to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivitySpecialistChatBinding((ConstraintLayout) rootView, emptyView,
          binding_includeCardInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
