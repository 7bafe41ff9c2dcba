/*
 * Binds the adapter_question_item layout, a ConstraintLayout root with a single BLRadioButton,
 * exposing the button and the root. bind looks the button up once and throws a
 * NullPointerException naming its id if it is absent.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLRadioButton;
import com.draneria.cdmdx.doctor.home.R;

public final class AdapterQuestionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLRadioButton rbClick;

  private AdapterQuestionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLRadioButton rbClick) {
    this.rootView = rootView;
    this.rbClick = rbClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and carries no container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the new root. The branch below attaches only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuestionItemBinding bind(@NonNull View rootView) {
    // Remember the id of each lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.rbClick;
      BLRadioButton rbClick = rootView.findViewById(id);
      if (rbClick == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root is a ConstraintLayout.
      return new AdapterQuestionItemBinding((ConstraintLayout) rootView, rbClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
