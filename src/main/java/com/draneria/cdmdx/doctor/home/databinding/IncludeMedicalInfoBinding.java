/*
 * Binds the include_medical_info layout, a LinearLayout root holding one TextView, tvToView. Both
 * inflate overloads end in bind, which looks tvToView up by id. bind constructs the binding when
 * the view is present and throws a NullPointerException naming the id when it is not.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.draneria.cdmdx.doctor.home.R;

public final class IncludeMedicalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvToView;

  private IncludeMedicalInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvToView) {
    this.rootView = rootView;
    this.tvToView = tvToView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMedicalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller places getRoot into a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMedicalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_medical_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMedicalInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvToView;
      // The lookup covers every descendant of rootView, not just direct children. Its result is
      // cast to TextView, so another view type under this id throws ClassCastException.
      TextView tvToView = rootView.findViewById(id);
      if (tvToView == null) {
        break missingId;
      }

      return new IncludeMedicalInfoBinding((LinearLayout) rootView, tvToView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
