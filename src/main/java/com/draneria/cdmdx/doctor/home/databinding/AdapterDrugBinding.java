/*
 * Binds the eight required children of the adapter_drug layout to final fields. inflate produces
 * the layout's root view and hands it to bind. bind finds each child by id in a fixed order and
 * builds the instance only if none is missing, otherwise throwing with the resource name of the
 * first missing id. The root itself must be a ConstraintLayout.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.draneria.cdmdx.doctor.home.R;

public final class AdapterDrugBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An AppCompatImageView here, whereas the similarly named field in AdapterCommonDrugsBinding is
   * a ShapeableImageView; code that binds either layout must not assume the same type.
   */
  @NonNull
  public final AppCompatImageView itemIvCover;

  @NonNull
  public final AppCompatTextView itemTvAmount;

  @NonNull
  public final AppCompatTextView itemTvContent;

  @NonNull
  public final AppCompatTextView itemTvNum;

  @NonNull
  public final BLTextView itemTvTag;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  @NonNull
  public final View itemViewBg;

  @NonNull
  public final View viewDivide;

  /**
   * Stores each reference unchanged; since the constructor is private, instances only come from
   * bind.
   */
  private AdapterDrugBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemIvCover, @NonNull AppCompatTextView itemTvAmount,
      @NonNull AppCompatTextView itemTvContent, @NonNull AppCompatTextView itemTvNum,
      @NonNull BLTextView itemTvTag, @NonNull AppCompatTextView itemTvTitle,
      @NonNull View itemViewBg, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.itemIvCover = itemIvCover;
    this.itemTvAmount = itemTvAmount;
    this.itemTvContent = itemTvContent;
    this.itemTvNum = itemTvNum;
    this.itemTvTag = itemTvTag;
    this.itemTvTitle = itemTvTitle;
    this.itemViewBg = itemViewBg;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false the returned root has no parent; when true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static AdapterDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_drug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDrugBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // The ids are checked in this sequence, itemIvCover first and viewDivide last, so a layout
    // missing both reports itemIvCover.
    missingId: {
      id = R.id.itemIvCover;
      AppCompatImageView itemIvCover = rootView.findViewById(id);
      if (itemIvCover == null) {
        break missingId;
      }

      id = R.id.itemTvAmount;
      AppCompatTextView itemTvAmount = rootView.findViewById(id);
      if (itemTvAmount == null) {
        break missingId;
      }

      id = R.id.itemTvContent;
      AppCompatTextView itemTvContent = rootView.findViewById(id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.itemTvNum;
      AppCompatTextView itemTvNum = rootView.findViewById(id);
      if (itemTvNum == null) {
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

      id = R.id.viewDivide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // All eight references are non-null at this point; the cast of rootView to ConstraintLayout
      // is the last thing that can fail.
      return new AdapterDrugBinding((ConstraintLayout) rootView, itemIvCover, itemTvAmount,
          itemTvContent, itemTvNum, itemTvTag, itemTvTitle, itemViewBg, viewDivide);
    }
    // The name comes from rootView's resources, so the message shows the readable resource name
    // instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
