/*
 * Holds typed references to the LinearLayout root of this layout and its one
 * RecyclerViewAtViewPager2 child, mrvSzxx. The inflate overloads create the view tree and hand it
 * to bind. bind does the single lookup and reports a missing child by its resource name, so
 * callers never receive a binding with a null list view.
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

public final class ActivityPatientSzxxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerViewAtViewPager2 mrvSzxx;

  private ActivityPatientSzxxBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerViewAtViewPager2 mrvSzxx) {
    this.rootView = rootView;
    this.mrvSzxx = mrvSzxx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientSzxxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientSzxxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the conditional addView below is the single
    // attach point and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_patient_szxx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientSzxxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mrvSzxx;
      RecyclerViewAtViewPager2 mrvSzxx = rootView.findViewById(id);
      if (mrvSzxx == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's root element is a
      // different type.
      return new ActivityPatientSzxxBinding((LinearLayout) rootView, mrvSzxx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
