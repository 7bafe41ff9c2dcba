/*
 * Gives typed access to the adapter_select_hospital layout and its single required text view,
 * itemTvTitle. Callers either inflate the layout through inflate, optionally attaching it to a
 * parent, or pass an existing root to bind. Both paths end with bind, which finds the child or
 * throws.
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

import com.draneria.cdmdx.doctor.mine.R;

public final class AdapterSelectHospitalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  private AdapterSelectHospitalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemTvTitle) {
    this.rootView = rootView;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters for the root here; the root is attached
    // below, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_select_hospital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectHospitalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemTvTitle;
      AppCompatTextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      return new AdapterSelectHospitalBinding((ConstraintLayout) rootView, itemTvTitle);
    }
    // This is reached only through break missingId, so id holds R.id.itemTvTitle, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
