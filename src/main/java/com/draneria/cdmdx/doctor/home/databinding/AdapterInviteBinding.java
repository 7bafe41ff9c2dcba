/*
 * Inflates or binds the adapter_invite layout and keeps typed handles to six of its views: a
 * BLTextView button, a ShapeableImageView cover, three AppCompatTextViews and a divider. The
 * two-argument inflate delegates to the three-argument one, which inflates and then calls bind.
 * bind checks the ids one by one, in field order, and either builds the holder with all six views
 * or throws a NullPointerException for the first one missing. Callers read the public fields
 * directly; the root is reached through getRoot.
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

public final class AdapterInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView itemBtn;

  @NonNull
  public final ShapeableImageView itemIvCover;

  @NonNull
  public final AppCompatTextView itemTvContent;

  @NonNull
  public final AppCompatTextView itemTvTime;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  @NonNull
  public final View viewDivide;

  private AdapterInviteBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView itemBtn,
      @NonNull ShapeableImageView itemIvCover, @NonNull AppCompatTextView itemTvContent,
      @NonNull AppCompatTextView itemTvTime, @NonNull AppCompatTextView itemTvTitle,
      @NonNull View viewDivide) {
    this.rootView = rootView;
    this.itemBtn = itemBtn;
    this.itemIvCover = itemIvCover;
    this.itemTvContent = itemTvContent;
    this.itemTvTime = itemTvTime;
    this.itemTvTitle = itemTvTitle;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; parent only supplies layout params here,
    // and is used again below only when attachToParent is true, in which case it must be non-null.
    View root = inflater.inflate(R.layout.adapter_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInviteBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order fixes which id is reported: if both itemTvTime and itemTvTitle are absent,
    // the error names itemTvTime because it is checked first.
    missingId: {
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

      id = R.id.itemTvContent;
      AppCompatTextView itemTvContent = rootView.findViewById(id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.itemTvTime;
      AppCompatTextView itemTvTime = rootView.findViewById(id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.itemTvTitle;
      AppCompatTextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // All six views are known to be non-null here, matching the @NonNull contract on every
      // field; the cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new AdapterInviteBinding((ConstraintLayout) rootView, itemBtn, itemIvCover,
          itemTvContent, itemTvTime, itemTvTitle, viewDivide);
    }
    // Resolves the numeric id to its resource name so the message shows a readable name rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
