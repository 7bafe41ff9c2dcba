/*
 * Binds the adapter_patient_jcbg layout, a LinearLayoutCompat root holding eight AppCompatTextView
 * children, to final fields so callers can set text without their own lookups. Inflation runs
 * through the three-argument inflate into bind. bind resolves the children in declaration order
 * and stops at the first absent id with a NullPointerException that names it; otherwise it calls
 * the private constructor. The instance does nothing further, and getRoot supplies the view to
 * display.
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

public final class AdapterPatientJcbgBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvBgTime;

  @NonNull
  public final AppCompatTextView tvHospital;

  @NonNull
  public final AppCompatTextView tvJcTime;

  @NonNull
  public final AppCompatTextView tvJchValue;

  @NonNull
  public final AppCompatTextView tvJcxmValue;

  @NonNull
  public final AppCompatTextView tvLczdValue;

  @NonNull
  public final AppCompatTextView tvSection;

  @NonNull
  public final AppCompatTextView tvTypeValue;

  private AdapterPatientJcbgBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvBgTime, @NonNull AppCompatTextView tvHospital,
      @NonNull AppCompatTextView tvJcTime, @NonNull AppCompatTextView tvJchValue,
      @NonNull AppCompatTextView tvJcxmValue, @NonNull AppCompatTextView tvLczdValue,
      @NonNull AppCompatTextView tvSection, @NonNull AppCompatTextView tvTypeValue) {
    this.rootView = rootView;
    this.tvBgTime = tvBgTime;
    this.tvHospital = tvHospital;
    this.tvJcTime = tvJcTime;
    this.tvJchValue = tvJchValue;
    this.tvJcxmValue = tvJcxmValue;
    this.tvLczdValue = tvLczdValue;
    this.tvSection = tvSection;
    this.tvTypeValue = tvTypeValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPatientJcbgBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment. The root therefore gets no
    // parent-specific layout params, and the caller must place getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPatientJcbgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than parent, which bind
    // needs. Attaching is done by hand just below, so a true flag with a null parent ends in a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.adapter_patient_jcbg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPatientJcbgBinding bind(@NonNull View rootView) {
    // Remember the id of each lookup so a missing view can be named in the error.
    int id;
    // Every lookup must succeed for the return to run; the first null breaks here to the throw.
    // With tvBgTime, tvHospital and tvJcTime present but tvJchValue absent, the message reports
    // tvJchValue.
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

      id = R.id.tvJcTime;
      AppCompatTextView tvJcTime = rootView.findViewById(id);
      if (tvJcTime == null) {
        break missingId;
      }

      id = R.id.tvJchValue;
      AppCompatTextView tvJchValue = rootView.findViewById(id);
      if (tvJchValue == null) {
        break missingId;
      }

      id = R.id.tvJcxmValue;
      AppCompatTextView tvJcxmValue = rootView.findViewById(id);
      if (tvJcxmValue == null) {
        break missingId;
      }

      id = R.id.tvLczdValue;
      AppCompatTextView tvLczdValue = rootView.findViewById(id);
      if (tvLczdValue == null) {
        break missingId;
      }

      id = R.id.tvSection;
      AppCompatTextView tvSection = rootView.findViewById(id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.tvTypeValue;
      AppCompatTextView tvTypeValue = rootView.findViewById(id);
      if (tvTypeValue == null) {
        break missingId;
      }

      return new AdapterPatientJcbgBinding((LinearLayoutCompat) rootView, tvBgTime, tvHospital,
          tvJcTime, tvJchValue, tvJcxmValue, tvLczdValue, tvSection, tvTypeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
