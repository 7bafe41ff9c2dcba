/*
 * Binds a ConstraintLayout-rooted layout with a SlidingTabLayout, a BLTextView and a ViewPager2,
 * held as final public fields. The three-argument inflate does the inflating and attaching, and
 * the one-argument form delegates to it with no parent. Both hand the root to bind, the only path
 * to the private constructor.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.noober.background.view.BLTextView;
import com.draneria.cdmdx.doctor.home.R;

public final class ActivityTemplateLibBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlidingTabLayout tlTitle;

  @NonNull
  public final BLTextView tvSave;

  @NonNull
  public final ViewPager2 vp2;

  private ActivityTemplateLibBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingTabLayout tlTitle, @NonNull BLTextView tvSave, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.tlTitle = tlTitle;
    this.tvSave = tvSave;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateLibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is done with attach false, and addView follows only when attachToParent is true,
   * which then requires a non-null parent.
   */
  @NonNull
  public static ActivityTemplateLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_template_lib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateLibBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    // Each failed lookup breaks out with id still holding that view's id. With tlTitle found and
    // tvSave absent, vp2 is never searched and the exception names tvSave.
    missingId: {
      id = R.id.tlTitle;
      SlidingTabLayout tlTitle = rootView.findViewById(id);
      if (tlTitle == null) {
        break missingId;
      }

      id = R.id.tvSave;
      BLTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = rootView.findViewById(id);
      if (vp2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityTemplateLibBinding((ConstraintLayout) rootView, tlTitle, tvSave, vp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
