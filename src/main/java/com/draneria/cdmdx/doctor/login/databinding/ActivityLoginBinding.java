/*
 * Holds typed references to the eleven required child views of the login layout plus its
 * LinearLayout root, so callers avoid repeated lookups. Either inflate overload builds the view
 * tree and hands it to bind. bind looks up each child by id in a fixed order and calls the private
 * constructor only when every lookup succeeds. Callers that already hold an inflated tree of this
 * layout can call bind directly. Every field is final and set once, so a binding reflects the tree
 * it was built from and does not follow later changes to it.
 */
package com.draneria.cdmdx.doctor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draneria.cdmdx.doctor.login.R;

/**
 * Binding for R.layout.activity_login: phone and code/password inputs, the login and mode
 * buttons, WeChat and privacy.
 */
public final class ActivityLoginBinding implements ViewBinding {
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
  public final EditText editUsername;

  @NonNull
  public final ImageView ivWeChatLogin;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvNewUser;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRetPassword;

  @NonNull
  public final TextView tvTitle;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull TextView btnSendCode, @NonNull CheckBox cbPrivacy, @NonNull EditText editPassword,
      @NonNull EditText editUsername, @NonNull ImageView ivWeChatLogin,
      @NonNull TextView tvLoginType, @NonNull TextView tvNewUser, @NonNull TextView tvPrivacy,
      @NonNull TextView tvRetPassword, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSendCode = btnSendCode;
    this.cbPrivacy = cbPrivacy;
    this.editPassword = editPassword;
    this.editUsername = editUsername;
    this.ivWeChatLogin = ivWeChatLogin;
    this.tvLoginType = tvLoginType;
    this.tvNewUser = tvNewUser;
    this.tvPrivacy = tvPrivacy;
    this.tvRetPassword = tvRetPassword;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for the root
    // from parent, while the adding step is left to the next lines. Because addView is called on
    // parent, parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a lookup returns null and the
    // block is left, the code after it reports exactly that view. Example: if editPassword is
    // absent, id is still R.id.editPassword when the break runs.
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

      id = R.id.editUsername;
      EditText editUsername = rootView.findViewById(id);
      if (editUsername == null) {
        break missingId;
      }

      id = R.id.ivWeChatLogin;
      ImageView ivWeChatLogin = rootView.findViewById(id);
      if (ivWeChatLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginType;
      TextView tvLoginType = rootView.findViewById(id);
      if (tvLoginType == null) {
        break missingId;
      }

      id = R.id.tvNewUser;
      TextView tvNewUser = rootView.findViewById(id);
      if (tvNewUser == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvRetPassword;
      TextView tvRetPassword = rootView.findViewById(id);
      if (tvRetPassword == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, btnSendCode, cbPrivacy,
          editPassword, editUsername, ivWeChatLogin, tvLoginType, tvNewUser, tvPrivacy,
          tvRetPassword, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
