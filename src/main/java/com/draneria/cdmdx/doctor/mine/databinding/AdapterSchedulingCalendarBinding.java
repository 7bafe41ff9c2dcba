/*
 * Gives typed access to the views of the adapter_scheduling_calendar layout, whose top view is a
 * LinearLayoutCompat. The inflate overloads inflate the layout without attaching, optionally add
 * it to the parent, then hand it to bind, which checks the two required text views and builds the
 * instance.
 */
package com.draneria.cdmdx.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.draneria.cdmdx.doctor.mine.R;

public final class AdapterSchedulingCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * clBg is the root view itself, not a child, since bind assigns it from the same cast as
   * rootView.
   */
  @NonNull
  public final LinearLayoutCompat clBg;

  @NonNull
  public final AppCompatTextView itemTvContent;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  private AdapterSchedulingCalendarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clBg, @NonNull AppCompatTextView itemTvContent,
      @NonNull AppCompatTextView itemTvTitle) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.itemTvContent = itemTvContent;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSchedulingCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSchedulingCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.adapter_scheduling_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSchedulingCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No id is assigned before this cast, which is fine because it never breaks out of the
      // block: a root of another type throws ClassCastException instead.
      LinearLayoutCompat clBg = (LinearLayoutCompat) rootView;

      id = R.id.itemTvContent;
      AppCompatTextView itemTvContent = rootView.findViewById(id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.itemTvTitle;
      AppCompatTextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      return new AdapterSchedulingCalendarBinding((LinearLayoutCompat) rootView, clBg, itemTvContent,
          itemTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
