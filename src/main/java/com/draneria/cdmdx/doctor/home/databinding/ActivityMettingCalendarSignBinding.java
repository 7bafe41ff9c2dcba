/*
 * Gives typed access to the three children of this layout under a ConstraintLayout root: a
 * BLButton, a text view and a BLView. inflate builds the view tree and delegates to bind, which
 * can also be called directly on a view inflated elsewhere. bind either returns a fully populated
 * binding or throws an exception that names the missing view.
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

import com.noober.background.view.BLButton;
import com.noober.background.view.BLView;
import com.draneria.cdmdx.doctor.home.R;

public final class ActivityMettingCalendarSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLButton tvSign;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final BLView viewBg;

  private ActivityMettingCalendarSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLButton tvSign, @NonNull AppCompatTextView tvTitle, @NonNull BLView viewBg) {
    this.rootView = rootView;
    this.tvSign = tvSign;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMettingCalendarSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMettingCalendarSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and then calling addView conditionally means the root is added to parent
    // at most once, and only when asked.
    View root = inflater.inflate(R.layout.activity_metting_calendar_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMettingCalendarSignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order: tvSign, tvTitle, viewBg; if several are missing, only the first
      // is reported.
      id = R.id.tvSign;
      BLButton tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBg;
      BLView viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other type
      // throws ClassCastException here.
      return new ActivityMettingCalendarSignBinding((ConstraintLayout) rootView, tvSign, tvTitle,
          viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
