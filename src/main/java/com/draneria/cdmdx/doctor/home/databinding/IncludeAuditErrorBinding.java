/*
 * Gives typed access to the audit-error layout's children: a cover image, a tag view, and text
 * views for audit, title, name and reason, plus a background view. inflate builds the tree without
 * attaching it, optionally adds it to the parent, then hands it to bind. bind looks up the
 * children in a fixed order and stops at the first absent one, so a missing id produces one
 * exception that names it.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLView;
import com.draneria.cdmdx.doctor.home.R;

public final class IncludeAuditErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final AppCompatTextView tvAudit;

  @NonNull
  public final BLView tvAuditTag;

  @NonNull
  public final AppCompatTextView tvAuditTitle;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvReason;

  /**
   * Declared as plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View viewBg;

  private IncludeAuditErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivCover, @NonNull AppCompatTextView tvAudit,
      @NonNull BLView tvAuditTag, @NonNull AppCompatTextView tvAuditTitle,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvReason,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvAudit = tvAudit;
    this.tvAuditTag = tvAuditTag;
    this.tvAuditTitle = tvAuditTitle;
    this.tvName = tvName;
    this.tvReason = tvReason;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAuditErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAuditErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned root as the layout itself rather than
    // the parent, and bind needs that root for its lookups and its cast.
    View root = inflater.inflate(R.layout.include_audit_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAuditErrorBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run from ivCover through viewBg. If several children are missing, only the earliest
    // in this order is reported.
    missingId: {
      id = R.id.ivCover;
      ShapeableImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvAudit;
      AppCompatTextView tvAudit = rootView.findViewById(id);
      if (tvAudit == null) {
        break missingId;
      }

      id = R.id.tvAuditTag;
      BLView tvAuditTag = rootView.findViewById(id);
      if (tvAuditTag == null) {
        break missingId;
      }

      id = R.id.tvAuditTitle;
      AppCompatTextView tvAuditTitle = rootView.findViewById(id);
      if (tvAuditTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReason;
      AppCompatTextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Other root types throw ClassCastException here.
      return new IncludeAuditErrorBinding((ConstraintLayout) rootView, ivCover, tvAudit, tvAuditTag,
          tvAuditTitle, tvName, tvReason, viewBg);
    }
    // Reached only by a break, with id holding the last id tried. For example, a layout that lacks
    // tvName but has the four earlier children throws naming tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
