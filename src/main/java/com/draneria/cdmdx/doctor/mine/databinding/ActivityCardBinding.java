/*
 * Holds typed references to sixteen views under a ConstraintLayout root, among them a nested
 * ConstraintLayout, image views, a radio group with two buttons, a share button, several text
 * views and a plain View. Construction runs through bind whether a caller starts from inflate or
 * from an existing view. bind looks up the ids one by one in a fixed order and casts each to its
 * declared class. It calls the private constructor only once all sixteen are found, and a missing
 * id ends the lookup with an exception.
 */
package com.draneria.cdmdx.doctor.mine.databinding;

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
import com.draneria.cdmdx.doctor.mine.R;

public final class ActivityCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLButton btnShare;

  /**
   * A second ConstraintLayout below the root, found by id and so distinct from rootView.
   */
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

  /**
   * The two radio buttons and topRg are separate lookups, and bind does not check that the buttons
   * sit inside topRg.
   */
  @NonNull
  public final BLRadioButton rbDoctor;

  @NonNull
  public final BLRadioButton rbPatient;

  @NonNull
  public final BLRadioGroup topRg;

  @NonNull
  public final AppCompatTextView tvQrCodeId;

  @NonNull
  public final AppCompatTextView tvQrCodeInfo;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUserHospital;

  @NonNull
  public final AppCompatTextView tvUserJobName;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View viewPadding;

  /**
   * Takes seventeen parameters, many of them AppCompatTextView. bind must pass them in exactly
   * this order, because swapping two views of the same class would compile and mix up which widget
   * each field points to.
   */
  private ActivityCardBinding(@NonNull ConstraintLayout rootView, @NonNull BLButton btnShare,
      @NonNull ConstraintLayout clUser, @NonNull ShapeableImageView ivQrCode,
      @NonNull AppCompatImageView ivQrCodeBg, @NonNull ShapeableImageView ivUser,
      @NonNull AppCompatImageButton ivbBack, @NonNull BLRadioButton rbDoctor,
      @NonNull BLRadioButton rbPatient, @NonNull BLRadioGroup topRg,
      @NonNull AppCompatTextView tvQrCodeId, @NonNull AppCompatTextView tvQrCodeInfo,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvUserHospital,
      @NonNull AppCompatTextView tvUserJobName, @NonNull AppCompatTextView tvUserName,
      @NonNull View viewPadding) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.clUser = clUser;
    this.ivQrCode = ivQrCode;
    this.ivQrCodeBg = ivQrCodeBg;
    this.ivUser = ivUser;
    this.ivbBack = ivbBack;
    this.rbDoctor = rbDoctor;
    this.rbPatient = rbPatient;
    this.topRg = topRg;
    this.tvQrCodeId = tvQrCodeId;
    this.tvQrCodeInfo = tvQrCodeInfo;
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

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // With sixteen lookups, the order below decides what is reported. If both ivUser and tvTitle
    // are absent, the block exits at ivUser and tvTitle is never searched.
    missingId: {
      id = R.id.btnShare;
      BLButton btnShare = (BLButton) rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.clUser;
      ConstraintLayout clUser = (ConstraintLayout) rootView.findViewById(id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ShapeableImageView ivQrCode = (ShapeableImageView) rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivQrCodeBg;
      AppCompatImageView ivQrCodeBg = (AppCompatImageView) rootView.findViewById(id);
      if (ivQrCodeBg == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ShapeableImageView ivUser = (ShapeableImageView) rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ivbBack;
      AppCompatImageButton ivbBack = (AppCompatImageButton) rootView.findViewById(id);
      if (ivbBack == null) {
        break missingId;
      }

      id = R.id.rbDoctor;
      BLRadioButton rbDoctor = (BLRadioButton) rootView.findViewById(id);
      if (rbDoctor == null) {
        break missingId;
      }

      id = R.id.rbPatient;
      BLRadioButton rbPatient = (BLRadioButton) rootView.findViewById(id);
      if (rbPatient == null) {
        break missingId;
      }

      id = R.id.topRg;
      BLRadioGroup topRg = (BLRadioGroup) rootView.findViewById(id);
      if (topRg == null) {
        break missingId;
      }

      id = R.id.tvQrCodeId;
      AppCompatTextView tvQrCodeId = (AppCompatTextView) rootView.findViewById(id);
      if (tvQrCodeId == null) {
        break missingId;
      }

      id = R.id.tvQrCodeInfo;
      AppCompatTextView tvQrCodeInfo = (AppCompatTextView) rootView.findViewById(id);
      if (tvQrCodeInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserHospital;
      AppCompatTextView tvUserHospital = (AppCompatTextView) rootView.findViewById(id);
      if (tvUserHospital == null) {
        break missingId;
      }

      id = R.id.tvUserJobName;
      AppCompatTextView tvUserJobName = (AppCompatTextView) rootView.findViewById(id);
      if (tvUserJobName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = (AppCompatTextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.viewPadding;
      // No cast is needed because findViewById already returns a View. A null result still counts
      // as missing.
      View viewPadding = rootView.findViewById(id);
      if (viewPadding == null) {
        break missingId;
      }

      return new ActivityCardBinding((ConstraintLayout) rootView, btnShare, clUser, ivQrCode,
          ivQrCodeBg, ivUser, ivbBack, rbDoctor, rbPatient, topRg, tvQrCodeId, tvQrCodeInfo, tvTitle,
          tvUserHospital, tvUserJobName, tvUserName, viewPadding);
    }
    // For a missing viewPadding, id holds R.id.viewPadding and the message ends with its full
    // resource name, of the form package:id/viewPadding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
