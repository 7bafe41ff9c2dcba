/*
 * Binds the activity_qualifications_review layout: a NestedScrollView root and the one image view
 * inside it. Both inflate overloads end in bind, which resolves that image by id, so a layout
 * without it fails as soon as it is bound.
 */
package com.draneria.cdmdx.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.draneria.cdmdx.doctor.mine.R;

public final class ActivityQualificationsReviewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView ivOne;

  private ActivityQualificationsReviewBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatImageView ivOne) {
    this.rootView = rootView;
    this.ivOne = ivOne;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualificationsReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualificationsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; adding to it is done separately, so
    // bind always receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_qualifications_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualificationsReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivOne;
      AppCompatImageView ivOne = rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      return new ActivityQualificationsReviewBinding((NestedScrollView) rootView, ivOne);
    }
    // Reached only when ivOne was null; the message carries the resource's full name as
    // getResourceName formats it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
