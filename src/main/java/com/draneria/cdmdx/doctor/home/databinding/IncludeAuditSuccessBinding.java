/*
 * Binds the audit-success layout's six children to final fields: a cover image, a tag view, audit,
 * title and name text views, and a background view. The same set appears in the audit-error holder
 * without its reason text, so code showing either result can read the shared fields by the same
 * names. inflate creates the tree and optionally attaches it, and bind resolves the children and
 * fails on the first absent id.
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

public final class IncludeAuditSuccessBinding implements ViewBinding {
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

  /**
   * Typed as View, so the lookup accepts whatever widget carries this id.
   */
  @NonNull
  public final View viewBg;

  private IncludeAuditSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivCover, @NonNull AppCompatTextView tvAudit,
      @NonNull BLView tvAuditTag, @NonNull AppCompatTextView tvAuditTitle,
      @NonNull AppCompatTextView tvName, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvAudit = tvAudit;
    this.tvAuditTag = tvAuditTag;
    this.tvAuditTitle = tvAuditTitle;
    this.tvName = tvName;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAuditSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAuditSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the returned root is always this
    // layout and never the parent. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_audit_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAuditSuccessBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Each step records the id before its lookup, so the exit path below can name whichever one
    // failed.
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

      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      return new IncludeAuditSuccessBinding((ConstraintLayout) rootView, ivCover, tvAudit,
          tvAuditTag, tvAuditTitle, tvName, viewBg);
    }
    // For example, if ivCover and tvAudit resolve but tvAuditTag does not, id holds
    // R.id.tvAuditTag and the thrown message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
