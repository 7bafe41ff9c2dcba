/*
 * Binds adapter_specialist_doctor: a ConstraintLayout, an ImageView, three TextViews and a plain
 * View, held as final fields beside the LinearLayout root. inflate builds the tree and hands it to
 * bind. bind performs six lookups in a fixed order and builds the binding only once all six
 * succeed; otherwise it throws a NullPointerException naming the first absent ID. getRoot returns
 * the outer LinearLayout, not rootCL.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.draneria.cdmdx.doctor.home.R;

public final class AdapterSpecialistDoctorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A distinct view found inside the LinearLayout root; getRoot never returns it.
   */
  @NonNull
  public final ConstraintLayout rootCL;

  @NonNull
  public final ImageView itemIvAvatar;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvTitle;

  @NonNull
  public final TextView itemTvInfo;

  /**
   * Typed as View, so any widget class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View itemLine;

  private AdapterSpecialistDoctorBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout rootCL, @NonNull ImageView itemIvAvatar, @NonNull TextView itemTvName, @NonNull TextView itemTvTitle, @NonNull TextView itemTvInfo, @NonNull View itemLine) {
    this.rootView = rootView;
    this.rootCL = rootCL;
    this.itemIvAvatar = itemIvAvatar;
    this.itemTvName = itemTvName;
    this.itemTvTitle = itemTvTitle;
    this.itemTvInfo = itemTvInfo;
    this.itemLine = itemLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSpecialistDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSpecialistDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, which fails with a NullPointerException when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.adapter_specialist_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSpecialistDoctorBinding bind(@NonNull View rootView) {
    int id;
    // Only the first absent ID in this order is reported. For example, with itemTvTitle and
    // itemLine both absent, id is R.id.itemTvTitle at the break, and itemTvInfo and itemLine are
    // never searched.
    missingId: {
      id = R.id.rootCL;
      ConstraintLayout rootCL = rootView.findViewById(id);
      if (rootCL == null) {
        break missingId;
      }

      id = R.id.itemIvAvatar;
      ImageView itemIvAvatar = rootView.findViewById(id);
      if (itemIvAvatar == null) {
        break missingId;
      }

      id = R.id.itemTvName;
      TextView itemTvName = rootView.findViewById(id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.itemTvTitle;
      TextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.itemTvInfo;
      TextView itemTvInfo = rootView.findViewById(id);
      if (itemTvInfo == null) {
        break missingId;
      }

      id = R.id.itemLine;
      View itemLine = rootView.findViewById(id);
      if (itemLine == null) {
        break missingId;
      }

      // Seven references go into the constructor; the root must be a LinearLayout or the cast
      // throws.
      return new AdapterSpecialistDoctorBinding((LinearLayout) rootView, rootCL, itemIvAvatar, itemTvName, itemTvTitle, itemTvInfo, itemLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
