/*
 * Wraps an inflated activity_signature_manager layout and keeps typed references to its root, one
 * image view and one linear layout, so callers reach them without repeated lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind finds each required child by id and
 * either returns a complete binding or throws, naming the first id it could not find.
 */
package com.draneria.cdmdx.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.draneria.cdmdx.doctor.mine.R;

public final class ActivitySignatureManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivSignature;

  @NonNull
  public final LinearLayoutCompat llSignature;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private ActivitySignatureManagerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivSignature, @NonNull LinearLayoutCompat llSignature) {
    this.rootView = rootView;
    this.ivSignature = ivSignature;
    this.llSignature = llSignature;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from parent without
    // adding the view, and the add happens explicitly below; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_signature_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureManagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.ivSignature;
      AppCompatImageView ivSignature = (AppCompatImageView) rootView.findViewById(id);
      if (ivSignature == null) {
        break missingId;
      }

      id = R.id.llSignature;
      LinearLayoutCompat llSignature = (LinearLayoutCompat) rootView.findViewById(id);
      if (llSignature == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayoutCompat, or this line throws
      // ClassCastException.
      return new ActivitySignatureManagerBinding((LinearLayoutCompat) rootView, ivSignature,
          llSignature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
