/*
 * Binds the adapter_auth layout. inflate creates the tree, bind finds itemIvCover and then
 * ivbClose, and the private constructor stores both with the ConstraintLayout root. If either view
 * is missing, bind throws NullPointerException carrying the first missing id's resource name. If
 * both are missing, it names itemIvCover, because that lookup runs first.
 */
package com.draneria.cdmdx.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.draneria.cdmdx.doctor.mine.R;

public final class AdapterAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemIvCover;

  @NonNull
  public final AppCompatImageButton ivbClose;

  private AdapterAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemIvCover, @NonNull AppCompatImageButton ivbClose) {
    this.rootView = rootView;
    this.itemIvCover = itemIvCover;
    this.ivbClose = ivbClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to inflate only so the root gets LayoutParams from it. The view is added
   * through addView when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static AdapterAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAuthBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.itemIvCover;
      // A view of another class under this id fails the cast with ClassCastException, not the
      // missing-view exception.
      ShapeableImageView itemIvCover = (ShapeableImageView) rootView.findViewById(id);
      if (itemIvCover == null) {
        break missingId;
      }

      id = R.id.ivbClose;
      AppCompatImageButton ivbClose = (AppCompatImageButton) rootView.findViewById(id);
      if (ivbClose == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the tree passed to bind.
      return new AdapterAuthBinding((ConstraintLayout) rootView, itemIvCover, ivbClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
