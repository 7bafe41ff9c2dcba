/*
 * Binds the activity_scheduling_history layout: a RecyclerView and three text views under a
 * LinearLayout root. inflate creates the tree and passes its root to bind, which finds each child
 * by id and wraps them in an immutable holder, failing on the first id absent from the layout.
 */
package com.draneria.cdmdx.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draneria.cdmdx.doctor.mine.R;

public final class ActivitySchedulingHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWeek;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvPrev;

  @NonNull
  public final AppCompatTextView tvWeek;

  private ActivitySchedulingHistoryBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvWeek, @NonNull AppCompatTextView tvNext, @NonNull AppCompatTextView tvPrev, @NonNull AppCompatTextView tvWeek) {
    this.rootView = rootView;
    this.rvWeek = rvWeek;
    this.tvNext = tvNext;
    this.tvPrev = tvPrev;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchedulingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchedulingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scheduling_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchedulingHistoryBinding bind(@NonNull View rootView) {
    // The four lookups go rvWeek, tvNext, tvPrev, tvWeek; with only tvPrev missing, the first two
    // succeed, id becomes R.id.tvPrev, and the block is left before tvWeek is searched.
    int id;
    missingId: {
      id = R.id.rvWeek;
      RecyclerView rvWeek = rootView.findViewById(id);
      if (rvWeek == null) {
        break missingId;
      }

      id = R.id.tvNext;
      AppCompatTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPrev;
      AppCompatTextView tvPrev = rootView.findViewById(id);
      if (tvPrev == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      AppCompatTextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only here, after every child is found, so a wrong root
      // type surfaces as ClassCastException rather than as a missing id.
      return new ActivitySchedulingHistoryBinding((LinearLayout) rootView, rvWeek, tvNext, tvPrev, tvWeek);
    }
    // getResourceName turns the integer id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
