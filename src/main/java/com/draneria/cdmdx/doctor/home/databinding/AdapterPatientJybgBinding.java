/*
 * Gives typed access to the seven AppCompatTextView children of adapter_patient_jybg under a
 * LinearLayoutCompat root. A caller inflates through either inflate overload, which delegates to
 * bind. bind fetches each child by id in a fixed order and either builds the object through the
 * private constructor or throws a NullPointerException naming the first id not found. Afterwards
 * only the public final fields and getRoot are used.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.draneria.cdmdx.doctor.home.R;

public final class AdapterPatientJybgBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvBgTime;

  @NonNull
  public final AppCompatTextView tvHospital;

  @NonNull
  public final AppCompatTextView tvJchValue;

  @NonNull
  public final AppCompatTextView tvJyTime;

  @NonNull
  public final AppCompatTextView tvJyybValue;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvSection;

  /**
   * Reached only from bind, after every child reference has been confirmed present.
   */
  private AdapterPatientJybgBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvBgTime, @NonNull AppCompatTextView tvHospital,
      @NonNull AppCompatTextView tvJchValue, @NonNull AppCompatTextView tvJyTime,
      @NonNull AppCompatTextView tvJyybValue, @NonNull AppCompatTextView tvResult,
      @NonNull AppCompatTextView tvSection) {
    this.rootView = rootView;
    this.tvBgTime = tvBgTime;
    this.tvHospital = tvHospital;
    this.tvJchValue = tvJchValue;
    this.tvJyTime = tvJyTime;
    this.tvJyybValue = tvJyybValue;
    this.tvResult = tvResult;
    this.tvSection = tvSection;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPatientJybgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPatientJybgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching is left to the branch below, so
    // the return value stays the inflated root that bind expects. Calling with attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_patient_jybg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPatientJybgBinding bind(@NonNull View rootView) {
    // Remember the id of each lookup so a missing view can be named in the error.
    int id;
    // The labeled block acts as an early exit: any null result breaks out before the constructor
    // call. Because checks run in field order, a layout missing both tvJyTime and tvResult reports
    // only tvJyTime.
    missingId: {
      id = R.id.tvBgTime;
      AppCompatTextView tvBgTime = rootView.findViewById(id);
      if (tvBgTime == null) {
        break missingId;
      }

      id = R.id.tvHospital;
      AppCompatTextView tvHospital = rootView.findViewById(id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tvJchValue;
      AppCompatTextView tvJchValue = rootView.findViewById(id);
      if (tvJchValue == null) {
        break missingId;
      }

      id = R.id.tvJyTime;
      AppCompatTextView tvJyTime = rootView.findViewById(id);
      if (tvJyTime == null) {
        break missingId;
      }

      id = R.id.tvJyybValue;
      AppCompatTextView tvJyybValue = rootView.findViewById(id);
      if (tvJyybValue == null) {
        break missingId;
      }

      id = R.id.tvResult;
      AppCompatTextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvSection;
      AppCompatTextView tvSection = rootView.findViewById(id);
      if (tvSection == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayoutCompat; otherwise
      // ClassCastException is thrown.
      return new AdapterPatientJybgBinding((LinearLayoutCompat) rootView, tvBgTime, tvHospital,
          tvJchValue, tvJyTime, tvJyybValue, tvResult, tvSection);
    }
    // The resource name, not the raw integer, goes into the message so the missing view is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
