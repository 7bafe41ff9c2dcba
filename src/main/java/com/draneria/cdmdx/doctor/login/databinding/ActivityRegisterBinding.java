/*
 * Binds the eight required child views of the registration layout to final fields alongside its
 * LinearLayout root. The inflate overloads create the view tree and pass it to bind. bind resolves
 * each child by id, stops at the first one that is absent and throws; otherwise it calls the
 * private constructor. The binding is a snapshot of the tree given to bind and keeps no other
 * state.
 */
package com.draneria.cdmdx.doctor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draneria.cdmdx.doctor.login.R;

/**
 * Binding for R.layout.activity_register: phone, code and password inputs, register button and
 * privacy tick.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView btnSendCode;

  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editPhoneCode;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUserGoLogin;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull TextView btnSendCode, @NonNull CheckBox cbPrivacy, @NonNull EditText editPassword,
      @NonNull EditText editPhone, @NonNull EditText editPhoneCode, @NonNull TextView tvPrivacy,
      @NonNull TextView tvUserGoLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSendCode = btnSendCode;
    this.cbPrivacy = cbPrivacy;
    this.editPassword = editPassword;
    this.editPhone = editPhone;
    this.editPhoneCode = editPhoneCode;
    this.tvPrivacy = tvPrivacy;
    this.tvUserGoLogin = tvUserGoLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the returned root has
    // no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done explicitly below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each step writes the id before looking it up, so after a break id names the view that was
    // not found; findViewById searches rootView and all of its descendants.
    int id;
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnSendCode;
      TextView btnSendCode = rootView.findViewById(id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.cbPrivacy;
      CheckBox cbPrivacy = rootView.findViewById(id);
      if (cbPrivacy == null) {
        break missingId;
      }

      id = R.id.editPassword;
      EditText editPassword = rootView.findViewById(id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.editPhone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.editPhoneCode;
      EditText editPhoneCode = rootView.findViewById(id);
      if (editPhoneCode == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvUserGoLogin;
      TextView tvUserGoLogin = rootView.findViewById(id);
      if (tvUserGoLogin == null) {
        break missingId;
      }

      // All eight children were found; a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new ActivityRegisterBinding((LinearLayout) rootView, btnLogin, btnSendCode, cbPrivacy,
          editPassword, editPhone, editPhoneCode, tvPrivacy, tvUserGoLogin);
    }
    // Example: if editPhoneCode is absent, the message carries the resource name for
    // R.id.editPhoneCode and no binding is created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
