/*
 * Wraps a row layout that has a ConstraintLayout root and four child views, and hands out typed
 * references to them so callers avoid repeated view lookups. Both inflate overloads end in bind,
 * which looks up each required id in a fixed order. It either builds the holder or throws, naming
 * the first id it could not find. Once built, the holder does not change, and its public fields
 * all point into the single view tree returned by getRoot.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draneria.cdmdx.doctor.home.R;

public final class AdapterVisitTaskChildBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemIvChange;

  @NonNull
  public final AppCompatTextView itemTvContent;

  @NonNull
  public final AppCompatTextView itemTvName;

  @NonNull
  public final View viewDivider;

  private AdapterVisitTaskChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemIvChange, @NonNull AppCompatTextView itemTvContent,
      @NonNull AppCompatTextView itemTvName, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.itemIvChange = itemIvChange;
    this.itemTvContent = itemTvContent;
    this.itemTvName = itemTvName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVisitTaskChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisitTaskChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build fitting layout params, but attaching is done by hand
    // below, so when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_visit_task_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitTaskChildBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.itemIvChange;
      // The cast throws ClassCastException if this id belongs to a view of another type; a null
      // result jumps straight to the error after the block.
      AppCompatImageView itemIvChange = (AppCompatImageView) rootView.findViewById(id);
      if (itemIvChange == null) {
        break missingId;
      }

      id = R.id.itemTvContent;
      AppCompatTextView itemTvContent = (AppCompatTextView) rootView.findViewById(id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.itemTvName;
      AppCompatTextView itemTvName = (AppCompatTextView) rootView.findViewById(id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root itself is cast, so a tree whose top view is not a ConstraintLayout fails here
      // even when all four children were found.
      return new AdapterVisitTaskChildBinding((ConstraintLayout) rootView, itemIvChange,
          itemTvContent, itemTvName, viewDivider);
    }
    // Reached only through a break; if itemTvName is absent, id still equals R.id.itemTvName and
    // the message ends with its full resource name, such as package:id/itemTvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
