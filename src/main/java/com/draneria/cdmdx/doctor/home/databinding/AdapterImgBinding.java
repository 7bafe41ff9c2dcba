/*
 * Inflates or binds the adapter_img layout and exposes its cover image, two image buttons and
 * divider as public final fields. Control flows from either inflate overload into bind. bind
 * resolves the four ids in order and returns a holder only if all of them resolve; a missing view
 * stops the search at once and raises a NullPointerException that carries the resource name of
 * that id. The root view is kept privately and returned by getRoot.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.draneria.cdmdx.doctor.home.R;

public final class AdapterImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemIvCover;

  @NonNull
  public final AppCompatImageButton itemIvbClose;

  @NonNull
  public final AppCompatImageButton itemIvbPlay;

  @NonNull
  public final View viewDivide;

  private AdapterImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemIvCover, @NonNull AppCompatImageButton itemIvbClose,
      @NonNull AppCompatImageButton itemIvbPlay, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.itemIvCover = itemIvCover;
    this.itemIvbClose = itemIvbClose;
    this.itemIvbPlay = itemIvbPlay;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the root's layout params correct; if
    // attachToParent is true, parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.adapter_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterImgBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id just searched, which
    // is then turned into a resource name for the error message.
    missingId: {
      id = R.id.itemIvCover;
      ShapeableImageView itemIvCover = rootView.findViewById(id);
      if (itemIvCover == null) {
        break missingId;
      }

      id = R.id.itemIvbClose;
      AppCompatImageButton itemIvbClose = rootView.findViewById(id);
      if (itemIvbClose == null) {
        break missingId;
      }

      id = R.id.itemIvbPlay;
      AppCompatImageButton itemIvbPlay = rootView.findViewById(id);
      if (itemIvbPlay == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views; the root cast assumes the
      // layout's top element is a ConstraintLayout.
      return new AdapterImgBinding((ConstraintLayout) rootView, itemIvCover, itemIvbClose,
          itemIvbPlay, viewDivide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
