/*
 * Gives typed access to the adapter_text_area layout: its root ConstraintLayout plus two required
 * children, the text view itemTvTitle and the BLView itemViewTag. The inflate overloads produce
 * the root and pass it to bind, which checks the children in that order and throws on the first
 * one missing.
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

import com.noober.background.view.BLView;
import com.draneria.cdmdx.doctor.mine.R;

public final class AdapterTextAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * itemBg is the root view, set in bind from the same cast as rootView, so it is never a separate
   * child.
   */
  @NonNull
  public final ConstraintLayout itemBg;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  @NonNull
  public final BLView itemViewTag;

  private AdapterTextAreaBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterTextAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTextAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_text_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTextAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first and needs no id; a root that is not a ConstraintLayout throws
      // ClassCastException before any child is looked up.
      ConstraintLayout itemBg = (ConstraintLayout) rootView;

      id = R.id.itemTvTitle;
      AppCompatTextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // This is checked after itemTvTitle, so if both are absent the message names itemTvTitle
      // only.
      id = R.id.itemViewTag;
      BLView itemViewTag = rootView.findViewById(id);
      if (itemViewTag == null) {
        break missingId;
      }

      return new AdapterTextAreaBinding((ConstraintLayout) rootView, itemBg, itemTvTitle,
          itemViewTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
