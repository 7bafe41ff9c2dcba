/*
 * Binds the activity_home_patient_info layout to typed fields, either by inflating it or by
 * wrapping a root view that already exists. Both inflate overloads end in bind. bind looks up each
 * required child by id and wraps each of the eight included sub-layouts in its own binding. It
 * returns a fully populated instance or throws on the first id it cannot find, so a caller never
 * holds a binding with a null field.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.draneria.cdmdx.doctor.home.R;

public final class ActivityHomePatientInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout flBottomView;

  /**
   * Holds a child binding that bind builds from the included layout's root view, not the raw view
   * itself; the other include fields below work the same way.
   */
  @NonNull
  public final IncludeDrugListBinding includeDrug;

  @NonNull
  public final IncludeImgBinding includeImg;

  @NonNull
  public final IncludeMedicalInfoBinding includeMedicalInfo;

  @NonNull
  public final IncludeDescribeBinding includePatientDescribe;

  @NonNull
  public final IncludeDoctorInfoBinding includePatientDoctor;

  @NonNull
  public final IncludePatientInfoBinding includePatientInfo;

  @NonNull
  public final IncludeTabooBinding includePatientTaboo;

  @NonNull
  public final IncludeRecordBinding includeRecord;

  @NonNull
  public final LinearLayoutCompat llJcbgMore;

  @NonNull
  public final LinearLayoutCompat llJybgMore;

  @NonNull
  public final LinearLayoutCompat llSzxx;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is what lets every
   * field be marked NonNull.
   */
  private ActivityHomePatientInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout flBottomView, @NonNull IncludeDrugListBinding includeDrug,
      @NonNull IncludeImgBinding includeImg, @NonNull IncludeMedicalInfoBinding includeMedicalInfo,
      @NonNull IncludeDescribeBinding includePatientDescribe,
      @NonNull IncludeDoctorInfoBinding includePatientDoctor,
      @NonNull IncludePatientInfoBinding includePatientInfo,
      @NonNull IncludeTabooBinding includePatientTaboo,
      @NonNull IncludeRecordBinding includeRecord, @NonNull LinearLayoutCompat llJcbgMore,
      @NonNull LinearLayoutCompat llJybgMore, @NonNull LinearLayoutCompat llSzxx) {
    this.rootView = rootView;
    this.flBottomView = flBottomView;
    this.includeDrug = includeDrug;
    this.includeImg = includeImg;
    this.includeMedicalInfo = includeMedicalInfo;
    this.includePatientDescribe = includePatientDescribe;
    this.includePatientDoctor = includePatientDoctor;
    this.includePatientInfo = includePatientInfo;
    this.includePatientTaboo = includePatientTaboo;
    this.includeRecord = includeRecord;
    this.llJcbgMore = llJcbgMore;
    this.llJybgMore = llJybgMore;
    this.llSzxx = llSzxx;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomePatientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomePatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent. The parent is still passed so that its layout params are generated for that root,
    // and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_home_patient_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomePatientInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in this fixed order and stop at the first miss, so if several ids are absent
    // only the earliest is reported. For example, with both includeImg and llSzxx missing, id is
    // left at R.id.includeImg.
    missingId: {
      id = R.id.flBottomView;
      FrameLayout flBottomView = rootView.findViewById(id);
      if (flBottomView == null) {
        break missingId;
      }

      id = R.id.includeDrug;
      View includeDrug = rootView.findViewById(id);
      if (includeDrug == null) {
        break missingId;
      }
      // The child binding is built at once from the include's root, before any later id is
      // checked, so any exception it throws surfaces ahead of later missing-view errors.
      IncludeDrugListBinding binding_includeDrug = IncludeDrugListBinding.bind(includeDrug);

      id = R.id.includeImg;
      View includeImg = rootView.findViewById(id);
      if (includeImg == null) {
        break missingId;
      }
      IncludeImgBinding binding_includeImg = IncludeImgBinding.bind(includeImg);

      id = R.id.includeMedicalInfo;
      View includeMedicalInfo = rootView.findViewById(id);
      if (includeMedicalInfo == null) {
        break missingId;
      }
      IncludeMedicalInfoBinding binding_includeMedicalInfo = IncludeMedicalInfoBinding.bind(includeMedicalInfo);

      id = R.id.includePatientDescribe;
      View includePatientDescribe = rootView.findViewById(id);
      if (includePatientDescribe == null) {
        break missingId;
      }
      IncludeDescribeBinding binding_includePatientDescribe = IncludeDescribeBinding.bind(includePatientDescribe);

      id = R.id.includePatientDoctor;
      View includePatientDoctor = rootView.findViewById(id);
      if (includePatientDoctor == null) {
        break missingId;
      }
      IncludeDoctorInfoBinding binding_includePatientDoctor = IncludeDoctorInfoBinding.bind(includePatientDoctor);

      id = R.id.includePatientInfo;
      View includePatientInfo = rootView.findViewById(id);
      if (includePatientInfo == null) {
        break missingId;
      }
      IncludePatientInfoBinding binding_includePatientInfo = IncludePatientInfoBinding.bind(includePatientInfo);

      id = R.id.includePatientTaboo;
      View includePatientTaboo = rootView.findViewById(id);
      if (includePatientTaboo == null) {
        break missingId;
      }
      IncludeTabooBinding binding_includePatientTaboo = IncludeTabooBinding.bind(includePatientTaboo);

      id = R.id.includeRecord;
      View includeRecord = rootView.findViewById(id);
      if (includeRecord == null) {
        break missingId;
      }
      IncludeRecordBinding binding_includeRecord = IncludeRecordBinding.bind(includeRecord);

      id = R.id.llJcbgMore;
      LinearLayoutCompat llJcbgMore = rootView.findViewById(id);
      if (llJcbgMore == null) {
        break missingId;
      }

      id = R.id.llJybgMore;
      LinearLayoutCompat llJybgMore = rootView.findViewById(id);
      if (llJybgMore == null) {
        break missingId;
      }

      id = R.id.llSzxx;
      LinearLayoutCompat llSzxx = rootView.findViewById(id);
      if (llSzxx == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView; a root of any other type fails
      // here with ClassCastException.
      return new ActivityHomePatientInfoBinding((NestedScrollView) rootView, flBottomView,
          binding_includeDrug, binding_includeImg, binding_includeMedicalInfo,
          binding_includePatientDescribe, binding_includePatientDoctor, binding_includePatientInfo,
          binding_includePatientTaboo, binding_includeRecord, llJcbgMore, llJybgMore, llSzxx);
    }
    // Reached only through a break, when id still holds the id that was not found. getResourceName
    // turns that id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
