/*
 * Gives typed access to the six views of the adapter_article_draft layout: a cover image, delete
 * and edit image buttons, time and title text views, and a plain View named viewDivide. The
 * inflate overloads build the view tree and pass its root to bind. bind resolves every id in a
 * fixed order and builds the binding only when all six are present. The fields are public and
 * final, so callers read them directly for the life of the binding.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draneria.cdmdx.doctor.home.R;

public final class AdapterArticleDraftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemIvCover;

  @NonNull
  public final AppCompatImageButton itemIvbDelete;

  @NonNull
  public final AppCompatImageButton itemIvbEdit;

  @NonNull
  public final AppCompatTextView itemTvTime;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  /**
   * Held as a plain View, so any view class with this id passes the lookup, and only View methods
   * are available on it without a cast.
   */
  @NonNull
  public final View viewDivide;

  private AdapterArticleDraftBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemIvCover, @NonNull AppCompatImageButton itemIvbDelete,
      @NonNull AppCompatImageButton itemIvbEdit, @NonNull AppCompatTextView itemTvTime,
      @NonNull AppCompatTextView itemTvTitle, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.itemIvCover = itemIvCover;
    this.itemIvbDelete = itemIvbDelete;
    this.itemIvbEdit = itemIvbEdit;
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
  public static AdapterArticleDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root carries no params from a parent
    // until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterArticleDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself, which is what bind
    // needs. The optional addView below attaches it afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_article_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterArticleDraftBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so on a break id holds the first missing view.
      // If only itemIvbEdit is absent, the message names itemIvbEdit, and the itemIvCover and
      // itemIvbDelete references already found are discarded.
      id = R.id.itemIvCover;
      AppCompatImageView itemIvCover = rootView.findViewById(id);
      if (itemIvCover == null) {
        break missingId;
      }

      id = R.id.itemIvbDelete;
      AppCompatImageButton itemIvbDelete = rootView.findViewById(id);
      if (itemIvbDelete == null) {
        break missingId;
      }

      id = R.id.itemIvbEdit;
      AppCompatImageButton itemIvbEdit = rootView.findViewById(id);
      if (itemIvbEdit == null) {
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

      // The ConstraintLayout cast is not checked first, so a root of another class throws
      // ClassCastException here.
      return new AdapterArticleDraftBinding((ConstraintLayout) rootView, itemIvCover, itemIvbDelete,
          itemIvbEdit, itemTvTime, itemTvTitle, viewDivide);
    }
    // getResourceName turns the integer id back into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
