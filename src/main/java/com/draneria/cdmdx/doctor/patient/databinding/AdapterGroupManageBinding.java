/*
 * Gives typed access to the adapter_group_manage layout: a ConstraintLayout root with two
 * AppCompatImageView fields and one AppCompatTextView. The inflate overloads create a detached
 * tree and hand it to bind. bind resolves each view by ID in alphabetical order and constructs the
 * instance only when all three exist. A missing view ends bind with a NullPointerException naming
 * that ID.
 */
package com.draneria.cdmdx.doctor.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draneria.cdmdx.doctor.patient.R;

public final class AdapterGroupManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * itemIvDelete and itemIvDrag share a type, so their IDs and constructor positions must be kept
   * straight by hand; the compiler will not flag a swap.
   */
  @NonNull
  public final AppCompatImageView itemIvDelete;

  @NonNull
  public final AppCompatImageView itemIvDrag;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  private AdapterGroupManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemIvDelete, @NonNull AppCompatImageView itemIvDrag,
      @NonNull AppCompatTextView itemTvTitle) {
    this.rootView = rootView;
    this.itemIvDelete = itemIvDelete;
    this.itemIvDrag = itemIvDrag;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGroupManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGroupManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root parent-specific layout params;
    // addView below attaches it only on request.
    View root = inflater.inflate(R.layout.adapter_group_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGroupManageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The result is cast to AppCompatImageView on assignment, so a view of another class with
      // this ID throws ClassCastException rather than reaching the missing-view branch.
      id = R.id.itemIvDelete;
      AppCompatImageView itemIvDelete = rootView.findViewById(id);
      if (itemIvDelete == null) {
        break missingId;
      }

      id = R.id.itemIvDrag;
      AppCompatImageView itemIvDrag = rootView.findViewById(id);
      if (itemIvDrag == null) {
        break missingId;
      }

      id = R.id.itemTvTitle;
      AppCompatTextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor: delete image, drag image, then title.
      return new AdapterGroupManageBinding((ConstraintLayout) rootView, itemIvDelete, itemIvDrag,
          itemTvTitle);
    }
    // If itemIvDelete is found but itemIvDrag is not, id is R.id.itemIvDrag here, its resource
    // name goes into the message, and itemTvTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
