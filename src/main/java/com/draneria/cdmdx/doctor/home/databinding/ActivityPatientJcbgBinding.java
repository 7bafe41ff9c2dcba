/*
 * Wraps a layout whose LinearLayout root contains a single RecyclerViewAtViewPager2, exposed as
 * mrvJcbg. Both inflate overloads inflate the layout and pass the result to bind. bind finds that
 * one child and either returns the binding or throws naming its ID. The instance holds nothing
 * beyond the two final view references.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draneria.base.widget.RecyclerViewAtViewPager2;
import com.draneria.cdmdx.doctor.home.R;

public final class ActivityPatientJcbgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerViewAtViewPager2 mrvJcbg;

  private ActivityPatientJcbgBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerViewAtViewPager2 mrvJcbg) {
    this.rootView = rootView;
    this.mrvJcbg = mrvJcbg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientJcbgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientJcbgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching happens below, and
    // only if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_patient_jcbg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientJcbgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mrvJcbg;
      RecyclerViewAtViewPager2 mrvJcbg = rootView.findViewById(id);
      if (mrvJcbg == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a different root type throws ClassCastException.
      return new ActivityPatientJcbgBinding((LinearLayout) rootView, mrvJcbg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
