/*
 * Binds the adapter_text_area_home layout, whose ConstraintLayout root doubles as the itemBg
 * field, plus a title text view and a BLView tag. bind fills itemBg by casting the root instead of
 * searching for it, then looks up the other two children by ID. Both inflate overloads route
 * through bind.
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

public final class AdapterTextAreaHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind assigns the root to it, so changes made through either
   * reference affect the same view.
   */
  @NonNull
  public final ConstraintLayout itemBg;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  @NonNull
  public final BLView itemViewTag;

  private AdapterTextAreaHomeBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterTextAreaHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTextAreaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_text_area_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTextAreaHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // No lookup is made for itemBg, so it can never be reported missing. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any child is searched.
      ConstraintLayout itemBg = (ConstraintLayout) rootView;

      id = R.id.itemTvTitle;
      AppCompatTextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // If itemTvTitle was found but itemViewTag is not, id now holds R.id.itemViewTag, and that
      // name is what the exception reports.
      id = R.id.itemViewTag;
      BLView itemViewTag = rootView.findViewById(id);
      if (itemViewTag == null) {
        break missingId;
      }

      return new AdapterTextAreaHomeBinding((ConstraintLayout) rootView, itemBg, itemTvTitle,
          itemViewTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
