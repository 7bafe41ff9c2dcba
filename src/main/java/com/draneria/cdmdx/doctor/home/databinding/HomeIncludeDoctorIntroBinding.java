/*
 * Wraps the inflated doctor-intro layout so callers reach its title text, content text and tag
 * view through typed fields instead of repeated lookups. The inflate methods build the view tree
 * and pass it to bind, which finds each child by id once and either builds the holder or throws
 * naming the first absent child. Root and child references are fixed at construction, so one
 * instance stays tied to one view tree.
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

import com.noober.background.view.BLView;
import com.draneria.cdmdx.doctor.home.R;

/**
 * Every field is final and set only by bind, so a holder never points at a partly found tree.
 */
public final class HomeIncludeDoctorIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final BLView viewTag;

  private HomeIncludeDoctorIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle,
      @NonNull BLView viewTag) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewTag = viewTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIncludeDoctorIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIncludeDoctorIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching, and the attach happens
    // just below instead. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_include_doctor_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIncludeDoctorIntroBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tvContent;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewTag;
      BLView viewTag = rootView.findViewById(id);
      if (viewTag == null) {
        break missingId;
      }

      return new HomeIncludeDoctorIntroBinding((ConstraintLayout) rootView, tvContent, tvTitle,
          viewTag);
    }
    // getResourceName turns the int id into its package-qualified resource name for the message.
    // For example, if tvContent and tvTitle are found but viewTag is not, id still holds
    // R.id.viewTag here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
