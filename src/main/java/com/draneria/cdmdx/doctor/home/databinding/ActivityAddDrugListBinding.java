/*
 * Wraps the views of a layout whose root is a ConstraintLayout and exposes seven required children
 * as public final fields. Callers get an instance either by inflating the layout with an inflate
 * overload or by passing an existing root to bind. Both routes end in bind, which looks up every
 * child by ID and only then calls the private constructor. A missing child stops binding with a
 * NullPointerException naming that view's resource, so no instance holds a null field.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draneria.cdmdx.doctor.home.R;

public final class ActivityAddDrugListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which meets the ViewBinding contract with the
   * narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final BLEditText editSearch;

  @NonNull
  public final AppCompatImageButton ivbBack;

  @NonNull
  public final RecyclerView rootRecycler;

  @NonNull
  public final SmartRefreshLayout rootRefresh;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final View viewPadding;

  private ActivityAddDrugListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull BLEditText editSearch,
      @NonNull AppCompatImageButton ivbBack, @NonNull RecyclerView rootRecycler,
      @NonNull SmartRefreshLayout rootRefresh, @NonNull AppCompatTextView tvCancel,
      @NonNull View viewPadding) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.editSearch = editSearch;
    this.ivbBack = ivbBack;
    this.rootRecycler = rootRecycler;
    this.rootRefresh = rootRefresh;
    this.tvCancel = tvCancel;
    this.viewPadding = viewPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDrugListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached, and the caller must place
    // getRoot() into a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDrugListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation here never attaches. The optional addView below is the only attach step, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_drug_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDrugListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order from clTitle to viewPadding, and id is updated before each
    // search. The first null result therefore decides which resource name the exception reports:
    // if both tvCancel and viewPadding are absent, tvCancel is named.
    missingId: {
      id = R.id.clTitle;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.editSearch;
      BLEditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.ivbBack;
      AppCompatImageButton ivbBack = rootView.findViewById(id);
      if (ivbBack == null) {
        break missingId;
      }

      id = R.id.rootRecycler;
      RecyclerView rootRecycler = rootView.findViewById(id);
      if (rootRecycler == null) {
        break missingId;
      }

      id = R.id.rootRefresh;
      SmartRefreshLayout rootRefresh = rootView.findViewById(id);
      if (rootRefresh == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.viewPadding;
      View viewPadding = rootView.findViewById(id);
      if (viewPadding == null) {
        break missingId;
      }

      return new ActivityAddDrugListBinding((ConstraintLayout) rootView, clTitle, editSearch,
          ivbBack, rootRecycler, rootRefresh, tvCancel, viewPadding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller that wants to recover from an
    // unexpected layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
