/*
 * Binds the activity_launch layout to typed fields: the launch image, the skip text view and a
 * padding view. inflate builds the view tree and passes its root to bind, which looks up each
 * child by ID in a fixed order and throws on the first one absent, so a returned binding always
 * has all three fields set.
 */
package com.draneria.cdmdx.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.draneria.cdmdx.doctor.R;

public final class ActivityLaunchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLaunch;

  /**
   * Typed as BLTextView, so the view in the layout must be that class or a subclass for the
   * implicit cast in the lookup to succeed.
   */
  @NonNull
  public final BLTextView tvSkip;

  @NonNull
  public final View viewPadding;

  private ActivityLaunchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLaunch, @NonNull BLTextView tvSkip,
      @NonNull View viewPadding) {
    this.rootView = rootView;
    this.ivLaunch = ivLaunch;
    this.tvSkip = tvSkip;
    this.viewPadding = viewPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root take layout params from it while the add,
    // if asked for, happens below; a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivLaunch;
      AppCompatImageView ivLaunch = rootView.findViewById(id);
      if (ivLaunch == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      BLTextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.viewPadding;
      View viewPadding = rootView.findViewById(id);
      if (viewPadding == null) {
        break missingId;
      }

      return new ActivityLaunchBinding((ConstraintLayout) rootView, ivLaunch, tvSkip,
          viewPadding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
