/*
 * Binds the activity_home_patient_recipe layout to thirty-three typed public fields, either by
 * inflating it or by wrapping an existing root view. Two of those fields are child bindings for
 * included sub-layouts. Both inflate overloads end in bind, which walks the ids in one fixed
 * order. bind either returns a complete instance or throws NullPointerException naming the first
 * id it could not find. The root is exposed through getRoot as a NestedScrollView, and every field
 * is final and set once by the private constructor.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.draneria.cdmdx.doctor.home.R;

public final class ActivityHomePatientRecipeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BLTextView btnSend;

  @NonNull
  public final AppCompatEditText editAdvice;

  @NonNull
  public final AppCompatEditText editAppeal;

  /**
   * Declared as AppCompatTextView, so the view found at this id must be that class or a subclass,
   * or the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView editDiagnosis;

  @NonNull
  public final AppCompatEditText editSolve;

  @NonNull
  public final FrameLayout flDrug;

  /**
   * Holds the binding object for the included layout, created in bind from the include's root
   * view; reach that layout's children through it rather than through this class.
   */
  @NonNull
  public final ActivityHomePatientRecipeChineseBinding includeChinese;

  /**
   * Built the same way as includeChinese, right after it in the lookup order.
   */
  @NonNull
  public final ActivityHomePatientRecipeWesternBinding includeWest;

  @NonNull
  public final LinearLayoutCompat llInfo;

  @NonNull
  public final CommonTabLayout tlTitle;

  @NonNull
  public final BLTextView tvAddRp;

  @NonNull
  public final AppCompatTextView tvAdvice;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvAppeal;

  @NonNull
  public final AppCompatTextView tvAppealMore;

  @NonNull
  public final AppCompatTextView tvDiagnosis;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSex;

  @NonNull
  public final AppCompatTextView tvSolve;

  @NonNull
  public final AppCompatTextView tvSolveMore;

  @NonNull
  public final BLTextView tvTips;

  @NonNull
  public final BLView viewAdviceTag;

  @NonNull
  public final BLView viewAppealTag;

  /**
   * Plain View fields such as this and the divider fields accept any widget class at their ids,
   * unlike the typed fields, whose lookups fail if the class differs.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBg2;

  @NonNull
  public final View viewBg3;

  @NonNull
  public final View viewBg4;

  @NonNull
  public final BLView viewDiagnosisTag;

  @NonNull
  public final View viewDivide;

  @NonNull
  public final View viewDivide2;

  @NonNull
  public final View viewDivide3;

  @NonNull
  public final View viewDivide4;

  @NonNull
  public final BLView viewSolveTag;

  /**
   * Only bind calls this, after all thirty-three lookups have succeeded, so none of the NonNull
   * fields can end up null.
   */
  private ActivityHomePatientRecipeBinding(@NonNull NestedScrollView rootView,
      @NonNull BLTextView btnSend, @NonNull AppCompatEditText editAdvice,
      @NonNull AppCompatEditText editAppeal, @NonNull AppCompatTextView editDiagnosis,
      @NonNull AppCompatEditText editSolve, @NonNull FrameLayout flDrug,
      @NonNull ActivityHomePatientRecipeChineseBinding includeChinese,
      @NonNull ActivityHomePatientRecipeWesternBinding includeWest,
      @NonNull LinearLayoutCompat llInfo, @NonNull CommonTabLayout tlTitle,
      @NonNull BLTextView tvAddRp, @NonNull AppCompatTextView tvAdvice,
      @NonNull AppCompatTextView tvAge, @NonNull AppCompatTextView tvAppeal,
      @NonNull AppCompatTextView tvAppealMore, @NonNull AppCompatTextView tvDiagnosis,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSex,
      @NonNull AppCompatTextView tvSolve, @NonNull AppCompatTextView tvSolveMore,
      @NonNull BLTextView tvTips, @NonNull BLView viewAdviceTag, @NonNull BLView viewAppealTag,
      @NonNull View viewBg, @NonNull View viewBg2, @NonNull View viewBg3, @NonNull View viewBg4,
      @NonNull BLView viewDiagnosisTag, @NonNull View viewDivide, @NonNull View viewDivide2,
      @NonNull View viewDivide3, @NonNull View viewDivide4, @NonNull BLView viewSolveTag) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.editAdvice = editAdvice;
    this.editAppeal = editAppeal;
    this.editDiagnosis = editDiagnosis;
    this.editSolve = editSolve;
    this.flDrug = flDrug;
    this.includeChinese = includeChinese;
    this.includeWest = includeWest;
    this.llInfo = llInfo;
    this.tlTitle = tlTitle;
    this.tvAddRp = tvAddRp;
    this.tvAdvice = tvAdvice;
    this.tvAge = tvAge;
    this.tvAppeal = tvAppeal;
    this.tvAppealMore = tvAppealMore;
    this.tvDiagnosis = tvDiagnosis;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvSolve = tvSolve;
    this.tvSolveMore = tvSolveMore;
    this.tvTips = tvTips;
    this.viewAdviceTag = viewAdviceTag;
    this.viewAppealTag = viewAppealTag;
    this.viewBg = viewBg;
    this.viewBg2 = viewBg2;
    this.viewBg3 = viewBg3;
    this.viewBg4 = viewBg4;
    this.viewDiagnosisTag = viewDiagnosisTag;
    this.viewDivide = viewDivide;
    this.viewDivide2 = viewDivide2;
    this.viewDivide3 = viewDivide3;
    this.viewDivide4 = viewDivide4;
    this.viewSolveTag = viewSolveTag;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomePatientRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomePatientRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself rather than the
    // parent. The parent is still used to build matching layout params, and attaching happens
    // explicitly afterwards.
    View root = inflater.inflate(R.layout.activity_home_patient_recipe, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, after the
      // layout has already been inflated.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomePatientRecipeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Order matters for error reporting: checks stop at the first missing id. For example, if
    // tvName and viewSolveTag are both absent, id ends at R.id.tvName and only that name is
    // reported; viewSolveTag would surface only once tvName exists.
    missingId: {
      id = R.id.btnSend;
      // findViewById's result is assigned straight to the declared type, so a view of the wrong
      // class at this id throws ClassCastException rather than reaching the null check.
      BLTextView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.editAdvice;
      AppCompatEditText editAdvice = rootView.findViewById(id);
      if (editAdvice == null) {
        break missingId;
      }

      id = R.id.editAppeal;
      AppCompatEditText editAppeal = rootView.findViewById(id);
      if (editAppeal == null) {
        break missingId;
      }

      id = R.id.editDiagnosis;
      AppCompatTextView editDiagnosis = rootView.findViewById(id);
      if (editDiagnosis == null) {
        break missingId;
      }

      id = R.id.editSolve;
      AppCompatEditText editSolve = rootView.findViewById(id);
      if (editSolve == null) {
        break missingId;
      }

      id = R.id.flDrug;
      FrameLayout flDrug = rootView.findViewById(id);
      if (flDrug == null) {
        break missingId;
      }

      id = R.id.includeChinese;
      View includeChinese = rootView.findViewById(id);
      if (includeChinese == null) {
        break missingId;
      }
      // The child binding is created before later ids are checked, so any exception from its own
      // bind propagates ahead of missing-view errors for views further down this list.
      ActivityHomePatientRecipeChineseBinding binding_includeChinese = ActivityHomePatientRecipeChineseBinding.bind(includeChinese);

      id = R.id.includeWest;
      View includeWest = rootView.findViewById(id);
      if (includeWest == null) {
        break missingId;
      }
      // Same pattern as includeChinese; both include roots must be present for the binding to be
      // built.
      ActivityHomePatientRecipeWesternBinding binding_includeWest = ActivityHomePatientRecipeWesternBinding.bind(includeWest);

      id = R.id.llInfo;
      LinearLayoutCompat llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tlTitle;
      CommonTabLayout tlTitle = rootView.findViewById(id);
      if (tlTitle == null) {
        break missingId;
      }

      id = R.id.tvAddRp;
      BLTextView tvAddRp = rootView.findViewById(id);
      if (tvAddRp == null) {
        break missingId;
      }

      id = R.id.tvAdvice;
      AppCompatTextView tvAdvice = rootView.findViewById(id);
      if (tvAdvice == null) {
        break missingId;
      }

      id = R.id.tvAge;
      AppCompatTextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvAppeal;
      AppCompatTextView tvAppeal = rootView.findViewById(id);
      if (tvAppeal == null) {
        break missingId;
      }

      id = R.id.tvAppealMore;
      AppCompatTextView tvAppealMore = rootView.findViewById(id);
      if (tvAppealMore == null) {
        break missingId;
      }

      id = R.id.tvDiagnosis;
      AppCompatTextView tvDiagnosis = rootView.findViewById(id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSex;
      AppCompatTextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvSolve;
      AppCompatTextView tvSolve = rootView.findViewById(id);
      if (tvSolve == null) {
        break missingId;
      }

      id = R.id.tvSolveMore;
      AppCompatTextView tvSolveMore = rootView.findViewById(id);
      if (tvSolveMore == null) {
        break missingId;
      }

      id = R.id.tvTips;
      BLTextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.viewAdviceTag;
      BLView viewAdviceTag = rootView.findViewById(id);
      if (viewAdviceTag == null) {
        break missingId;
      }

      id = R.id.viewAppealTag;
      BLView viewAppealTag = rootView.findViewById(id);
      if (viewAppealTag == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewBg2;
      View viewBg2 = rootView.findViewById(id);
      if (viewBg2 == null) {
        break missingId;
      }

      id = R.id.viewBg3;
      View viewBg3 = rootView.findViewById(id);
      if (viewBg3 == null) {
        break missingId;
      }

      id = R.id.viewBg4;
      View viewBg4 = rootView.findViewById(id);
      if (viewBg4 == null) {
        break missingId;
      }

      id = R.id.viewDiagnosisTag;
      BLView viewDiagnosisTag = rootView.findViewById(id);
      if (viewDiagnosisTag == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      id = R.id.viewDivide2;
      View viewDivide2 = rootView.findViewById(id);
      if (viewDivide2 == null) {
        break missingId;
      }

      id = R.id.viewDivide3;
      View viewDivide3 = rootView.findViewById(id);
      if (viewDivide3 == null) {
        break missingId;
      }

      id = R.id.viewDivide4;
      View viewDivide4 = rootView.findViewById(id);
      if (viewDivide4 == null) {
        break missingId;
      }

      id = R.id.viewSolveTag;
      BLView viewSolveTag = rootView.findViewById(id);
      if (viewSolveTag == null) {
        break missingId;
      }

      // Casting the root to NestedScrollView assumes the layout's top element is one; any other
      // root type fails here with ClassCastException, after all child lookups have passed.
      return new ActivityHomePatientRecipeBinding((NestedScrollView) rootView, btnSend, editAdvice,
          editAppeal, editDiagnosis, editSolve, flDrug, binding_includeChinese, binding_includeWest,
          llInfo, tlTitle, tvAddRp, tvAdvice, tvAge, tvAppeal, tvAppealMore, tvDiagnosis, tvName,
          tvSex, tvSolve, tvSolveMore, tvTips, viewAdviceTag, viewAppealTag, viewBg, viewBg2,
          viewBg3, viewBg4, viewDiagnosisTag, viewDivide, viewDivide2, viewDivide3, viewDivide4,
          viewSolveTag);
    }
    // Only reached through a break, with id still holding the id that failed. getResourceName
    // gives its package:type/name text so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
