/*
 * Binds a drug list item from adapter_add_drug: a button, cover image, amount, content, tag, title
 * and a background view. inflate leads to bind, which resolves the seven ids in a fixed order and
 * stops at the first missing one with an exception naming it. A returned binding therefore holds a
 * non-null reference for each view, all belonging to one item tree.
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

public final class AdapterAddDrugBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A BLTextView acting as the item's action button, so click handling is attached to a text view
   * rather than a Button.
   */
  @NonNull
  public final BLTextView itemBtn;

  /**
   * ShapeableImageView, so rounded or cut corners on the cover come from the layout's shape
   * appearance rather than from code.
   */
  @NonNull
  public final ShapeableImageView itemIvCover;

  @NonNull
  public final AppCompatTextView itemTvAmount;

  @NonNull
  public final AppCompatTextView itemTvContent;

  @NonNull
  public final BLTextView itemTvTag;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View itemViewBg;

  /**
   * Parameter order matches bind's lookup order, which differs from nothing else; adding a view
   * means updating the field, this signature and the call in bind together.
   */
  private AdapterAddDrugBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView itemBtn,
      @NonNull ShapeableImageView itemIvCover, @NonNull AppCompatTextView itemTvAmount,
      @NonNull AppCompatTextView itemTvContent, @NonNull BLTextView itemTvTag,
      @NonNull AppCompatTextView itemTvTitle, @NonNull View itemViewBg) {
    this.rootView = rootView;
    this.itemBtn = itemBtn;
    this.itemIvCover = itemIvCover;
    this.itemTvAmount = itemTvAmount;
    this.itemTvContent = itemTvContent;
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
  public static AdapterAddDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root argument is always passed with attachToRoot false, so the returned view is the item
    // root whether or not a parent is given.
    View root = inflater.inflate(R.layout.adapter_add_drug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddDrugBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for reporting: if both itemBtn and itemViewBg are missing, the
      // exception names itemBtn because it is checked first.
      id = R.id.itemBtn;
      BLTextView itemBtn = rootView.findViewById(id);
      if (itemBtn == null) {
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

      id = R.id.itemTvContent;
      AppCompatTextView itemTvContent = rootView.findViewById(id);
      if (itemTvContent == null) {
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

      // The root itself is not looked up by id; the cast assumes the layout's top element is a
      // ConstraintLayout.
      return new AdapterAddDrugBinding((ConstraintLayout) rootView, itemBtn, itemIvCover,
          itemTvAmount, itemTvContent, itemTvTag, itemTvTitle, itemViewBg);
    }
    // id still holds the value set just before the failed lookup. For example, if itemTvTag is
    // absent, the earlier four succeeded and the message names itemTvTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
