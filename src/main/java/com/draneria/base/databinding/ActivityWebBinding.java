/*
 * Binds the views of the activity_web layout to typed fields so callers need no casts or ID
 * lookups. inflate builds the view tree from the layout and hands its root to bind, which finds
 * each required child by ID in the order flWebTitle, llWeb, viewBack and throws on the first one
 * absent. bind can also be called directly on a tree inflated elsewhere. The binding holds view
 * references only and keeps no other state.
 */
package com.draneria.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draneria.base.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flWebTitle;

  @NonNull
  public final LinearLayoutCompat llWeb;

  @NonNull
  public final View viewBack;

  private ActivityWebBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flWebTitle,
      @NonNull LinearLayoutCompat llWeb, @NonNull View viewBack) {
    this.rootView = rootView;
    this.flWebTitle = flWebTitle;
    this.llWeb = llWeb;
    this.viewBack = viewBack;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching happens in
    // the next step, so with attachToParent true a null parent throws a NullPointerException
    // there.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.flWebTitle;
      FrameLayout flWebTitle = rootView.findViewById(id);
      if (flWebTitle == null) {
        break missingId;
      }

      id = R.id.llWeb;
      LinearLayoutCompat llWeb = rootView.findViewById(id);
      if (llWeb == null) {
        break missingId;
      }

      id = R.id.viewBack;
      View viewBack = rootView.findViewById(id);
      if (viewBack == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root of the layout is a ConstraintLayout.
      return new ActivityWebBinding((ConstraintLayout) rootView, flWebTitle, llWeb, viewBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
