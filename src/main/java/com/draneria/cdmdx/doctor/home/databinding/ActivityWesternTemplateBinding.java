/*
 * Wraps a layout whose root is a FrameLayout and exposes that same root as flContent, so content
 * can be placed into it. No child lookups happen, so bind cannot fail for a missing id.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draneria.cdmdx.doctor.home.R;

public final class ActivityWesternTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  private ActivityWesternTemplateBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWesternTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWesternTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_western_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWesternTemplateBinding bind(@NonNull View rootView) {
    // Explicit check despite the annotation: a null root fails here with a message naming the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flContent and rootView refer to the same object. A root that is not a FrameLayout throws
    // ClassCastException on this cast.
    FrameLayout flContent = (FrameLayout) rootView;

    return new ActivityWesternTemplateBinding((FrameLayout) rootView, flContent);
  }
}
