/*
 * Binds the views of the adapter_common_drugs layout, a ConstraintLayout root with six required
 * children, to public final fields. inflate creates the root from the layout and delegates to
 * bind; bind looks up each child by id and either builds the instance or throws with the name of
 * the first missing id.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;
import com.draneria.cdmdx.doctor.home.R;

public final class AdapterCommonDrugsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView itemBtnDelete;

  @NonNull
  public final ShapeableImageView itemIvCover;

  @NonNull
  public final AppCompatTextView itemTvAmount;

  @NonNull
  public final BLTextView itemTvTag;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View itemViewBg;

  /**
   * Only bind calls this constructor, after confirming each view is present.
   */
  private AdapterCommonDrugsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView itemBtnDelete, @NonNull ShapeableImageView itemIvCover,
      @NonNull AppCompatTextView itemTvAmount, @NonNull BLTextView itemTvTag,
      @NonNull AppCompatTextView itemTvTitle, @NonNull View itemViewBg) {
    this.rootView = rootView;
    this.itemBtnDelete = itemBtnDelete;
    this.itemIvCover = itemIvCover;
    this.itemTvAmount = itemTvAmount;
    this.itemTvTag = itemTvTag;
    this.itemTvTitle = itemTvTitle;
    this.itemViewBg = itemViewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommonDrugsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only provides LayoutParams during inflation; it becomes the view's
   * parent only if attachToParent is true, in which case it must not be null.
   */
  @NonNull
  public static AdapterCommonDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_common_drugs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommonDrugsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Lookups run in the order the fields are declared; the break skips the constructor and falls
    // through to the error path below.
    missingId: {
      id = R.id.itemBtnDelete;
      BLTextView itemBtnDelete = rootView.findViewById(id);
      if (itemBtnDelete == null) {
        break missingId;
      }

      id = R.id.itemIvCover;
      ShapeableImageView itemIvCover = rootView.findViewById(id);
      if (itemIvCover == null) {
        break missingId;
      }

      id = R.id.itemTvAmount;
      AppCompatTextView itemTvAmount = rootView.findViewById(id);
      if (itemTvAmount == null) {
        break missingId;
      }

      id = R.id.itemTvTag;
      BLTextView itemTvTag = rootView.findViewById(id);
      if (itemTvTag == null) {
        break missingId;
      }

      id = R.id.itemTvTitle;
      AppCompatTextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.itemViewBg;
      View itemViewBg = rootView.findViewById(id);
      if (itemViewBg == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level element to be a ConstraintLayout; otherwise
      // a ClassCastException is thrown here.
      return new AdapterCommonDrugsBinding((ConstraintLayout) rootView, itemBtnDelete, itemIvCover,
          itemTvAmount, itemTvTag, itemTvTitle, itemViewBg);
    }
    // For example, if itemTvTag were absent, id would still hold R.id.itemTvTag here and the
    // message would end with id/itemTvTag, since all earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
