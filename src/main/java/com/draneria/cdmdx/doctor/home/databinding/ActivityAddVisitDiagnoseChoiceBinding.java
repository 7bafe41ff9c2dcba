/*
 * Wraps the root of activity_add_visit_diagnose_choice, a NestedScrollView, with five views found
 * inside it: one BLEditText, one RecyclerView, two AppCompatTextViews and one BLTextView. Callers
 * get an instance through either inflate overload or by calling bind on an existing root. Every
 * path ends in bind, which checks each view before the private constructor stores it in a final
 * field.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.draneria.cdmdx.doctor.home.R;

public final class ActivityAddVisitDiagnoseChoiceBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the root to that type; a root of a different
   * class makes bind throw ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BLEditText etInfo;

  @NonNull
  public final RecyclerView rvChoice;

  @NonNull
  public final AppCompatTextView tvAddChoice;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvInfoTitle;

  private ActivityAddVisitDiagnoseChoiceBinding(@NonNull NestedScrollView rootView,
      @NonNull BLEditText etInfo, @NonNull RecyclerView rvChoice,
      @NonNull AppCompatTextView tvAddChoice, @NonNull BLTextView tvConfirm,
      @NonNull AppCompatTextView tvInfoTitle) {
    this.rootView = rootView;
    this.etInfo = etInfo;
    this.rvChoice = rvChoice;
    this.tvAddChoice = tvAddChoice;
    this.tvConfirm = tvConfirm;
    this.tvInfoTitle = tvInfoTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddVisitDiagnoseChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The root is inflated unattached and then
   * added with parent.addView.
   */
  @NonNull
  public static ActivityAddVisitDiagnoseChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_visit_diagnose_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks etInfo, rvChoice, tvAddChoice, tvConfirm and tvInfoTitle in that order and stops at the
   * first null lookup. The exception therefore names only that one view, even if later ones are
   * also absent.
   */
  @NonNull
  public static ActivityAddVisitDiagnoseChoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      id = R.id.etInfo;
      BLEditText etInfo = rootView.findViewById(id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.rvChoice;
      RecyclerView rvChoice = rootView.findViewById(id);
      if (rvChoice == null) {
        break missingId;
      }

      id = R.id.tvAddChoice;
      AppCompatTextView tvAddChoice = rootView.findViewById(id);
      if (tvAddChoice == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvInfoTitle;
      AppCompatTextView tvInfoTitle = rootView.findViewById(id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      // Only reached when all five lookups returned a view.
      return new ActivityAddVisitDiagnoseChoiceBinding((NestedScrollView) rootView, etInfo, rvChoice,
          tvAddChoice, tvConfirm, tvInfoTitle);
    }
    // Builds the NullPointerException message from the full resource name of the id left by the
    // failing step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
