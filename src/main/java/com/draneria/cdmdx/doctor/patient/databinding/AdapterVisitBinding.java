package com.draneria.cdmdx.doctor.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.draneria.cdmdx.doctor.patient.R;

/**
 * Holds the views of the adapter_visit layout, found once in bind. The root is a
 * BLConstraintLayout, so getRoot() returns that type.
 */
public final class AdapterVisitBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout blRoot;

  @NonNull
  public final AppCompatImageView itemIvSex;

  @NonNull
  public final AppCompatTextView itemTvAge;

  @NonNull
  public final AppCompatTextView itemTvContent;

  @NonNull
  public final AppCompatTextView itemTvName;

  @NonNull
  public final BLTextView itemTvStatus;

  @NonNull
  public final BLTextView itemTvStatus2;

  @NonNull
  public final BLTextView itemTvStatus3;

  @NonNull
  public final View itemViewDivider;

  @NonNull
  public final AppCompatTextView tvTime;

  private AdapterVisitBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLConstraintLayout blRoot, @NonNull AppCompatImageView itemIvSex,
      @NonNull AppCompatTextView itemTvAge, @NonNull AppCompatTextView itemTvContent,
      @NonNull AppCompatTextView itemTvName, @NonNull BLTextView itemTvStatus,
      @NonNull BLTextView itemTvStatus2, @NonNull BLTextView itemTvStatus3,
      @NonNull View itemViewDivider, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.blRoot = blRoot;
    this.itemIvSex = itemIvSex;
    this.itemTvAge = itemTvAge;
    this.itemTvContent = itemTvContent;
    this.itemTvName = itemTvName;
    this.itemTvStatus = itemTvStatus;
    this.itemTvStatus2 = itemTvStatus2;
    this.itemTvStatus3 = itemTvStatus3;
    this.itemViewDivider = itemViewDivider;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only to build layout params. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.adapter_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each break exits with id still set to the lookup that failed, so the error names that view.
    // Lookups follow field order, so only the first missing child is reported.
    missingId: {
      // blRoot is the root view itself rather than a child found by id. It is the same object as
      // getRoot() and never appears as missing. This cast throws if the root is not a
      // BLConstraintLayout.
      BLConstraintLayout blRoot = (BLConstraintLayout) rootView;

      id = R.id.itemIvSex;
      AppCompatImageView itemIvSex = rootView.findViewById(id);
      if (itemIvSex == null) {
        break missingId;
      }

      id = R.id.itemTvAge;
      AppCompatTextView itemTvAge = rootView.findViewById(id);
      if (itemTvAge == null) {
        break missingId;
      }

      id = R.id.itemTvContent;
      AppCompatTextView itemTvContent = rootView.findViewById(id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.itemTvName;
      AppCompatTextView itemTvName = rootView.findViewById(id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.itemTvStatus;
      BLTextView itemTvStatus = rootView.findViewById(id);
      if (itemTvStatus == null) {
        break missingId;
      }

      id = R.id.itemTvStatus2;
      BLTextView itemTvStatus2 = rootView.findViewById(id);
      if (itemTvStatus2 == null) {
        break missingId;
      }

      id = R.id.itemTvStatus3;
      BLTextView itemTvStatus3 = rootView.findViewById(id);
      if (itemTvStatus3 == null) {
        break missingId;
      }

      id = R.id.itemViewDivider;
      View itemViewDivider = rootView.findViewById(id);
      if (itemViewDivider == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field. Both casts refer to the same view.
      return new AdapterVisitBinding((BLConstraintLayout) rootView, blRoot, itemIvSex, itemTvAge,
          itemTvContent, itemTvName, itemTvStatus, itemTvStatus2, itemTvStatus3, itemViewDivider,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
