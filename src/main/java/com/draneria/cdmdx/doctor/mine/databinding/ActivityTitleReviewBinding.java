/*
 * Wraps an inflated activity_title_review layout, whose root is a NestedScrollView, and keeps a
 * typed reference to its single required image view. inflate builds the tree and hands it to bind.
 * bind either returns the binding or throws a NullPointerException naming the missing id.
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

public final class ActivityTitleReviewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView ivOne;

  private ActivityTitleReviewBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView ivOne) {
    this.rootView = rootView;
    this.ivOne = ivOne;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with no parent, so the root gets no layout parameters from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static ActivityTitleReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTitleReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when attachToParent is true, so that bind always receives
    // the layout's own root rather than the parent; a null parent with attachToParent true throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_title_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTitleReviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.ivOne;
      AppCompatImageView ivOne = (AppCompatImageView) rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      // findViewById also matches rootView itself, but the cast here requires the root to be a
      // NestedScrollView.
      return new ActivityTitleReviewBinding((NestedScrollView) rootView, ivOne);
    }
    // Reached only through the break, so id still holds R.id.ivOne; getResourceName turns it into
    // a readable name of the form package:id/ivOne for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
