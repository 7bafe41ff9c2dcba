/*
 * Binds the adapter_add_common_right list item, which has a single required title text under a
 * ConstraintLayout root. inflate leads to bind, which resolves that one id and throws if it is
 * absent.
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

public final class AdapterAddCommonRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  private AdapterAddCommonRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemTvTitle) {
    this.rootView = rootView;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating without a parent yields default layout params, so RecyclerView adapters usually call
   * the three-argument overload with the parent instead.
   */
  @NonNull
  public static AdapterAddCommonRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddCommonRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_add_common_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddCommonRightBinding bind(@NonNull View rootView) {
    // With a single lookup no labeled block is needed; the failure branch is inline and id can
    // only ever be itemTvTitle.
    int id = R.id.itemTvTitle;
    AppCompatTextView itemTvTitle = rootView.findViewById(id);
    if (itemTvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The ClassCastException from a non-ConstraintLayout root is raised only after the title
    // lookup succeeds.
    return new AdapterAddCommonRightBinding((ConstraintLayout) rootView, itemTvTitle);
  }
}
