/*
 * Binds a warning dialog layout with a ConstraintLayout root to typed references for an icon,
 * cancel and confirm buttons, a content label and a title. Inflating and binding share one path:
 * both inflate overloads call bind, which resolves the five ids in a fixed order. A missing id
 * ends the lookup at once and raises NullPointerException with that id's resource name. Otherwise
 * the holder is returned with every field non-null.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.draneria.cdmdx.doctor.home.R;

public final class DialogDrugWarningBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogDrugWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull BLTextView tvCancel,
      @NonNull BLTextView tvConfirm, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrugWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; layout params come only from the layout's own root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrugWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without being attached to; if attachToParent is true, the
    // parent is required and receives the root through addView.
    View root = inflater.inflate(R.layout.dialog_drug_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrugWarningBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = (AppCompatImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      // tvCancel and tvConfirm are BLTextView instances; any other type under these ids breaks the
      // cast.
      BLTextView tvCancel = (BLTextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView tvConfirm = (BLTextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // tvContent and tvTitle are plain AppCompatTextView references, so a BLTextView under these
      // ids would still cast correctly as a subclass, if it extends AppCompatTextView.
      AppCompatTextView tvContent = (AppCompatTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all five children were found, so a wrongly typed root is
      // reported after the child checks.
      return new DialogDrugWarningBinding((ConstraintLayout) rootView, ivIcon, tvCancel, tvConfirm,
          tvContent, tvTitle);
    }
    // Order decides the message: with ivIcon and tvTitle both missing, only ivIcon is named,
    // because the lookup stops at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
