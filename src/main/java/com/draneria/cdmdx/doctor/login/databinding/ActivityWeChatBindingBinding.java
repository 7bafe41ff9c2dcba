/*
 * Wraps the root ConstraintLayout of its layout in a binding; because no child is looked up, bind
 * cannot fail on a missing id and only checks the root itself. The inflate overloads build the
 * tree and delegate to bind, as the other bindings do.
 */
package com.draneria.cdmdx.doctor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draneria.cdmdx.doctor.login.R;

/**
 * Binding for R.layout.activity_we_chat_binding with no bound children; it exposes only the root.
 */
public final class ActivityWeChatBindingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityWeChatBindingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeChatBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeChatBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_we_chat_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeChatBindingBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, since there is no child lookup that would otherwise fail
    // first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityWeChatBindingBinding((ConstraintLayout) rootView);
  }
}
