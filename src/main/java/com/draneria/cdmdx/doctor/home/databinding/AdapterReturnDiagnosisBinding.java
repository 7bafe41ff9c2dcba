/*
 * Gives the adapter_return_diagnosis layout's title TextView and CheckBox as final fields. inflate
 * builds the view tree and bind resolves the two children once, so holding the binding avoids
 * repeating findViewById for them.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.draneria.cdmdx.doctor.home.R;

public final class AdapterReturnDiagnosisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTvTitle;

  @NonNull
  public final CheckBox itemCheck;

  private AdapterReturnDiagnosisBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTvTitle, @NonNull CheckBox itemCheck) {
    this.rootView = rootView;
    this.itemTvTitle = itemTvTitle;
    this.itemCheck = itemCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReturnDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReturnDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_return_diagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReturnDiagnosisBinding bind(@NonNull View rootView) {
    int id;
    // The title is looked up before the check box; id is reassigned before each search so that a
    // break leaves it on the missing ID.
    missingId: {
      id = R.id.itemTvTitle;
      TextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.itemCheck;
      CheckBox itemCheck = rootView.findViewById(id);
      if (itemCheck == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw after both
      // children were found.
      return new AdapterReturnDiagnosisBinding((LinearLayout) rootView, itemTvTitle, itemCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
