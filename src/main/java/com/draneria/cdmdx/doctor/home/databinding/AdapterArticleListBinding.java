/*
 * Holds typed references to the four views of the adapter_article_list layout: a
 * ShapeableImageView cover and text views for collect, preview and title. Both inflate overloads
 * inflate that layout and route its root through bind, and bind may also be called on a root
 * inflated elsewhere. bind checks the four ids in order and throws on the first absent one, so a
 * constructed binding has no null field.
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
import com.draneria.cdmdx.doctor.home.R;

public final class AdapterArticleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup result is assigned to this type, so a view of another class under this id makes
   * bind fail with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ShapeableImageView itemIvCover;

  @NonNull
  public final AppCompatTextView itemTvCollect;

  @NonNull
  public final AppCompatTextView itemTvPreview;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  private AdapterArticleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemIvCover, @NonNull AppCompatTextView itemTvCollect,
      @NonNull AppCompatTextView itemTvPreview, @NonNull AppCompatTextView itemTvTitle) {
    this.rootView = rootView;
    this.itemIvCover = itemIvCover;
    this.itemTvCollect = itemTvCollect;
    this.itemTvPreview = itemTvPreview;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. addView attaches it only
    // when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterArticleListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.itemIvCover;
      ShapeableImageView itemIvCover = rootView.findViewById(id);
      if (itemIvCover == null) {
        break missingId;
      }

      id = R.id.itemTvCollect;
      AppCompatTextView itemTvCollect = rootView.findViewById(id);
      if (itemTvCollect == null) {
        break missingId;
      }

      id = R.id.itemTvPreview;
      AppCompatTextView itemTvPreview = rootView.findViewById(id);
      if (itemTvPreview == null) {
        break missingId;
      }

      // Last lookup. If itemIvCover, itemTvCollect and itemTvPreview exist but this view does not,
      // id is R.id.itemTvTitle when the block exits.
      id = R.id.itemTvTitle;
      AppCompatTextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // Reached only once all four views are non-null. The cast assumes a ConstraintLayout root.
      return new AdapterArticleListBinding((ConstraintLayout) rootView, itemIvCover, itemTvCollect,
          itemTvPreview, itemTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
