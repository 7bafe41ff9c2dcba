/*
 * Binds the activity_scheduling layout, whose LinearLayout root holds a SchedulingCalendarView and
 * two text views. inflate builds the tree and bind resolves the three children in turn, returning
 * a holder with all of them set or throwing for the first missing id.
 */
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
import com.draneria.cdmdx.doctor.mine.view.widget.SchedulingCalendarView;
import com.noober.background.view.BLTextView;

public final class ActivitySchedulingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * If the view under this id is of another class, its lookup fails with ClassCastException rather
   * than the missing-id error.
   */
  @NonNull
  public final SchedulingCalendarView calendarView;

  @NonNull
  public final BLTextView tvNext;

  @NonNull
  public final AppCompatTextView tvTime;

  private ActivitySchedulingBinding(@NonNull LinearLayout rootView, @NonNull SchedulingCalendarView calendarView, @NonNull BLTextView tvNext, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.tvNext = tvNext;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchedulingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root, which bind then wraps;
    // attaching, if requested, happens afterwards.
    View root = inflater.inflate(R.layout.activity_scheduling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchedulingBinding bind(@NonNull View rootView) {
    // If calendarView is present but tvNext is absent, the break leaves id at R.id.tvNext and
    // tvTime is never searched.
    int id;
    missingId: {
      id = R.id.calendarView;
      SchedulingCalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.tvNext;
      BLTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivitySchedulingBinding((LinearLayout) rootView, calendarView, tvNext, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
