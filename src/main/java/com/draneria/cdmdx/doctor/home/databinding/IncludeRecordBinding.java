/*
 * Binds the include_record layout: a LinearLayout root holding a TextView, tvMore, and a
 * RecyclerView, rvRecord. Both inflate overloads end in bind, which returns a binding only when
 * both views are found by id. Otherwise it throws a NullPointerException naming the first missing
 * one.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.draneria.cdmdx.doctor.home.R;

public final class IncludeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final RecyclerView rvRecord;

  private IncludeRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMore, @NonNull RecyclerView rvRecord) {
    this.rootView = rootView;
    this.tvMore = tvMore;
    this.rvRecord = rvRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root rather than parent;
    // attaching is done afterwards only if asked.
    View root = inflater.inflate(R.layout.include_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // Looked up after tvMore, so a layout missing both reports tvMore's id.
      id = R.id.rvRecord;
      RecyclerView rvRecord = rootView.findViewById(id);
      if (rvRecord == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; the root must be a LinearLayout or the cast
      // throws.
      return new IncludeRecordBinding((LinearLayout) rootView, tvMore, rvRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
