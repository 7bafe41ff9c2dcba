/*
 * Gives typed, non-null access to the two text views of an adapter_patient view tree. bind looks
 * up itemTvTitle then itemTvContent and builds the binding only if both exist; the inflate
 * overloads inflate the layout and pass its root to bind.
 */
package com.draneria.cdmdx.doctor.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draneria.cdmdx.doctor.patient.R;

/**
 * Binding for R.layout.adapter_patient: one group with its member count.
 */
public final class AdapterPatientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  @NonNull
  public final AppCompatTextView itemTvContent;

  /**
   * Private; reached only from bind once both lookups have returned non-null.
   */
  private AdapterPatientBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemTvTitle, @NonNull AppCompatTextView itemTvContent) {
    this.rootView = rootView;
    this.itemTvTitle = itemTvTitle;
    this.itemTvContent = itemTvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, resolves the root's layout_* attributes while false keeps the root as
    // the return value; attaching follows only if asked.
    View root = inflater.inflate(R.layout.adapter_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPatientBinding bind(@NonNull View rootView) {
    int id;
    // If itemTvTitle is found but itemTvContent is not, id holds R.id.itemTvContent at the break
    // and the message names it.
    missingId: {
      id = R.id.itemTvTitle;
      AppCompatTextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.itemTvContent;
      AppCompatTextView itemTvContent = rootView.findViewById(id);
      if (itemTvContent == null) {
        break missingId;
      }

      return new AdapterPatientBinding((ConstraintLayout) rootView, itemTvTitle, itemTvContent);
    }
    // Runs only after a break, turning the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
