/*
 * Gives typed access to the four child views of the adapter_survey layout, whose root is a
 * ConstraintLayout. Both inflate methods lead into bind, which looks up each child by id in a
 * fixed order. It either returns a new binding holding all four or throws, naming the first id it
 * could not find.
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

public final class AdapterSurveyBinding implements ViewBinding {
  /**
   * Root view; bind casts the given view to ConstraintLayout, so binding a view whose root has
   * another type throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemTvMsg;

  @NonNull
  public final BLTextView itemTvStatus;

  @NonNull
  public final AppCompatTextView itemTvTime;

  @NonNull
  public final AppCompatTextView itemTvUserName;

  private AdapterSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemTvMsg, @NonNull BLTextView itemTvStatus,
      @NonNull AppCompatTextView itemTvTime, @NonNull AppCompatTextView itemTvUserName) {
    this.rootView = rootView;
    this.itemTvMsg = itemTvMsg;
    this.itemTvStatus = itemTvStatus;
    this.itemTvTime = itemTvTime;
    this.itemTvUserName = itemTvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating detached with no parent, which leaves the root's XML layout parameters
   * unresolved.
   */
  @NonNull
  public static AdapterSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off even when a parent is given, so the parent still supplies
    // layout parameters while the return value stays the layout root; the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.adapter_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSurveyBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. Lookups run itemTvMsg, itemTvStatus, itemTvTime,
    // itemTvUserName, and the first null breaks out with id still set; a missing itemTvTime, for
    // example, leaves id at R.id.itemTvTime for the message.
    int id;
    missingId: {
      id = R.id.itemTvMsg;
      AppCompatTextView itemTvMsg = rootView.findViewById(id);
      if (itemTvMsg == null) {
        break missingId;
      }

      id = R.id.itemTvStatus;
      BLTextView itemTvStatus = rootView.findViewById(id);
      if (itemTvStatus == null) {
        break missingId;
      }

      id = R.id.itemTvTime;
      AppCompatTextView itemTvTime = rootView.findViewById(id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.itemTvUserName;
      AppCompatTextView itemTvUserName = rootView.findViewById(id);
      if (itemTvUserName == null) {
        break missingId;
      }

      return new AdapterSurveyBinding((ConstraintLayout) rootView, itemTvMsg, itemTvStatus,
          itemTvTime, itemTvUserName);
    }
    // Converts the id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
