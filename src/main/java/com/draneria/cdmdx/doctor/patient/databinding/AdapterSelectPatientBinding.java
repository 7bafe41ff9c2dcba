/*
 * Holds typed references to the views of one selectable patient row and builds them from the
 * adapter_select_patient layout. Both inflate overloads end in bind, which looks up each required
 * child by id in a fixed order and stops at the first one it cannot find. Because the fields are
 * final and set once in the private constructor, a binding that exists always has all six views.
 */
package com.draneria.cdmdx.doctor.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draneria.cdmdx.doctor.patient.R;

/**
 * Binding for R.layout.adapter_select_patient: a patient with its checkbox (inside flView).
 */
public final class AdapterSelectPatientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flView;

  @NonNull
  public final AppCompatCheckBox itemCb;

  @NonNull
  public final AppCompatTextView itemTvName;

  @NonNull
  public final AppCompatTextView itemTvSex;

  @NonNull
  public final AppCompatTextView itemTvAge;

  @NonNull
  public final AppCompatTextView itemTvTime;

  private AdapterSelectPatientBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flView, @NonNull AppCompatCheckBox itemCb,
      @NonNull AppCompatTextView itemTvName, @NonNull AppCompatTextView itemTvSex,
      @NonNull AppCompatTextView itemTvAge, @NonNull AppCompatTextView itemTvTime) {
    this.rootView = rootView;
    this.flView = flView;
    this.itemCb = itemCb;
    this.itemTvName = itemTvName;
    this.itemTvSex = itemTvSex;
    this.itemTvAge = itemTvAge;
    this.itemTvTime = itemTvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but attaching
    // is always left to the addView below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_select_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectPatientBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so breaking out leaves id on the missing view; e.g.
    // with no itemTvSex in the tree, the exception names itemTvSex and the later ids are never
    // checked.
    missingId: {
      id = R.id.flView;
      FrameLayout flView = rootView.findViewById(id);
      if (flView == null) {
        break missingId;
      }

      id = R.id.itemCb;
      AppCompatCheckBox itemCb = rootView.findViewById(id);
      if (itemCb == null) {
        break missingId;
      }

      id = R.id.itemTvName;
      AppCompatTextView itemTvName = rootView.findViewById(id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.itemTvSex;
      AppCompatTextView itemTvSex = rootView.findViewById(id);
      if (itemTvSex == null) {
        break missingId;
      }

      id = R.id.itemTvAge;
      AppCompatTextView itemTvAge = rootView.findViewById(id);
      if (itemTvAge == null) {
        break missingId;
      }

      id = R.id.itemTvTime;
      AppCompatTextView itemTvTime = rootView.findViewById(id);
      if (itemTvTime == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new AdapterSelectPatientBinding((ConstraintLayout) rootView, flView, itemCb,
          itemTvName, itemTvSex, itemTvAge, itemTvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
