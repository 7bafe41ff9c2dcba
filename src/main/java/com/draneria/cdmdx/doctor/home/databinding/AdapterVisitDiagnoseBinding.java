/*
 * Holds references into one inflated adapter_visit_diagnose item: a ConstraintLayout root with a
 * BLConstraintLayout content area, four image views, a title text view, a LinearLayout and a
 * nested RecyclerView. Both inflate overloads funnel into bind. bind searches for the eight
 * children by ID in a fixed order and builds the instance only if every one is found; after that,
 * the final fields stay fixed.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLConstraintLayout;
import com.draneria.cdmdx.doctor.home.R;

public final class AdapterVisitDiagnoseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by lookup rather than taken from the root, so it is a separate view from rootView.
   */
  @NonNull
  public final BLConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView itemIvDelete;

  @NonNull
  public final AppCompatImageView itemIvDown;

  @NonNull
  public final AppCompatImageView itemIvEdit;

  @NonNull
  public final AppCompatImageView itemIvUp;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * This binding sets no adapter or layout manager on the nested list; the caller supplies both
   * before items appear.
   */
  @NonNull
  public final RecyclerView rv;

  private AdapterVisitDiagnoseBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout clContent, @NonNull AppCompatImageView itemIvDelete,
      @NonNull AppCompatImageView itemIvDown, @NonNull AppCompatImageView itemIvEdit,
      @NonNull AppCompatImageView itemIvUp, @NonNull AppCompatTextView itemTvTitle,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.itemIvDelete = itemIvDelete;
    this.itemIvDown = itemIvDown;
    this.itemIvEdit = itemIvEdit;
    this.itemIvUp = itemIvUp;
    this.itemTvTitle = itemTvTitle;
    this.llBottom = llBottom;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVisitDiagnoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since attaching is done by parent.addView
   * after an inflate that never attaches. The parent is still passed so that the root's layout
   * params fit it.
   */
  @NonNull
  public static AdapterVisitDiagnoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_visit_diagnose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitDiagnoseBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // The lookup order, clContent first and rv last, fixes which ID the error names when several
    // are absent. With both llBottom and rv missing, the break happens at llBottom and only that
    // view is reported.
    missingId: {
      id = R.id.clContent;
      BLConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.itemIvDelete;
      AppCompatImageView itemIvDelete = rootView.findViewById(id);
      if (itemIvDelete == null) {
        break missingId;
      }

      id = R.id.itemIvDown;
      AppCompatImageView itemIvDown = rootView.findViewById(id);
      if (itemIvDown == null) {
        break missingId;
      }

      id = R.id.itemIvEdit;
      AppCompatImageView itemIvEdit = rootView.findViewById(id);
      if (itemIvEdit == null) {
        break missingId;
      }

      id = R.id.itemIvUp;
      AppCompatImageView itemIvUp = rootView.findViewById(id);
      if (itemIvUp == null) {
        break missingId;
      }

      id = R.id.itemTvTitle;
      AppCompatTextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // Reached after all eight lookups succeeded; the root cast here throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new AdapterVisitDiagnoseBinding((ConstraintLayout) rootView, clContent, itemIvDelete,
          itemIvDown, itemIvEdit, itemIvUp, itemTvTitle, llBottom, rv);
    }
    // getResourceName turns the failed id into its package:type/entry name, such as one ending in
    // :id/rv, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
