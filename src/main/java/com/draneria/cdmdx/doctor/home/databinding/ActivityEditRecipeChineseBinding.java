/*
 * Wraps the inflated recipe-editing layout, whose root is a NestedScrollView, and exposes its
 * views as final fields so callers reach them without their own findViewById calls. Either inflate
 * overload creates the layout and hands it to bind, or a caller can pass an already inflated view
 * straight to bind. bind looks up every view in a fixed order and builds an instance only when all
 * of them are found. The included section is wrapped in its own
 * ActivityHomePatientRecipeChineseBinding. Instances hold no other state, and each field is set
 * once in the private constructor.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.draneria.cdmdx.doctor.home.R;

public final class ActivityEditRecipeChineseBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot as its concrete NestedScrollView
   * type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BLTextView btnSend;

  @NonNull
  public final AppCompatEditText editAppeal;

  @NonNull
  public final AppCompatTextView editDiagnosis;

  @NonNull
  public final AppCompatEditText editSolve;

  /**
   * Binding for the included layout, built by ActivityHomePatientRecipeChineseBinding.bind on the
   * view found under R.id.includeChinese, rather than a plain view reference.
   */
  @NonNull
  public final ActivityHomePatientRecipeChineseBinding includeChinese;

  @NonNull
  public final LinearLayoutCompat llInfo;

  @NonNull
  public final BLTextView tvAddRp;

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
  public final BLView viewAppealTag;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBg2;

  @NonNull
  public final View viewBg3;

  @NonNull
  public final BLView viewDiagnosisTag;

  @NonNull
  public final View viewDivide;

  @NonNull
  public final View viewDivide2;

  @NonNull
  public final View viewDivide3;

  @NonNull
  public final BLView viewSolveTag;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor copies them unchanged.
   */
  private ActivityEditRecipeChineseBinding(@NonNull NestedScrollView rootView,
      @NonNull BLTextView btnSend, @NonNull AppCompatEditText editAppeal,
      @NonNull AppCompatTextView editDiagnosis, @NonNull AppCompatEditText editSolve,
      @NonNull ActivityHomePatientRecipeChineseBinding includeChinese,
      @NonNull LinearLayoutCompat llInfo, @NonNull BLTextView tvAddRp, @NonNull AppCompatTextView tvAge,
      @NonNull AppCompatTextView tvAppeal, @NonNull AppCompatTextView tvAppealMore,
      @NonNull AppCompatTextView tvDiagnosis, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvSex, @NonNull AppCompatTextView tvSolve,
      @NonNull AppCompatTextView tvSolveMore, @NonNull BLTextView tvTips,
      @NonNull BLView viewAppealTag, @NonNull View viewBg, @NonNull View viewBg2,
      @NonNull View viewBg3, @NonNull BLView viewDiagnosisTag, @NonNull View viewDivide,
      @NonNull View viewDivide2, @NonNull View viewDivide3, @NonNull BLView viewSolveTag) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.editAppeal = editAppeal;
    this.editDiagnosis = editDiagnosis;
    this.editSolve = editSolve;
    this.includeChinese = includeChinese;
    this.llInfo = llInfo;
    this.tvAddRp = tvAddRp;
    this.tvAge = tvAge;
    this.tvAppeal = tvAppeal;
    this.tvAppealMore = tvAppealMore;
    this.tvDiagnosis = tvDiagnosis;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvSolve = tvSolve;
    this.tvSolveMore = tvSolveMore;
    this.tvTips = tvTips;
    this.viewAppealTag = viewAppealTag;
    this.viewBg = viewBg;
    this.viewBg2 = viewBg2;
    this.viewBg3 = viewBg3;
    this.viewDiagnosisTag = viewDiagnosisTag;
    this.viewDivide = viewDivide;
    this.viewDivide2 = viewDivide2;
    this.viewDivide3 = viewDivide3;
    this.viewSolveTag = viewSolveTag;
  }

  /**
   * Narrows the ViewBinding return type from View to NestedScrollView, so callers can use scroll
   * methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityEditRecipeChineseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditRecipeChineseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, because with true the inflater returns the
    // parent instead of the layout root, and bind would then search and cast the wrong view.
    // Attaching is done afterwards by hand.
    View root = inflater.inflate(R.layout.activity_edit_recipe_chinese, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view under rootView. The root's own type must be NestedScrollView because
   * of the cast at the end, otherwise a ClassCastException follows. A missing view ends the
   * labeled block early and turns into a NullPointerException naming that view's resource.
   */
  @NonNull
  public static ActivityEditRecipeChineseBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still holds the ID that was not
    // found. Views are checked in field order, and only the first missing one is reported.
    missingId: {
      id = R.id.btnSend;
      BLTextView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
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

      id = R.id.includeChinese;
      View includeChinese = rootView.findViewById(id);
      if (includeChinese == null) {
        break missingId;
      }
      // The nested bind runs only once the include view exists, and it may itself throw if a view
      // inside the included layout is missing.
      ActivityHomePatientRecipeChineseBinding binding_includeChinese = ActivityHomePatientRecipeChineseBinding.bind(includeChinese);

      id = R.id.llInfo;
      LinearLayoutCompat llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tvAddRp;
      BLTextView tvAddRp = rootView.findViewById(id);
      if (tvAddRp == null) {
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

      id = R.id.viewSolveTag;
      BLView viewSolveTag = rootView.findViewById(id);
      if (viewSolveTag == null) {
        break missingId;
      }

      return new ActivityEditRecipeChineseBinding((NestedScrollView) rootView, btnSend, editAppeal,
          editDiagnosis, editSolve, binding_includeChinese, llInfo, tvAddRp, tvAge, tvAppeal,
          tvAppealMore, tvDiagnosis, tvName, tvSex, tvSolve, tvSolveMore, tvTips, viewAppealTag,
          viewBg, viewBg2, viewBg3, viewDiagnosisTag, viewDivide, viewDivide2, viewDivide3,
          viewSolveTag);
    }
    // getResourceName gives the full "package:type/entry" form. For example, if every lookup
    // before tvAge succeeds and tvAge fails, id is R.id.tvAge and the message ends with the
    // package name followed by ":id/tvAge".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
