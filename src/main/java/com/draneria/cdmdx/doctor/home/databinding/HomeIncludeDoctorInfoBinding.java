/*
 * Binds the home_include_doctor_info layout to four views under a ConstraintLayout root: a
 * ShapeableImageView cover and hospital, name and title-name text views. inflate creates the tree,
 * adds it to the parent only on request, and hands the root to bind. bind resolves the four IDs in
 * order and constructs the binding only if none is null, so every public field of a returned
 * binding is set.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.draneria.cdmdx.doctor.home.R;

public final class HomeIncludeDoctorInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final AppCompatTextView tvHospital;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTitleName;

  private HomeIncludeDoctorInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivCover, @NonNull AppCompatTextView tvHospital,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTitleName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvHospital = tvHospital;
    this.tvName = tvName;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIncludeDoctorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIncludeDoctorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive LayoutParams; attachToParent true then requires it to be
    // non-null for addView.
    View root = inflater.inflate(R.layout.home_include_doctor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIncludeDoctorInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id on the missing view; with ivCover present
      // and tvName absent, for example, the message names tvName.
      id = R.id.ivCover;
      ShapeableImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvHospital;
      AppCompatTextView tvHospital = rootView.findViewById(id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      AppCompatTextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      return new HomeIncludeDoctorInfoBinding((ConstraintLayout) rootView, ivCover, tvHospital,
          tvName, tvTitleName);
    }
    // Only reached after a break, and the resource name of id goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
