/*
 * Binds an audit dialog layout with a ConstraintLayout root to typed references for cancel and
 * commit buttons, a text input, a close image button and a title. The inflate overloads create the
 * tree and pass it to bind. bind checks the five ids in declaration order, stops at the first
 * miss, and throws with that id's resource name. On success, each public field holds a non-null
 * child of the tree returned by getRoot.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.draneria.cdmdx.doctor.home.R;

public final class DialogAuditBinding implements ViewBinding {
  /**
   * Private, with getRoot returning it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnCancel;

  @NonNull
  public final BLTextView btnCommit;

  @NonNull
  public final BLEditText editContent;

  @NonNull
  public final AppCompatImageButton ivbClose;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogAuditBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView btnCancel,
      @NonNull BLTextView btnCommit, @NonNull BLEditText editContent,
      @NonNull AppCompatImageButton ivbClose, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.editContent = editContent;
    this.ivbClose = ivbClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuditBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a standalone tree with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever the caller asks; attaching is a separate addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuditBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // Both buttons are BLTextView instances, so a different widget type under btnCancel or
      // btnCommit throws ClassCastException at the cast.
      BLTextView btnCancel = (BLTextView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCommit;
      BLTextView btnCommit = (BLTextView) rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.editContent;
      // editContent must be a BLEditText, not a plain EditText, for this cast to succeed.
      BLEditText editContent = (BLEditText) rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.ivbClose;
      // ivbClose is cast to AppCompatImageButton; an AppCompatImageView under this id would fail
      // the cast.
      AppCompatImageButton ivbClose = (AppCompatImageButton) rootView.findViewById(id);
      if (ivbClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root cast adds one more type
      // requirement.
      return new DialogAuditBinding((ConstraintLayout) rootView, btnCancel, btnCommit, editContent,
          ivbClose, tvTitle);
    }
    // For example, if btnCommit is missing, btnCancel has already been found, id equals
    // R.id.btnCommit, and that name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
