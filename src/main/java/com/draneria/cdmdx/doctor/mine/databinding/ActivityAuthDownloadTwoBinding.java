/*
 * Wraps a layout rooted in a ConstraintLayout and gives typed references to six of its child
 * views: two BLTextView buttons, three edit fields and a text view. Callers either inflate the
 * layout through one of the two inflate methods or pass an existing view to bind. Both paths end
 * in bind, which looks up each id under the root, casts it and only then calls the private
 * constructor. Every field is final and set once in that constructor, so a binding never changes
 * which views it points to.
 */
package com.draneria.cdmdx.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.draneria.cdmdx.doctor.mine.R;

public final class ActivityAuthDownloadTwoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the passed view to ConstraintLayout, so a
   * root of any other type fails with ClassCastException before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnSendCode;

  @NonNull
  public final AppCompatEditText editCode;

  @NonNull
  public final AppCompatEditText editPassword;

  @NonNull
  public final AppCompatEditText editTwoPassword;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvPhoneCode;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityAuthDownloadTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnSendCode, @NonNull AppCompatEditText editCode,
      @NonNull AppCompatEditText editPassword, @NonNull AppCompatEditText editTwoPassword,
      @NonNull BLTextView tvConfirm, @NonNull AppCompatTextView tvPhoneCode) {
    this.rootView = rootView;
    this.btnSendCode = btnSendCode;
    this.editCode = editCode;
    this.editPassword = editPassword;
    this.editTwoPassword = editTwoPassword;
    this.tvConfirm = tvConfirm;
    this.tvPhoneCode = tvPhoneCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthDownloadTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root element are not turned into layout
    // params, so the caller must supply them when adding the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthDownloadTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build matching layout params, and
    // attaching is left to the next step. With attachToParent true, the parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_auth_download_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthDownloadTwoBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnSendCode;
      BLTextView btnSendCode = (BLTextView) rootView.findViewById(id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.editCode;
      AppCompatEditText editCode = (AppCompatEditText) rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.editPassword;
      AppCompatEditText editPassword = (AppCompatEditText) rootView.findViewById(id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.editTwoPassword;
      AppCompatEditText editTwoPassword = (AppCompatEditText) rootView.findViewById(id);
      if (editTwoPassword == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView tvConfirm = (BLTextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvPhoneCode;
      AppCompatTextView tvPhoneCode = (AppCompatTextView) rootView.findViewById(id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      return new ActivityAuthDownloadTwoBinding((ConstraintLayout) rootView, btnSendCode, editCode,
          editPassword, editTwoPassword, tvConfirm, tvPhoneCode);
    }
    // getResourceName turns the int id into a package:type/entry name, so a missing editCode gives
    // a message ending in :id/editCode. The lookups stop at the first gap: if editPassword and
    // tvConfirm are both missing, only editPassword is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
