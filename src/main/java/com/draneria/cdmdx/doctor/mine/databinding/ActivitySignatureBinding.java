package com.draneria.cdmdx.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.draneria.cdmdx.doctor.mine.R;
import com.draneria.cdmdx.doctor.mine.view.widget.SignaturePathView;

public final class ActivitySignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SignaturePathView signaturePath;

  @NonNull
  public final AppCompatTextView tvClean;

  private ActivitySignatureBinding(@NonNull LinearLayout rootView, @NonNull SignaturePathView signaturePath, @NonNull AppCompatTextView tvClean) {
    this.rootView = rootView;
    this.signaturePath = signaturePath;
    this.tvClean = tvClean;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.signaturePath;
      SignaturePathView signaturePath = rootView.findViewById(id);
      if (signaturePath == null) {
        break missingId;
      }

      id = R.id.tvClean;
      AppCompatTextView tvClean = rootView.findViewById(id);
      if (tvClean == null) {
        break missingId;
      }

      return new ActivitySignatureBinding((LinearLayout) rootView, signaturePath, tvClean);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
