/*
 * Binds the home_dialog_doctor_is_patient layout to a typed final field: a LinearLayout root
 * holding one AppCompatCheckBox. inflate creates the tree and passes it to bind. bind resolves the
 * checkbox by ID and throws if it is absent, so a returned binding always has a non-null
 * cbIsPatient.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.draneria.cdmdx.doctor.home.R;

public final class HomeDialogDoctorIsPatientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbIsPatient;

  private HomeDialogDoctorIsPatientBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbIsPatient) {
    this.rootView = rootView;
    this.cbIsPatient = cbIsPatient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogDoctorIsPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogDoctorIsPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams here; attaching, when asked for, happens with addView
    // below.
    View root = inflater.inflate(R.layout.home_dialog_doctor_is_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogDoctorIsPatientBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // With a single required view, the only ID the error below can name is cbIsPatient.
      id = R.id.cbIsPatient;
      AppCompatCheckBox cbIsPatient = rootView.findViewById(id);
      if (cbIsPatient == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException even when the
      // checkbox was found.
      return new HomeDialogDoctorIsPatientBinding((LinearLayout) rootView, cbIsPatient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
