/*
 * Wraps an inflated activity_user_info layout, whose root is a ConstraintLayout, and keeps typed
 * references to 28 required child views: a BLTextView, twelve AppCompatEditText fields, an image
 * view, thirteen linear layouts and a plain divider view. Callers get a binding from inflate or
 * bind and then use the public final fields directly instead of calling findViewById. bind looks
 * the views up one at a time in field order. The first one that is absent stops the lookup and
 * causes a NullPointerException naming that id, so a returned binding never holds a null field.
 */
package com.draneria.cdmdx.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.draneria.cdmdx.doctor.mine.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as ConstraintLayout so callers can use that
   * type's API without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as BLTextView, so the layout element with id btnNext must be that class or a
   * subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final BLTextView btnNext;

  /**
   * First of eleven edit-prefixed AppCompatEditText fields; callers can read or replace the text
   * of each directly.
   */
  @NonNull
  public final AppCompatEditText editArea;

  @NonNull
  public final AppCompatEditText editBrief;

  @NonNull
  public final AppCompatEditText editDepartment;

  @NonNull
  public final AppCompatEditText editEducation;

  @NonNull
  public final AppCompatEditText editField;

  @NonNull
  public final AppCompatEditText editHospital;

  @NonNull
  public final AppCompatEditText editLocation;

  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final AppCompatEditText editNation;

  @NonNull
  public final AppCompatEditText editPosition;

  @NonNull
  public final AppCompatEditText editSex;

  /**
   * The only image view in this binding; its id ivDoctorType is looked up after all eleven
   * edit-prefixed fields.
   */
  @NonNull
  public final AppCompatImageView ivDoctorType;

  /**
   * First of thirteen LinearLayoutCompat fields; each is cast in bind, so every matching layout
   * element must be a LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat llArea;

  @NonNull
  public final LinearLayoutCompat llBrief;

  @NonNull
  public final LinearLayoutCompat llDepartment;

  @NonNull
  public final LinearLayoutCompat llDoctorType;

  @NonNull
  public final LinearLayoutCompat llEducation;

  @NonNull
  public final LinearLayoutCompat llField;

  @NonNull
  public final LinearLayoutCompat llHospital;

  @NonNull
  public final LinearLayoutCompat llLocation;

  @NonNull
  public final LinearLayoutCompat llName;

  @NonNull
  public final LinearLayoutCompat llNation;

  @NonNull
  public final LinearLayoutCompat llPosition;

  @NonNull
  public final LinearLayoutCompat llSex;

  @NonNull
  public final LinearLayoutCompat llUserInfo;

  /**
   * Declared as AppCompatEditText despite its prefix, so the layout element with id tvDoctorType
   * must be an AppCompatEditText for the cast in bind to succeed.
   */
  @NonNull
  public final AppCompatEditText tvDoctorType;

  /**
   * Typed as plain View, so any view class in the layout satisfies it, and bind performs no cast
   * for it.
   */
  @NonNull
  public final View viewDivide;

  /**
   * Private so only bind can create an instance. Arguments are matched by position to the call in
   * bind, and many of them share the types AppCompatEditText or LinearLayoutCompat, so swapping
   * two of the same type still compiles but wires the wrong views; keep both lists in the same
   * order.
   */
  private ActivityUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView btnNext,
      @NonNull AppCompatEditText editArea, @NonNull AppCompatEditText editBrief,
      @NonNull AppCompatEditText editDepartment, @NonNull AppCompatEditText editEducation,
      @NonNull AppCompatEditText editField, @NonNull AppCompatEditText editHospital,
      @NonNull AppCompatEditText editLocation, @NonNull AppCompatEditText editName,
      @NonNull AppCompatEditText editNation, @NonNull AppCompatEditText editPosition,
      @NonNull AppCompatEditText editSex, @NonNull AppCompatImageView ivDoctorType,
      @NonNull LinearLayoutCompat llArea, @NonNull LinearLayoutCompat llBrief,
      @NonNull LinearLayoutCompat llDepartment, @NonNull LinearLayoutCompat llDoctorType,
      @NonNull LinearLayoutCompat llEducation, @NonNull LinearLayoutCompat llField,
      @NonNull LinearLayoutCompat llHospital, @NonNull LinearLayoutCompat llLocation,
      @NonNull LinearLayoutCompat llName, @NonNull LinearLayoutCompat llNation,
      @NonNull LinearLayoutCompat llPosition, @NonNull LinearLayoutCompat llSex,
      @NonNull LinearLayoutCompat llUserInfo, @NonNull AppCompatEditText tvDoctorType,
      @NonNull View viewDivide) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.editArea = editArea;
    this.editBrief = editBrief;
    this.editDepartment = editDepartment;
    this.editEducation = editEducation;
    this.editField = editField;
    this.editHospital = editHospital;
    this.editLocation = editLocation;
    this.editName = editName;
    this.editNation = editNation;
    this.editPosition = editPosition;
    this.editSex = editSex;
    this.ivDoctorType = ivDoctorType;
    this.llArea = llArea;
    this.llBrief = llBrief;
    this.llDepartment = llDepartment;
    this.llDoctorType = llDoctorType;
    this.llEducation = llEducation;
    this.llField = llField;
    this.llHospital = llHospital;
    this.llLocation = llLocation;
    this.llName = llName;
    this.llNation = llNation;
    this.llPosition = llPosition;
    this.llSex = llSex;
    this.llUserInfo = llUserInfo;
    this.tvDoctorType = tvDoctorType;
    this.viewDivide = viewDivide;
  }

  /**
   * Returns the same root passed to the constructor, typed as ConstraintLayout rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout parameters from a container and is
   * not attached.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; inflating with false keeps the returned
    // view as the layout root, which bind needs. Attaching, when requested, is done here
    // afterwards, and a null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind any view tree whose root is a ConstraintLayout and that contains all 28 ids.
   * findViewById searches rootView and its descendants and returns the first match, so a
   * duplicated id binds whichever view comes first.
   */
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // Lookups run in field order, and that order decides which id is reported when several are
      // missing. For example, if both editArea and llSex are absent, only editArea is named.
      id = R.id.btnNext;
      BLTextView btnNext = (BLTextView) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.editArea;
      AppCompatEditText editArea = (AppCompatEditText) rootView.findViewById(id);
      if (editArea == null) {
        break missingId;
      }

      id = R.id.editBrief;
      AppCompatEditText editBrief = (AppCompatEditText) rootView.findViewById(id);
      if (editBrief == null) {
        break missingId;
      }

      id = R.id.editDepartment;
      AppCompatEditText editDepartment = (AppCompatEditText) rootView.findViewById(id);
      if (editDepartment == null) {
        break missingId;
      }

      id = R.id.editEducation;
      AppCompatEditText editEducation = (AppCompatEditText) rootView.findViewById(id);
      if (editEducation == null) {
        break missingId;
      }

      id = R.id.editField;
      AppCompatEditText editField = (AppCompatEditText) rootView.findViewById(id);
      if (editField == null) {
        break missingId;
      }

      id = R.id.editHospital;
      AppCompatEditText editHospital = (AppCompatEditText) rootView.findViewById(id);
      if (editHospital == null) {
        break missingId;
      }

      id = R.id.editLocation;
      AppCompatEditText editLocation = (AppCompatEditText) rootView.findViewById(id);
      if (editLocation == null) {
        break missingId;
      }

      id = R.id.editName;
      AppCompatEditText editName = (AppCompatEditText) rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editNation;
      AppCompatEditText editNation = (AppCompatEditText) rootView.findViewById(id);
      if (editNation == null) {
        break missingId;
      }

      id = R.id.editPosition;
      AppCompatEditText editPosition = (AppCompatEditText) rootView.findViewById(id);
      if (editPosition == null) {
        break missingId;
      }

      id = R.id.editSex;
      AppCompatEditText editSex = (AppCompatEditText) rootView.findViewById(id);
      if (editSex == null) {
        break missingId;
      }

      id = R.id.ivDoctorType;
      AppCompatImageView ivDoctorType = (AppCompatImageView) rootView.findViewById(id);
      if (ivDoctorType == null) {
        break missingId;
      }

      id = R.id.llArea;
      LinearLayoutCompat llArea = (LinearLayoutCompat) rootView.findViewById(id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.llBrief;
      LinearLayoutCompat llBrief = (LinearLayoutCompat) rootView.findViewById(id);
      if (llBrief == null) {
        break missingId;
      }

      id = R.id.llDepartment;
      LinearLayoutCompat llDepartment = (LinearLayoutCompat) rootView.findViewById(id);
      if (llDepartment == null) {
        break missingId;
      }

      id = R.id.llDoctorType;
      LinearLayoutCompat llDoctorType = (LinearLayoutCompat) rootView.findViewById(id);
      if (llDoctorType == null) {
        break missingId;
      }

      id = R.id.llEducation;
      LinearLayoutCompat llEducation = (LinearLayoutCompat) rootView.findViewById(id);
      if (llEducation == null) {
        break missingId;
      }

      id = R.id.llField;
      LinearLayoutCompat llField = (LinearLayoutCompat) rootView.findViewById(id);
      if (llField == null) {
        break missingId;
      }

      id = R.id.llHospital;
      LinearLayoutCompat llHospital = (LinearLayoutCompat) rootView.findViewById(id);
      if (llHospital == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayoutCompat llLocation = (LinearLayoutCompat) rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayoutCompat llName = (LinearLayoutCompat) rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llNation;
      LinearLayoutCompat llNation = (LinearLayoutCompat) rootView.findViewById(id);
      if (llNation == null) {
        break missingId;
      }

      id = R.id.llPosition;
      LinearLayoutCompat llPosition = (LinearLayoutCompat) rootView.findViewById(id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.llSex;
      LinearLayoutCompat llSex = (LinearLayoutCompat) rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayoutCompat llUserInfo = (LinearLayoutCompat) rootView.findViewById(id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.tvDoctorType;
      AppCompatEditText tvDoctorType = (AppCompatEditText) rootView.findViewById(id);
      if (tvDoctorType == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      // No cast is needed here, because findViewById already returns View.
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // Reached only if all 28 lookups found a view. The root cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, btnNext, editArea, editBrief,
          editDepartment, editEducation, editField, editHospital, editLocation, editName,
          editNation, editPosition, editSex, ivDoctorType, llArea, llBrief, llDepartment,
          llDoctorType, llEducation, llField, llHospital, llLocation, llName, llNation, llPosition,
          llSex, llUserInfo, tvDoctorType, viewDivide);
    }
    // Reached only through a break, so id still holds the first missing id. getResourceName turns
    // it into a package:id/name string for the message, such as one ending in id/editSex when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
