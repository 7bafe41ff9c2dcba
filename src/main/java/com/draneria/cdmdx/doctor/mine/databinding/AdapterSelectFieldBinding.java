/*
 * Gives typed access to the adapter_select_field layout, whose one required child is the
 * BLCheckBox itemCb. The inflate overloads build the view tree and bind wraps it, so a binding
 * always holds a checkbox found under its own root.
 */
package com.draneria.cdmdx.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLCheckBox;
import com.draneria.cdmdx.doctor.mine.R;

public final class AdapterSelectFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLCheckBox itemCb;

  private AdapterSelectFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLCheckBox itemCb) {
    this.rootView = rootView;
    this.itemCb = itemCb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from the XML are not turned into
    // LayoutParams for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_select_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a missing itemCb is the sole path to the exception below, whose
      // message carries the resource name of R.id.itemCb.
      id = R.id.itemCb;
      BLCheckBox itemCb = rootView.findViewById(id);
      if (itemCb == null) {
        break missingId;
      }

      return new AdapterSelectFieldBinding((ConstraintLayout) rootView, itemCb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
