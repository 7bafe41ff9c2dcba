/*
 * Binds the seventeen child views of the activity_business_card layout to public final fields,
 * with the root kept as a ConstraintLayout. The inflate overloads read the layout and pass the
 * root to bind. bind finds every child by id in a fixed order and constructs the object only when
 * none is missing. The first absent view ends the search with a NullPointerException that names
 * its id. Any layout change that removes or renames one of these ids therefore fails on binding
 * rather than later.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLRadioButton;
import com.noober.background.view.BLRadioGroup;
import com.draneria.cdmdx.doctor.home.R;

/**
 * Each view field is final and is non-null once bind has returned, so screens can read the fields
 * directly.
 */
public final class ActivityBusinessCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLButton btnSave;

  @NonNull
  public final BLButton btnShare;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ShapeableImageView ivQrCode;

  @NonNull
  public final AppCompatImageView ivQrCodeBg;

  @NonNull
  public final ShapeableImageView ivUser;

  @NonNull
  public final AppCompatImageButton ivbBack;

  @NonNull
  public final BLRadioButton rbDoctor;

  @NonNull
  public final BLRadioButton rbPatient;

  @NonNull
  public final BLRadioGroup topRg;

  @NonNull
  public final AppCompatTextView tvQrCodeInfo;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUserHospital;

  @NonNull
  public final AppCompatTextView tvUserJobName;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final View viewPadding;

  /**
   * The constructor is private so instances come only from bind, which has null-checked all
   * seventeen views before calling it.
   */
  private ActivityBusinessCardBinding(@NonNull ConstraintLayout rootView, @NonNull BLButton btnSave,
      @NonNull BLButton btnShare, @NonNull ConstraintLayout clUser,
      @NonNull ShapeableImageView ivQrCode, @NonNull AppCompatImageView ivQrCodeBg,
      @NonNull ShapeableImageView ivUser, @NonNull AppCompatImageButton ivbBack,
      @NonNull BLRadioButton rbDoctor, @NonNull BLRadioButton rbPatient,
      @NonNull BLRadioGroup topRg, @NonNull AppCompatTextView tvQrCodeInfo,
      @NonNull AppCompatTextView tvRight, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvUserHospital, @NonNull AppCompatTextView tvUserJobName,
      @NonNull AppCompatTextView tvUserName, @NonNull View viewPadding) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.clUser = clUser;
    this.ivQrCode = ivQrCode;
    this.ivQrCodeBg = ivQrCodeBg;
    this.ivUser = ivUser;
    this.ivbBack = ivbBack;
    this.rbDoctor = rbDoctor;
    this.rbPatient = rbPatient;
    this.topRg = topRg;
    this.tvQrCodeInfo = tvQrCodeInfo;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvUserHospital = tvUserHospital;
    this.tvUserJobName = tvUserJobName;
    this.tvUserName = tvUserName;
    this.viewPadding = viewPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout parameters and stays detached.
   */
  @NonNull
  public static ActivityBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only for layout parameters, and the inflater is never allowed to attach.
   * Attachment happens through addView when attachToParent is true, so a null parent is not
   * allowed in that case.
   */
  @NonNull
  public static ActivityBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_business_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root holding these ids, including one inflated elsewhere; findViewById searches
   * the whole subtree under rootView.
   */
  @NonNull
  public static ActivityBusinessCardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The search order decides which id is reported. For example, if both ivUser and tvTitle are
      // absent, ivUser is checked earlier and is the one named.
      id = R.id.btnSave;
      BLButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnShare;
      BLButton btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.clUser;
      ConstraintLayout clUser = rootView.findViewById(id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ShapeableImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivQrCodeBg;
      AppCompatImageView ivQrCodeBg = rootView.findViewById(id);
      if (ivQrCodeBg == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ShapeableImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ivbBack;
      AppCompatImageButton ivbBack = rootView.findViewById(id);
      if (ivbBack == null) {
        break missingId;
      }

      id = R.id.rbDoctor;
      BLRadioButton rbDoctor = rootView.findViewById(id);
      if (rbDoctor == null) {
        break missingId;
      }

      id = R.id.rbPatient;
      BLRadioButton rbPatient = rootView.findViewById(id);
      if (rbPatient == null) {
        break missingId;
      }

      // The radio group and its two radio buttons are each looked up by their own id. Every one of
      // the three must exist for binding to succeed.
      id = R.id.topRg;
      BLRadioGroup topRg = rootView.findViewById(id);
      if (topRg == null) {
        break missingId;
      }

      id = R.id.tvQrCodeInfo;
      AppCompatTextView tvQrCodeInfo = rootView.findViewById(id);
      if (tvQrCodeInfo == null) {
        break missingId;
      }

      id = R.id.tvRight;
      AppCompatTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserHospital;
      AppCompatTextView tvUserHospital = rootView.findViewById(id);
      if (tvUserHospital == null) {
        break missingId;
      }

      id = R.id.tvUserJobName;
      AppCompatTextView tvUserJobName = rootView.findViewById(id);
      if (tvUserJobName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.viewPadding;
      View viewPadding = rootView.findViewById(id);
      if (viewPadding == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // seventeen lookups have passed.
      return new ActivityBusinessCardBinding((ConstraintLayout) rootView, btnSave, btnShare, clUser,
          ivQrCode, ivQrCodeBg, ivUser, ivbBack, rbDoctor, rbPatient, topRg, tvQrCodeInfo, tvRight,
          tvTitle, tvUserHospital, tvUserJobName, tvUserName, viewPadding);
    }
    // This point is reached only by a break, with id holding the first missing view.
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
