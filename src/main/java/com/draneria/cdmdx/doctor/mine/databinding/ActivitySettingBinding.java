package com.draneria.cdmdx.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.draneria.cdmdx.doctor.mine.R;
import com.noober.background.view.BLTextView;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BLTextView btnExitLogin;

  @NonNull
  public final LinearLayoutCompat llAbout;

  @NonNull
  public final LinearLayoutCompat llChangePassword;

  @NonNull
  public final LinearLayoutCompat llChangePhone;

  @NonNull
  public final LinearLayoutCompat llClean;

  @NonNull
  public final LinearLayoutCompat llCommon;

  @NonNull
  public final LinearLayoutCompat llLogout;

  @NonNull
  public final LinearLayoutCompat llNotice;

  @NonNull
  public final LinearLayoutCompat llPrivacy;

  @NonNull
  public final LinearLayoutCompat llUpdate;

  @NonNull
  public final AppCompatTextView tvCleanValue;

  private ActivitySettingBinding(@NonNull NestedScrollView rootView, @NonNull BLTextView btnExitLogin, @NonNull LinearLayoutCompat llAbout, @NonNull LinearLayoutCompat llChangePassword, @NonNull LinearLayoutCompat llChangePhone, @NonNull LinearLayoutCompat llClean, @NonNull LinearLayoutCompat llCommon, @NonNull LinearLayoutCompat llLogout, @NonNull LinearLayoutCompat llNotice, @NonNull LinearLayoutCompat llPrivacy, @NonNull LinearLayoutCompat llUpdate, @NonNull AppCompatTextView tvCleanValue) {
    this.rootView = rootView;
    this.btnExitLogin = btnExitLogin;
    this.llAbout = llAbout;
    this.llChangePassword = llChangePassword;
    this.llChangePhone = llChangePhone;
    this.llClean = llClean;
    this.llCommon = llCommon;
    this.llLogout = llLogout;
    this.llNotice = llNotice;
    this.llPrivacy = llPrivacy;
    this.llUpdate = llUpdate;
    this.tvCleanValue = tvCleanValue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnExitLogin;
      BLTextView btnExitLogin = rootView.findViewById(id);
      if (btnExitLogin == null) {
        break missingId;
      }

      id = R.id.llAbout;
      LinearLayoutCompat llAbout = rootView.findViewById(id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.llChangePassword;
      LinearLayoutCompat llChangePassword = rootView.findViewById(id);
      if (llChangePassword == null) {
        break missingId;
      }

      id = R.id.llChangePhone;
      LinearLayoutCompat llChangePhone = rootView.findViewById(id);
      if (llChangePhone == null) {
        break missingId;
      }

      id = R.id.llClean;
      LinearLayoutCompat llClean = rootView.findViewById(id);
      if (llClean == null) {
        break missingId;
      }

      id = R.id.llCommon;
      LinearLayoutCompat llCommon = rootView.findViewById(id);
      if (llCommon == null) {
        break missingId;
      }

      id = R.id.llLogout;
      LinearLayoutCompat llLogout = rootView.findViewById(id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.llNotice;
      LinearLayoutCompat llNotice = rootView.findViewById(id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.llPrivacy;
      LinearLayoutCompat llPrivacy = rootView.findViewById(id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.llUpdate;
      LinearLayoutCompat llUpdate = rootView.findViewById(id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.tvCleanValue;
      AppCompatTextView tvCleanValue = rootView.findViewById(id);
      if (tvCleanValue == null) {
        break missingId;
      }

      return new ActivitySettingBinding((NestedScrollView) rootView, btnExitLogin, llAbout, llChangePassword, llChangePhone, llClean, llCommon, llLogout, llNotice, llPrivacy, llUpdate, tvCleanValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
