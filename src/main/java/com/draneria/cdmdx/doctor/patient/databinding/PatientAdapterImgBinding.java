/*
 * Wraps the patient_adapter_img layout, a FrameLayout root holding one image view, for use as a
 * list item. inflate hands the new view to bind, which requires itemIvCover and throws with its
 * name when it is absent.
 */
package com.draneria.cdmdx.doctor.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.draneria.cdmdx.doctor.patient.R;

/**
 * Binding for R.layout.patient_adapter_img: one image of a consultation record.
 */
public final class PatientAdapterImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView itemIvCover;

  private PatientAdapterImgBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView itemIvCover) {
    this.rootView = rootView;
    this.itemIvCover = itemIvCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientAdapterImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientAdapterImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.patient_adapter_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientAdapterImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemIvCover;
      AppCompatImageView itemIvCover = rootView.findViewById(id);
      if (itemIvCover == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws; itemIvCover is the only required child.
      return new PatientAdapterImgBinding((FrameLayout) rootView, itemIvCover);
    }
    // Only reached when itemIvCover was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
