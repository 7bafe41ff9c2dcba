/*
 * Wraps the include_auth_audit layout, a ConstraintLayout root with a single required image view,
 * ivError. bind performs that one lookup and either builds the binding or throws a
 * NullPointerException naming the id. Both inflate overloads route through bind.
 */
package com.draneria.cdmdx.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draneria.cdmdx.doctor.mine.R;

public final class IncludeAuthAuditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivError;

  private IncludeAuthAuditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivError) {
    this.rootView = rootView;
    this.ivError = ivError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAuthAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAuthAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with attachToParent true the root is added by
    // addView, so a null parent is not allowed in that case.
    View root = inflater.inflate(R.layout.include_auth_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAuthAuditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivError;
      AppCompatImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      return new IncludeAuthAuditBinding((ConstraintLayout) rootView, ivError);
    }
    // Only one id is ever looked up, so the message always names ivError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
