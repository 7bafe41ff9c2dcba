/*
 * Binds a list item for the adapter_add_common_left layout: the root container, a title text and a
 * tag view. An inflate overload or a direct bind call leads to the same lookups. bind resolves the
 * title, then the tag, and throws naming the first one absent, so adapters holding this binding
 * can use every field without null checks.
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

import com.noober.background.view.BLView;
import com.draneria.cdmdx.doctor.home.R;

public final class AdapterAddCommonLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private root, exposed publicly so callers can style or listen on the whole
   * item.
   */
  @NonNull
  public final ConstraintLayout itemBg;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  @NonNull
  public final BLView itemViewTag;

  /**
   * itemBg and rootView are passed the same reference by bind.
   */
  private AdapterAddCommonLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemBg, @NonNull AppCompatTextView itemTvTitle,
      @NonNull BLView itemViewTag) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.itemTvTitle = itemTvTitle;
    this.itemViewTag = itemViewTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddCommonLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddCommonLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An adapter normally passes the RecyclerView as parent with attachToParent false, so the item
    // gets proper layout params but is left for the RecyclerView to add.
    View root = inflater.inflate(R.layout.adapter_add_common_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddCommonLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself serves as itemBg
      ConstraintLayout itemBg = (ConstraintLayout) rootView;

      // The root is not searched for itemBg, so only these two ids can trigger the missing-view
      // error.
      id = R.id.itemTvTitle;
      AppCompatTextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.itemViewTag;
      BLView itemViewTag = rootView.findViewById(id);
      if (itemViewTag == null) {
        break missingId;
      }

      return new AdapterAddCommonLeftBinding((ConstraintLayout) rootView, itemBg, itemTvTitle,
          itemViewTag);
    }
    // The message carries the full resource name, e.g. the itemViewTag entry when the title exists
    // but the tag does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
