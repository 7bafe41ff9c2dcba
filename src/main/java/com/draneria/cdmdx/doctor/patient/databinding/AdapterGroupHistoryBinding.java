/*
 * Gives typed access to the adapter_group_history layout: a ConstraintLayout root holding two
 * AppCompatTextView fields and an AppCompatImageView. inflate builds the tree unattached and
 * passes it to bind. bind looks up the three views by ID and only constructs the instance once all
 * are found; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.draneria.cdmdx.doctor.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draneria.cdmdx.doctor.patient.R;

public final class AdapterGroupHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemTvTime;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  /**
   * The only image view here; the other two public fields are text views.
   */
  @NonNull
  public final AppCompatImageView ivNext;

  private AdapterGroupHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemTvTime, @NonNull AppCompatTextView itemTvTitle,
      @NonNull AppCompatImageView ivNext) {
    this.rootView = rootView;
    this.itemTvTime = itemTvTime;
    this.itemTvTitle = itemTvTitle;
    this.ivNext = ivNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGroupHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGroupHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root; attaching happens below, and only when
    // attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.adapter_group_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGroupHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // itemTvTime and itemTvTitle share a type, so swapping their IDs would compile and bind each
      // field to the other view.
      id = R.id.itemTvTime;
      AppCompatTextView itemTvTime = rootView.findViewById(id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.itemTvTitle;
      AppCompatTextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.ivNext;
      AppCompatImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; other root types throw ClassCastException here.
      return new AdapterGroupHistoryBinding((ConstraintLayout) rootView, itemTvTime, itemTvTitle,
          ivNext);
    }
    // With itemTvTime found and itemTvTitle missing, id equals R.id.itemTvTitle and its resource
    // name appears in the message; ivNext is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
