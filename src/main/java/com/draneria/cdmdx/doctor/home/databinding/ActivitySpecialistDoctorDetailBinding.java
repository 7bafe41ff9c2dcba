/*
 * Binds the activity_specialist_doctor_detail layout, whose root is a LinearLayout, combining
 * three nested bindings for included sections with three directly held views. bind resolves the
 * included roots first, wrapping each one immediately with the matching nested binding's bind. It
 * then looks up the ShapeableImageView, BLTextView and AppCompatTextView beneath the root. The
 * binding is constructed only when all six lookups succeed; the inflate overloads do nothing
 * beyond creating the root and optionally attaching it.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;
import com.draneria.cdmdx.doctor.home.R;

public final class ActivitySpecialistDoctorDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three include fields hold nested bindings, so views inside each included section are
   * reached through them rather than through this class.
   */
  @NonNull
  public final HomeIncludeDoctorInfoBinding includeDoctorInfo;

  @NonNull
  public final HomeIncludeDoctorIntroBinding includeIntro;

  @NonNull
  public final HomeIncludeDoctorFieldBinding includeSpecialty;

  @NonNull
  public final ShapeableImageView itemIvImageCover;

  @NonNull
  public final BLTextView itemTvImageStart;

  @NonNull
  public final AppCompatTextView itemTvImageTitle;

  private ActivitySpecialistDoctorDetailBinding(@NonNull LinearLayout rootView,
      @NonNull HomeIncludeDoctorInfoBinding includeDoctorInfo,
      @NonNull HomeIncludeDoctorIntroBinding includeIntro,
      @NonNull HomeIncludeDoctorFieldBinding includeSpecialty,
      @NonNull ShapeableImageView itemIvImageCover, @NonNull BLTextView itemTvImageStart,
      @NonNull AppCompatTextView itemTvImageTitle) {
    this.rootView = rootView;
    this.includeDoctorInfo = includeDoctorInfo;
    this.includeIntro = includeIntro;
    this.includeSpecialty = includeSpecialty;
    this.itemIvImageCover = itemIvImageCover;
    this.itemTvImageStart = itemTvImageStart;
    this.itemTvImageTitle = itemTvImageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialistDoctorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialistDoctorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so parent only provides layout parameters. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_specialist_doctor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialistDoctorDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.includeDoctorInfo;
      View includeDoctorInfo = rootView.findViewById(id);
      if (includeDoctorInfo == null) {
        break missingId;
      }
      // This nested bind runs before includeIntro is looked up, so any exception it throws stops
      // this method before the later checks.
      HomeIncludeDoctorInfoBinding binding_includeDoctorInfo = HomeIncludeDoctorInfoBinding.bind(includeDoctorInfo);

      id = R.id.includeIntro;
      View includeIntro = rootView.findViewById(id);
      if (includeIntro == null) {
        break missingId;
      }
      HomeIncludeDoctorIntroBinding binding_includeIntro = HomeIncludeDoctorIntroBinding.bind(includeIntro);

      id = R.id.includeSpecialty;
      View includeSpecialty = rootView.findViewById(id);
      if (includeSpecialty == null) {
        break missingId;
      }
      // Third and last nested binding; after it, lookups return to plain views held directly by
      // this class.
      HomeIncludeDoctorFieldBinding binding_includeSpecialty = HomeIncludeDoctorFieldBinding.bind(includeSpecialty);

      id = R.id.itemIvImageCover;
      ShapeableImageView itemIvImageCover = rootView.findViewById(id);
      if (itemIvImageCover == null) {
        break missingId;
      }

      id = R.id.itemTvImageStart;
      BLTextView itemTvImageStart = rootView.findViewById(id);
      if (itemTvImageStart == null) {
        break missingId;
      }

      id = R.id.itemTvImageTitle;
      AppCompatTextView itemTvImageTitle = rootView.findViewById(id);
      if (itemTvImageTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ActivitySpecialistDoctorDetailBinding((LinearLayout) rootView,
          binding_includeDoctorInfo, binding_includeIntro, binding_includeSpecialty,
          itemIvImageCover, itemTvImageStart, itemTvImageTitle);
    }
    // id is the last one tried. For example, if all three includes resolve but itemIvImageCover is
    // absent, the message names itemIvImageCover's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
