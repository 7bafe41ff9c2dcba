/*
 * Binds the adapter_audit_detail layout, whose root is a ConstraintLayout, and exposes its one
 * content text view. The inflate overloads inflate that layout and hand the root to bind. bind
 * finds itemTvContent and either returns the binding or throws, naming the missing id.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draneria.cdmdx.doctor.home.R;

public final class AdapterAuditDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemTvContent;

  private AdapterAuditDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemTvContent) {
    this.rootView = rootView;
    this.itemTvContent = itemTvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAuditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params are derived for the root from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. addView does so afterwards when requested, and requires parent
    // to be non-null in that case.
    View root = inflater.inflate(R.layout.adapter_audit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAuditDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.itemTvContent;
      AppCompatTextView itemTvContent = rootView.findViewById(id);
      if (itemTvContent == null) {
        break missingId;
      }

      // Same single-field shape as the Chinese audit detail binding, but the cast here requires a
      // ConstraintLayout root.
      return new AdapterAuditDetailBinding((ConstraintLayout) rootView, itemTvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
