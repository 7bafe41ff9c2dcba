/*
 * Exposes the eleven child views of the doctor-info layout as final fields on a ConstraintLayout
 * root: an image, eight text views, a BLView tag and a plain divider view. inflate creates the
 * tree unattached, adds it to the parent when attachToParent is true, and passes the root to bind.
 * bind resolves the children one by one and builds the holder only when every lookup succeeds, so
 * no field is ever null on a returned instance. A missing child aborts with a NullPointerException
 * whose message carries that child's resource name.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLView;
import com.draneria.cdmdx.doctor.home.R;

public final class IncludeDoctorInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDoctor;

  @NonNull
  public final AppCompatTextView tvDepartment;

  @NonNull
  public final AppCompatTextView tvDoctorHospital;

  @NonNull
  public final AppCompatTextView tvDoctorJob;

  @NonNull
  public final AppCompatTextView tvDoctorName;

  @NonNull
  public final BLView tvDoctorTag;

  @NonNull
  public final AppCompatTextView tvEvaluate;

  @NonNull
  public final AppCompatTextView tvPatientNameTitle;

  @NonNull
  public final AppCompatTextView tvReception;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Plain View, so the divider may be any widget type that carries this id.
   */
  @NonNull
  public final View viewDivide;

  /**
   * Parameters arrive in the order bind finds the children, and each is stored unchanged.
   */
  private IncludeDoctorInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDoctor, @NonNull AppCompatTextView tvDepartment,
      @NonNull AppCompatTextView tvDoctorHospital, @NonNull AppCompatTextView tvDoctorJob,
      @NonNull AppCompatTextView tvDoctorName, @NonNull BLView tvDoctorTag,
      @NonNull AppCompatTextView tvEvaluate, @NonNull AppCompatTextView tvPatientNameTitle,
      @NonNull AppCompatTextView tvReception, @NonNull AppCompatTextView tvTime,
      @NonNull View viewDivide) {
    this.rootView = rootView;
    this.ivDoctor = ivDoctor;
    this.tvDepartment = tvDepartment;
    this.tvDoctorHospital = tvDoctorHospital;
    this.tvDoctorJob = tvDoctorJob;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorTag = tvDoctorTag;
    this.tvEvaluate = tvEvaluate;
    this.tvPatientNameTitle = tvPatientNameTitle;
    this.tvReception = tvReception;
    this.tvTime = tvTime;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDoctorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDoctorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's result as the layout root. With true, LayoutInflater would
    // return the parent instead, and bind would receive the parent rather than this layout.
    View root = inflater.inflate(R.layout.include_doctor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDoctorInfoBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Eleven lookups run in field order, one findViewById search per child. That cost is paid once
    // at bind time rather than on each field access.
    missingId: {
      id = R.id.ivDoctor;
      AppCompatImageView ivDoctor = rootView.findViewById(id);
      if (ivDoctor == null) {
        break missingId;
      }

      id = R.id.tvDepartment;
      AppCompatTextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tvDoctorHospital;
      AppCompatTextView tvDoctorHospital = rootView.findViewById(id);
      if (tvDoctorHospital == null) {
        break missingId;
      }

      id = R.id.tvDoctorJob;
      AppCompatTextView tvDoctorJob = rootView.findViewById(id);
      if (tvDoctorJob == null) {
        break missingId;
      }

      id = R.id.tvDoctorName;
      AppCompatTextView tvDoctorName = rootView.findViewById(id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvDoctorTag;
      BLView tvDoctorTag = rootView.findViewById(id);
      if (tvDoctorTag == null) {
        break missingId;
      }

      id = R.id.tvEvaluate;
      AppCompatTextView tvEvaluate = rootView.findViewById(id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tvPatientNameTitle;
      AppCompatTextView tvPatientNameTitle = rootView.findViewById(id);
      if (tvPatientNameTitle == null) {
        break missingId;
      }

      id = R.id.tvReception;
      AppCompatTextView tvReception = rootView.findViewById(id);
      if (tvReception == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all eleven children were
      // found.
      id = R.id.viewDivide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. Any other root type throws ClassCastException
      // rather than the missing-view exception.
      return new IncludeDoctorInfoBinding((ConstraintLayout) rootView, ivDoctor, tvDepartment,
          tvDoctorHospital, tvDoctorJob, tvDoctorName, tvDoctorTag, tvEvaluate, tvPatientNameTitle,
          tvReception, tvTime, viewDivide);
    }
    // For example, a layout with ivDoctor through tvEvaluate but no tvPatientNameTitle stops at
    // the eighth lookup, and the message names tvPatientNameTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
