/*
 * Gives typed access to the adapter_time layout, a ConstraintLayout root with one required
 * BLTextView child, itemTvContent. inflate builds and optionally attaches the view tree, then bind
 * finds the child and wraps both views, throwing when the child is missing.
 */
package com.draneria.cdmdx.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.draneria.cdmdx.doctor.mine.R;

public final class AdapterTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView itemTvContent;

  private AdapterTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView itemTvContent) {
    this.rootView = rootView;
    this.itemTvContent = itemTvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root for bind; with attachToParent
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.adapter_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemTvContent;
      BLTextView itemTvContent = rootView.findViewById(id);
      if (itemTvContent == null) {
        break missingId;
      }

      return new AdapterTimeBinding((ConstraintLayout) rootView, itemTvContent);
    }
    // The NullPointerException's message holds the full resource name of the missing id rather
    // than its raw integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
