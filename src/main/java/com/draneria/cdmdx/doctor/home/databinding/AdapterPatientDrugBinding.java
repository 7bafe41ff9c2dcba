/*
 * Holds typed references to the children of the adapter_patient_drug layout: a ConstraintLayout
 * root with a button, a cover image, text views, a tag and a background view. Both inflate
 * overloads create the views and hand the root to bind. bind finds each child by id and either
 * throws, naming the first one it cannot find, or builds the binding through the private
 * constructor. Callers read the public fields and show getRoot().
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
import com.noober.background.view.BLTextView;
import com.draneria.cdmdx.doctor.home.R;

public final class AdapterPatientDrugBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView itemBtn;

  @NonNull
  public final ShapeableImageView itemIvCover;

  @NonNull
  public final AppCompatTextView itemTvAmount;

  @NonNull
  public final AppCompatTextView itemTvContent;

  @NonNull
  public final BLTextView itemTvTag;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  @NonNull
  public final View itemViewBg;

  /**
   * Private, so bind is the only creator, and every argument arrives already checked non-null.
   */
  private AdapterPatientDrugBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView itemBtn, @NonNull ShapeableImageView itemIvCover,
      @NonNull AppCompatTextView itemTvAmount, @NonNull AppCompatTextView itemTvContent,
      @NonNull BLTextView itemTvTag, @NonNull AppCompatTextView itemTvTitle,
      @NonNull View itemViewBg) {
    this.rootView = rootView;
    this.itemBtn = itemBtn;
    this.itemIvCover = itemIvCover;
    this.itemTvAmount = itemTvAmount;
    this.itemTvContent = itemTvContent;
    this.itemTvTag = itemTvTag;
    this.itemTvTitle = itemTvTitle;
    this.itemViewBg = itemViewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPatientDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPatientDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the call returns the layout root rather than the parent,
    // and bind needs that root. The parent still lets the inflater make fitting layout params.
    // With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.adapter_patient_drug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPatientDrugBinding bind(@NonNull View rootView) {
    // Remember the id of each lookup so a missing view can be named in the error.
    int id;
    // A null lookup breaks out of this block past the return, so the throw below sees the id of
    // the first missing view. For example, if itemBtn and itemIvCover exist but itemTvAmount does
    // not, the error names itemTvAmount and the later ids go unchecked.
    missingId: {
      id = R.id.itemBtn;
      BLTextView itemBtn = rootView.findViewById(id);
      if (itemBtn == null) {
        break missingId;
      }

      id = R.id.itemIvCover;
      ShapeableImageView itemIvCover = rootView.findViewById(id);
      if (itemIvCover == null) {
        break missingId;
      }

      id = R.id.itemTvAmount;
      AppCompatTextView itemTvAmount = rootView.findViewById(id);
      if (itemTvAmount == null) {
        break missingId;
      }

      id = R.id.itemTvContent;
      AppCompatTextView itemTvContent = rootView.findViewById(id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.itemTvTag;
      BLTextView itemTvTag = rootView.findViewById(id);
      if (itemTvTag == null) {
        break missingId;
      }

      id = R.id.itemTvTitle;
      AppCompatTextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.itemViewBg;
      View itemViewBg = rootView.findViewById(id);
      if (itemViewBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, even when every
      // child was found.
      return new AdapterPatientDrugBinding((ConstraintLayout) rootView, itemBtn, itemIvCover,
          itemTvAmount, itemTvContent, itemTvTag, itemTvTitle, itemViewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
