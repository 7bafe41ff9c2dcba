/*
 * Binds a layout with a NestedScrollView root to twenty typed public fields. Two of those fields
 * are nested bindings of types ActivityHomePatientRecipeChineseBinding and
 * ActivityHomePatientRecipeWesternBinding, each built by calling that type's bind on the included
 * root view. bind resolves every child in a fixed order and stops at the first missing one, and
 * the nested binds can also throw for views missing inside the includes. Callers inflate through
 * either inflate overload or call bind on an existing view, then read the fields.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.draneria.cdmdx.doctor.home.R;

public final class ActivityRecipeCardInfoBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, so bind's cast requires the layout's top element to be one.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BLTextView btnConfirm;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Holds a nested binding rather than a view; it was built from the view found under
   * R.id.includeChinese.
   */
  @NonNull
  public final ActivityHomePatientRecipeChineseBinding includeChinese;

  @NonNull
  public final ActivityHomePatientRecipeWesternBinding includeWest;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final BLTextView tvDetail;

  @NonNull
  public final BLView tvDiagnosisTag;

  @NonNull
  public final AppCompatTextView tvDiagnosisTitle;

  @NonNull
  public final AppCompatTextView tvDiagnosisValue;

  @NonNull
  public final BLView tvDoctorTag;

  @NonNull
  public final AppCompatTextView tvPatientAge;

  @NonNull
  public final AppCompatTextView tvPatientAgeTitle;

  @NonNull
  public final AppCompatTextView tvPatientName;

  @NonNull
  public final AppCompatTextView tvPatientNameTitle;

  @NonNull
  public final AppCompatTextView tvPatientSex;

  @NonNull
  public final AppCompatTextView tvPatientSexTitle;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBg2;

  /**
   * Private: instances come only from bind, after each argument has been found.
   */
  private ActivityRecipeCardInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull BLTextView btnConfirm, @NonNull FrameLayout flContent,
      @NonNull ActivityHomePatientRecipeChineseBinding includeChinese,
      @NonNull ActivityHomePatientRecipeWesternBinding includeWest,
      @NonNull AppCompatTextView tvCode, @NonNull BLTextView tvDetail, @NonNull BLView tvDiagnosisTag,
      @NonNull AppCompatTextView tvDiagnosisTitle, @NonNull AppCompatTextView tvDiagnosisValue,
      @NonNull BLView tvDoctorTag, @NonNull AppCompatTextView tvPatientAge,
      @NonNull AppCompatTextView tvPatientAgeTitle, @NonNull AppCompatTextView tvPatientName,
      @NonNull AppCompatTextView tvPatientNameTitle, @NonNull AppCompatTextView tvPatientSex,
      @NonNull AppCompatTextView tvPatientSexTitle, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewBg, @NonNull View viewBg2) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.flContent = flContent;
    this.includeChinese = includeChinese;
    this.includeWest = includeWest;
    this.tvCode = tvCode;
    this.tvDetail = tvDetail;
    this.tvDiagnosisTag = tvDiagnosisTag;
    this.tvDiagnosisTitle = tvDiagnosisTitle;
    this.tvDiagnosisValue = tvDiagnosisValue;
    this.tvDoctorTag = tvDoctorTag;
    this.tvPatientAge = tvPatientAge;
    this.tvPatientAgeTitle = tvPatientAgeTitle;
    this.tvPatientName = tvPatientName;
    this.tvPatientNameTitle = tvPatientNameTitle;
    this.tvPatientSex = tvPatientSex;
    this.tvPatientSexTitle = tvPatientSexTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewBg2 = viewBg2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, so a later
    // container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build matching layout params for
    // the root without adding it; the check below attaches it once when requested, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_recipe_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeCardInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step updates id before searching, so a break leaves id pointing at the view that was
    // not found.
    missingId: {
      id = R.id.btnConfirm;
      BLTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.includeChinese;
      // Looked up as a plain View because only the included layout's root is needed here; its
      // children are resolved by the nested bind call.
      View includeChinese = rootView.findViewById(id);
      if (includeChinese == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a view missing inside this include
      // throws from that class before any later ID in this layout is checked.
      ActivityHomePatientRecipeChineseBinding binding_includeChinese = ActivityHomePatientRecipeChineseBinding.bind(includeChinese);

      id = R.id.includeWest;
      View includeWest = rootView.findViewById(id);
      if (includeWest == null) {
        break missingId;
      }
      // Same pattern for the second include; its failure likewise stops the outer bind with the
      // nested class's exception.
      ActivityHomePatientRecipeWesternBinding binding_includeWest = ActivityHomePatientRecipeWesternBinding.bind(includeWest);

      id = R.id.tvCode;
      AppCompatTextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      BLTextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvDiagnosisTag;
      BLView tvDiagnosisTag = rootView.findViewById(id);
      if (tvDiagnosisTag == null) {
        break missingId;
      }

      id = R.id.tvDiagnosisTitle;
      AppCompatTextView tvDiagnosisTitle = rootView.findViewById(id);
      if (tvDiagnosisTitle == null) {
        break missingId;
      }

      id = R.id.tvDiagnosisValue;
      AppCompatTextView tvDiagnosisValue = rootView.findViewById(id);
      if (tvDiagnosisValue == null) {
        break missingId;
      }

      id = R.id.tvDoctorTag;
      BLView tvDoctorTag = rootView.findViewById(id);
      if (tvDoctorTag == null) {
        break missingId;
      }

      id = R.id.tvPatientAge;
      AppCompatTextView tvPatientAge = rootView.findViewById(id);
      if (tvPatientAge == null) {
        break missingId;
      }

      id = R.id.tvPatientAgeTitle;
      AppCompatTextView tvPatientAgeTitle = rootView.findViewById(id);
      if (tvPatientAgeTitle == null) {
        break missingId;
      }

      id = R.id.tvPatientName;
      AppCompatTextView tvPatientName = rootView.findViewById(id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tvPatientNameTitle;
      AppCompatTextView tvPatientNameTitle = rootView.findViewById(id);
      if (tvPatientNameTitle == null) {
        break missingId;
      }

      id = R.id.tvPatientSex;
      AppCompatTextView tvPatientSex = rootView.findViewById(id);
      if (tvPatientSex == null) {
        break missingId;
      }

      id = R.id.tvPatientSexTitle;
      AppCompatTextView tvPatientSexTitle = rootView.findViewById(id);
      if (tvPatientSexTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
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

      // Only reached after all twenty lookups and both nested binds succeeded, so no field of the
      // new instance is null; the NestedScrollView cast throws ClassCastException for any other
      // root type.
      return new ActivityRecipeCardInfoBinding((NestedScrollView) rootView, btnConfirm, flContent,
          binding_includeChinese, binding_includeWest, tvCode, tvDetail, tvDiagnosisTag,
          tvDiagnosisTitle, tvDiagnosisValue, tvDoctorTag, tvPatientAge, tvPatientAgeTitle,
          tvPatientName, tvPatientNameTitle, tvPatientSex, tvPatientSexTitle, tvTime, tvTitle,
          viewBg, viewBg2);
    }
    // Turns the integer ID left by the failed lookup into its resource name, so the message names
    // the view instead of a number; getResourceName itself throws Resources.NotFoundException if
    // the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
