/*
 * Gives typed, non-null access to the single text view of an adapter_group_send view tree, whose
 * root is a FrameLayout. bind finds itemTvName by id and throws if it is absent; the inflate
 * overloads inflate the layout and delegate to bind.
 */
package com.draneria.cdmdx.doctor.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.draneria.cdmdx.doctor.patient.R;

/**
 * Binding for R.layout.adapter_group_send: the name of one recipient.
 */
public final class AdapterGroupSendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView itemTvName;

  private AdapterGroupSendBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView itemTvName) {
    this.rootView = rootView;
    this.itemTvName = itemTvName;
  }

  /**
   * Typed as FrameLayout to match the cast in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGroupSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGroupSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root, not parent, is returned; addView then attaches it when
    // asked, requiring a non-null parent.
    View root = inflater.inflate(R.layout.adapter_group_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGroupSendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemTvName;
      AppCompatTextView itemTvName = rootView.findViewById(id);
      if (itemTvName == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the root is any other type.
      return new AdapterGroupSendBinding((FrameLayout) rootView, itemTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
