/*
 * Wraps the adapter_quick_manage layout, exposing two image views and a title text view as final
 * fields. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * itemIvDelete, itemIvDrag and itemTvTitle in that order. It throws on the first one missing,
 * otherwise it builds the binding around the ConstraintLayout root.
 */
package com.draneria.cdmdx.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draneria.cdmdx.doctor.mine.R;

public final class AdapterQuickManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemIvDelete;

  @NonNull
  public final AppCompatImageView itemIvDrag;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  /**
   * Private, so a binding exists only after all three views were found.
   */
  private AdapterQuickManageBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterQuickManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the inflated root carries no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuickManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root. The explicit addView below
    // attaches it only on request.
    View root = inflater.inflate(R.layout.adapter_quick_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuickManageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The image views are assigned as AppCompatImageView, so the layout must use that class or a
      // subclass for both ids.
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

      // The final cast requires the root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new AdapterQuickManageBinding((ConstraintLayout) rootView, itemIvDelete, itemIvDrag,
          itemTvTitle);
    }
    // id still holds the lookup that broke out, for example R.id.itemIvDrag if only that view was
    // absent, and its full name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
