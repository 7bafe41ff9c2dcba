/*
 * Resolves a ConstraintLayout-rooted layout into a RelativeLayout, a LinearLayout and two
 * AppCompatTextViews. inflate produces the root, and bind resolves the four children by id,
 * building the instance only when all are present.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draneria.cdmdx.doctor.home.R;

public final class ActivityVisitChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to the id empty_view, so a missing-view error for this field names empty_view rather
   * than emptyView.
   */
  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvTopTitle;

  private ActivityVisitChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout emptyView, @NonNull LinearLayout llTop,
      @NonNull AppCompatTextView tvEndTime, @NonNull AppCompatTextView tvTopTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.llTop = llTop;
    this.tvEndTime = tvEndTime;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done with addView after inflation rather than by the inflater. A true
   * attachToParent with a null parent makes that call throw NullPointerException.
   */
  @NonNull
  public static ActivityVisitChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_visit_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitChatBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    // The ids are checked in the order empty_view, llTop, tvEndTime, tvTopTitle, and id holds the
    // current one. If llTop is present but tvEndTime is missing, the message names tvEndTime.
    missingId: {
      id = R.id.empty_view;
      RelativeLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      AppCompatTextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      AppCompatTextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the cast throws ClassCastException for a root
      // that is not a ConstraintLayout.
      return new ActivityVisitChatBinding((ConstraintLayout) rootView, emptyView, llTop, tvEndTime,
          tvTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
