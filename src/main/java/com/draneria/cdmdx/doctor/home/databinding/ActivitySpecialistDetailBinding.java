/*
 * Binds the activity_specialist_detail layout, whose root is a LinearLayout, to seventeen typed
 * view fields. Four are containers, among them the LinearLayoutCompat llBtn, and thirteen are text
 * views, three of which (tvCancel, tvConfirm and tvSave) are BLTextView. Both inflate overloads
 * end in bind, which resolves every id beneath the root in alphabetical field order and constructs
 * the binding only after the last one, tvSummary, is found. Because the fields are final and the
 * constructor assigns each one once, a caller can rely on every view reference staying the same
 * while the binding lives.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.draneria.cdmdx.doctor.home.R;

public final class ActivitySpecialistDetailBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it with the concrete LinearLayout type rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayoutCompat, unlike the other three containers. The view behind this id must
   * therefore be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llBtn;

  @NonNull
  public final LinearLayout llDiagnosis;

  @NonNull
  public final LinearLayout llResolution;

  @NonNull
  public final LinearLayout llSummary;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDiagnosis;

  @NonNull
  public final AppCompatTextView tvDoctorName;

  @NonNull
  public final AppCompatTextView tvPatientName;

  @NonNull
  public final AppCompatTextView tvResolution;

  @NonNull
  public final BLTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSectionName;

  @NonNull
  public final AppCompatTextView tvSex;

  @NonNull
  public final AppCompatTextView tvSummary;

  /**
   * Parameter order matches the field order and the lookup order in bind. Swapping two arguments
   * of the same type, such as tvAge and tvContent, would still compile but wire the wrong views.
   */
  private ActivitySpecialistDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat llBtn, @NonNull LinearLayout llDiagnosis,
      @NonNull LinearLayout llResolution, @NonNull LinearLayout llSummary,
      @NonNull AppCompatTextView tvAge, @NonNull BLTextView tvCancel, @NonNull BLTextView tvConfirm,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDiagnosis, @NonNull AppCompatTextView tvDoctorName,
      @NonNull AppCompatTextView tvPatientName, @NonNull AppCompatTextView tvResolution,
      @NonNull BLTextView tvSave, @NonNull AppCompatTextView tvSectionName,
      @NonNull AppCompatTextView tvSex, @NonNull AppCompatTextView tvSummary) {
    this.rootView = rootView;
    this.llBtn = llBtn;
    this.llDiagnosis = llDiagnosis;
    this.llResolution = llResolution;
    this.llSummary = llSummary;
    this.tvAge = tvAge;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDiagnosis = tvDiagnosis;
    this.tvDoctorName = tvDoctorName;
    this.tvPatientName = tvPatientName;
    this.tvResolution = tvResolution;
    this.tvSave = tvSave;
    this.tvSectionName = tvSectionName;
    this.tvSex = tvSex;
    this.tvSummary = tvSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root gets no parent layout parameters and is not
   * attached.
   */
  @NonNull
  public static ActivitySpecialistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so parent, if given, only supplies layout parameters.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_specialist_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialistDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // The seventeen lookups run in sequence. The first absent view ends the block and leaves its
    // id for the error, so at most one missing view is reported per call even when several are
    // absent.
    missingId: {
      id = R.id.llBtn;
      LinearLayoutCompat llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llDiagnosis;
      LinearLayout llDiagnosis = rootView.findViewById(id);
      if (llDiagnosis == null) {
        break missingId;
      }

      id = R.id.llResolution;
      LinearLayout llResolution = rootView.findViewById(id);
      if (llResolution == null) {
        break missingId;
      }

      id = R.id.llSummary;
      LinearLayout llSummary = rootView.findViewById(id);
      if (llSummary == null) {
        break missingId;
      }

      id = R.id.tvAge;
      AppCompatTextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      BLTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDiagnosis;
      AppCompatTextView tvDiagnosis = rootView.findViewById(id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tvDoctorName;
      AppCompatTextView tvDoctorName = rootView.findViewById(id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvPatientName;
      AppCompatTextView tvPatientName = rootView.findViewById(id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tvResolution;
      AppCompatTextView tvResolution = rootView.findViewById(id);
      if (tvResolution == null) {
        break missingId;
      }

      id = R.id.tvSave;
      BLTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSectionName;
      AppCompatTextView tvSectionName = rootView.findViewById(id);
      if (tvSectionName == null) {
        break missingId;
      }

      id = R.id.tvSex;
      AppCompatTextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      AppCompatTextView tvSummary = rootView.findViewById(id);
      if (tvSummary == null) {
        break missingId;
      }

      // Reached only after all seventeen views are found. The cast needs a LinearLayout root; any
      // other root type throws ClassCastException instead of the missing-view error.
      return new ActivitySpecialistDetailBinding((LinearLayout) rootView, llBtn, llDiagnosis,
          llResolution, llSummary, tvAge, tvCancel, tvConfirm, tvContent, tvDate, tvDiagnosis,
          tvDoctorName, tvPatientName, tvResolution, tvSave, tvSectionName, tvSex, tvSummary);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message, so a
    // missing tvSex is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
