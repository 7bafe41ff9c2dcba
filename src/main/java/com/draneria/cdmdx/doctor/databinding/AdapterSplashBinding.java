/*
 * Binds the adapter_splash layout, whose one bound child is the image view itemIvCover. inflate
 * builds the view tree from the layout and hands the root to bind, which looks up that child by ID
 * and throws a NullPointerException naming it when absent. bind can also be called directly on a
 * view tree that is already inflated.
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

import com.draneria.cdmdx.doctor.R;

public final class AdapterSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemIvCover;

  private AdapterSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemIvCover) {
    this.rootView = rootView;
    this.itemIvCover = itemIvCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching happens in the next step, and a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.adapter_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the view that is missing.
    int id;
    missingId: {
      id = R.id.itemIvCover;
      AppCompatImageView itemIvCover = rootView.findViewById(id);
      if (itemIvCover == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a ConstraintLayout.
      return new AdapterSplashBinding((ConstraintLayout) rootView, itemIvCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
