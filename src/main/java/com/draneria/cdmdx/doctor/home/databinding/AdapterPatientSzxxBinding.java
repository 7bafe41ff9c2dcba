/*
 * Wraps the adapter_patient_szxx layout: a LinearLayoutCompat root with a BLTextView button and
 * four AppCompatTextView fields. Inflation always routes into bind, which resolves the five
 * children in order. bind throws a NullPointerException naming the first absent id, and otherwise
 * constructs the binding privately. Callers then use the fields and getRoot().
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

import com.noober.background.view.BLTextView;
import com.draneria.cdmdx.doctor.home.R;

public final class AdapterPatientSzxxBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLTextView btnDetail;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvDiagnosis;

  @NonNull
  public final AppCompatTextView tvDoctor;

  @NonNull
  public final AppCompatTextView tvSection;

  private AdapterPatientSzxxBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView btnDetail, @NonNull AppCompatTextView tvCode,
      @NonNull AppCompatTextView tvDiagnosis, @NonNull AppCompatTextView tvDoctor,
      @NonNull AppCompatTextView tvSection) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.tvCode = tvCode;
    this.tvDiagnosis = tvDiagnosis;
    this.tvDoctor = tvDoctor;
    this.tvSection = tvSection;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPatientSzxxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPatientSzxxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so inflate returns the new root rather than the parent. The manual addView
    // below attaches it instead and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_patient_szxx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPatientSzxxBinding bind(@NonNull View rootView) {
    // Remember the id of each lookup so a missing view can be named in the error.
    int id;
    // Reaching the return proves all five lookups succeeded. A null at any step breaks to the
    // throw with id still naming that step, for example a missing tvDiagnosis after btnDetail and
    // tvCode are found.
    missingId: {
      id = R.id.btnDetail;
      BLTextView btnDetail = rootView.findViewById(id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.tvCode;
      AppCompatTextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvDiagnosis;
      AppCompatTextView tvDiagnosis = rootView.findViewById(id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tvDoctor;
      AppCompatTextView tvDoctor = rootView.findViewById(id);
      if (tvDoctor == null) {
        break missingId;
      }

      id = R.id.tvSection;
      AppCompatTextView tvSection = rootView.findViewById(id);
      if (tvSection == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails here with ClassCastException.
      return new AdapterPatientSzxxBinding((LinearLayoutCompat) rootView, btnDetail, tvCode,
          tvDiagnosis, tvDoctor, tvSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
