/*
 * Gives typed access to the activity_patient_select layout: a ConstraintLayout root and ten public
 * final views, among them a check box, an edit field, a FrameLayout, a RecyclerView and a
 * SmartRefreshLayout. inflate produces an unattached tree and hands it to bind. bind resolves
 * every view by ID before anything is constructed, so a partly matching tree never yields an
 * instance.
 */
package com.draneria.cdmdx.doctor.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draneria.cdmdx.doctor.patient.R;

public final class ActivityPatientSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, which is also the type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbAll;

  @NonNull
  public final BLEditText editSearch;

  @NonNull
  public final FrameLayout flView;

  @NonNull
  public final RecyclerView rootRecycler;

  @NonNull
  public final SmartRefreshLayout rootRefresh;

  @NonNull
  public final AppCompatTextView tvAllNum;

  @NonNull
  public final AppCompatTextView tvAllTitle;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvSelectNum;

  @NonNull
  public final View viewDivide;

  /**
   * Parameter order is alphabetical by ID name and mirrors the lookup order in bind.
   */
  private ActivityPatientSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbAll, @NonNull BLEditText editSearch, @NonNull FrameLayout flView,
      @NonNull RecyclerView rootRecycler, @NonNull SmartRefreshLayout rootRefresh,
      @NonNull AppCompatTextView tvAllNum, @NonNull AppCompatTextView tvAllTitle,
      @NonNull BLTextView tvConfirm, @NonNull AppCompatTextView tvSelectNum,
      @NonNull View viewDivide) {
    this.rootView = rootView;
    this.cbAll = cbAll;
    this.editSearch = editSearch;
    this.flView = flView;
    this.rootRecycler = rootRecycler;
    this.rootRefresh = rootRefresh;
    this.tvAllNum = tvAllNum;
    this.tvAllTitle = tvAllTitle;
    this.tvConfirm = tvConfirm;
    this.tvSelectNum = tvSelectNum;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so inflation never attaches; the parent only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_patient_select, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientSelectBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cbAll;
      // The generic lookup is cast to AppCompatCheckBox at this assignment, so a view of another
      // class under this ID throws ClassCastException instead of reaching the missing-view report.
      AppCompatCheckBox cbAll = rootView.findViewById(id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.editSearch;
      BLEditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.flView;
      FrameLayout flView = rootView.findViewById(id);
      if (flView == null) {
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

      // tvAllNum, tvAllTitle and tvSelectNum all share one type, so a mixed-up ID here would
      // compile and bind the wrong text view.
      id = R.id.tvAllNum;
      AppCompatTextView tvAllNum = rootView.findViewById(id);
      if (tvAllNum == null) {
        break missingId;
      }

      id = R.id.tvAllTitle;
      AppCompatTextView tvAllTitle = rootView.findViewById(id);
      if (tvAllTitle == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvSelectNum;
      AppCompatTextView tvSelectNum = rootView.findViewById(id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // Positional arguments: keep them in the constructor's order, since same-typed views could
      // swap silently.
      return new ActivityPatientSelectBinding((ConstraintLayout) rootView, cbAll, editSearch,
          flView, rootRecycler, rootRefresh, tvAllNum, tvAllTitle, tvConfirm, tvSelectNum,
          viewDivide);
    }
    // id still holds the failed lookup. For example, if cbAll through rootRefresh are found but
    // tvAllNum is absent, the exception names R.id.tvAllNum, and tvAllTitle and later views are
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
