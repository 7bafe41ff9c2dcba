/*
 * Binds the activity_message_detail layout, whose only required child is an included layout that
 * is bound as a nested AdapterMessageBinding. The outer binding exposes that nested binding rather
 * than the raw included view, so callers reach its children through includeView.
 */
package com.draneria.cdmdx.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draneria.cdmdx.doctor.mine.R;

public final class ActivityMessageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdapterMessageBinding includeView;

  private ActivityMessageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdapterMessageBinding includeView) {
    this.rootView = rootView;
    this.includeView = includeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeView;
      // Looked up as a plain View because only its presence is checked here; the typed children
      // come from the nested binding.
      View includeView = rootView.findViewById(id);
      if (includeView == null) {
        break missingId;
      }
      // The nested binding is rooted at the included view, so its lookups are limited to that
      // subtree.
      AdapterMessageBinding binding_includeView = AdapterMessageBinding.bind(includeView);

      return new ActivityMessageDetailBinding((ConstraintLayout) rootView, binding_includeView);
    }
    // Reached only when includeView is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
