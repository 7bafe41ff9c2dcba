/*
 * Gives typed access to the activity_node_change layout: a ConstraintLayout root holding a
 * BLEditText and a BLTextView. inflate builds the tree without attaching it and passes it to bind.
 * bind finds both views by ID and throws a NullPointerException naming the first absent one, so
 * only a fully resolved tree reaches the private constructor.
 */
package com.draneria.cdmdx.doctor.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.draneria.cdmdx.doctor.patient.R;

public final class ActivityNodeChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLEditText editContent;

  @NonNull
  public final BLTextView tvSave;

  private ActivityNodeChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLEditText editContent, @NonNull BLTextView tvSave) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNodeChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNodeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params for that parent
    // without adding it; the addView below is the only attach step.
    View root = inflater.inflate(R.layout.activity_node_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNodeChangeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.editContent;
      BLEditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.tvSave;
      BLTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. If bind is given any other
      // root, it throws ClassCastException here, after both lookups have succeeded.
      return new ActivityNodeChangeBinding((ConstraintLayout) rootView, editContent, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
