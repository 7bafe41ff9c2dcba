/*
 * Binds the adapter_add_drugs_chinese_classified list item, which holds one required BLCheckBox
 * inside a ConstraintLayout root. inflate leads to bind, which looks up the checkbox and throws
 * with its resource name when it is missing.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLCheckBox;
import com.draneria.cdmdx.doctor.home.R;

public final class AdapterAddDrugsChineseClassifiedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child exposed. Its checked state lives on the view, so a recycled item keeps its
   * previous state until an adapter sets it again.
   */
  @NonNull
  public final BLCheckBox itemCb;

  private AdapterAddDrugsChineseClassifiedBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterAddDrugsChineseClassifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is nullable only when attachToParent is false, since attaching calls addView on it.
   */
  @NonNull
  public static AdapterAddDrugsChineseClassifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_add_drugs_chinese_classified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddDrugsChineseClassifiedBinding bind(@NonNull View rootView) {
    // A single required view, so the failure is handled inline and the exception can only name
    // itemCb.
    int id = R.id.itemCb;
    BLCheckBox itemCb = rootView.findViewById(id);
    if (itemCb == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Both the missing-checkbox check and this cast must pass for a binding to be returned.
    return new AdapterAddDrugsChineseClassifiedBinding((ConstraintLayout) rootView, itemCb);
  }
}
