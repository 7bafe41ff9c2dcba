/*
 * Binds the activity_meeting_detail layout: it resolves a MeetingCalendarView, three text views
 * and two plain views under a ConstraintLayout root. Callers go through an inflate overload or
 * call bind on an existing view. bind builds the instance only after all six lookups succeed, so
 * no field is ever null, and otherwise it throws NullPointerException naming the first missing id.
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

import com.noober.background.view.BLTextView;
import com.draneria.cdmdx.doctor.home.R;
import com.draneria.cdmdx.doctor.home.view.widget.MeetingCalendarView;

public final class ActivityMeetingDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with this id must actually be a MeetingCalendarView. Because findViewById's result is
   * cast at assignment in bind, a view of another class with the same id throws
   * ClassCastException.
   */
  @NonNull
  public final MeetingCalendarView customCalendar;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final BLTextView tvSign;

  @NonNull
  public final AppCompatTextView tvYear;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBg2;

  private ActivityMeetingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MeetingCalendarView customCalendar, @NonNull AppCompatTextView tvMonth,
      @NonNull BLTextView tvSign, @NonNull AppCompatTextView tvYear, @NonNull View viewBg,
      @NonNull View viewBg2) {
    this.rootView = rootView;
    this.customCalendar = customCalendar;
    this.tvMonth = tvMonth;
    this.tvSign = tvSign;
    this.tvYear = tvYear;
    this.viewBg = viewBg;
    this.viewBg2 = viewBg2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, which keeps the returned view the inflated root; the optional
    // attachment happens in the next step.
    View root = inflater.inflate(R.layout.activity_meeting_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each lookup stores its id before searching, so the error path can report which one failed
    // without tracking any extra state.
    missingId: {
      id = R.id.customCalendar;
      MeetingCalendarView customCalendar = rootView.findViewById(id);
      if (customCalendar == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      AppCompatTextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvSign;
      BLTextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvYear;
      AppCompatTextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // Example: if the first four views resolve but viewBg is missing, the break leaves id at
      // R.id.viewBg and viewBg2 is never looked up.
      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewBg2;
      View viewBg2 = rootView.findViewById(id);
      if (viewBg2 == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is the last check, performed only after all six child
      // views are found.
      return new ActivityMeetingDetailBinding((ConstraintLayout) rootView, customCalendar, tvMonth,
          tvSign, tvYear, viewBg, viewBg2);
    }
    // Converts the stored id to its full resource name so that the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
