/*
 * Binds the adapter_record layout, a ConstraintLayout root with three AppCompatTextView children,
 * to final fields. Inflation passes the root to bind, which looks up itemTvTime, itemTvTitle and
 * itemTvType in that order. bind throws a NullPointerException naming the first absent id, and
 * otherwise constructs the binding through the private constructor. Callers then fill the text
 * views and display getRoot().
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draneria.cdmdx.doctor.home.R;

public final class AdapterRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemTvTime;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  @NonNull
  public final AppCompatTextView itemTvType;

  private AdapterRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemTvTime, @NonNull AppCompatTextView itemTvTitle,
      @NonNull AppCompatTextView itemTvType) {
    this.rootView = rootView;
    this.itemTvTime = itemTvTime;
    this.itemTvTitle = itemTvTitle;
    this.itemTvType = itemTvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so it returns the root itself. Attachment, if asked
    // for, happens via addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecordBinding bind(@NonNull View rootView) {
    // Remember the id of each lookup so a missing view can be named in the error.
    int id;
    // When itemTvTime is found but itemTvTitle is not, id still holds itemTvTitle at the break.
    // That is the name reported, and itemTvType is skipped.
    missingId: {
      id = R.id.itemTvTime;
      AppCompatTextView itemTvTime = rootView.findViewById(id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.itemTvTitle;
      AppCompatTextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.itemTvType;
      AppCompatTextView itemTvType = rootView.findViewById(id);
      if (itemTvType == null) {
        break missingId;
      }

      return new AdapterRecordBinding((ConstraintLayout) rootView, itemTvTime, itemTvTitle,
          itemTvType);
    }
    // The thrown message carries the package-qualified resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
