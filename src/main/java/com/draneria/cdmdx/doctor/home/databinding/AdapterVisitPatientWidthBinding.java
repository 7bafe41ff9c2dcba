/*
 * Binds the adapter_visit_patient_width layout to typed fields under a LinearLayout root, looking
 * up the same three child IDs as AdapterVisitPatientBinding. inflate creates the tree and bind
 * resolves each child, so a layout missing one fails at bind time with that view's name in the
 * message.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.draneria.cdmdx.doctor.home.R;

public final class AdapterVisitPatientWidthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final ImageView itemIvSex;

  @NonNull
  public final TextView itemTvAge;

  private AdapterVisitPatientWidthBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTvName, @NonNull ImageView itemIvSex, @NonNull TextView itemTvAge) {
    this.rootView = rootView;
    this.itemTvName = itemTvName;
    this.itemIvSex = itemIvSex;
    this.itemTvAge = itemTvAge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVisitPatientWidthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisitPatientWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false, so it never attaches. The explicit addView does that only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_visit_patient_width, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitPatientWidthBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, leaving id on that view's ID for the
    // error path.
    missingId: {
      id = R.id.itemTvName;
      TextView itemTvName = rootView.findViewById(id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.itemIvSex;
      ImageView itemIvSex = rootView.findViewById(id);
      if (itemIvSex == null) {
        break missingId;
      }

      id = R.id.itemTvAge;
      TextView itemTvAge = rootView.findViewById(id);
      if (itemTvAge == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new AdapterVisitPatientWidthBinding((LinearLayout) rootView, itemTvName, itemIvSex, itemTvAge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
