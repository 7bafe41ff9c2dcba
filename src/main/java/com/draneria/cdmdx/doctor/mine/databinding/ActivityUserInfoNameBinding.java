/*
 * Binds the activity_user_info_name layout and exposes its single BLEditText, editName, alongside
 * the root, which bind casts to ConstraintLayout. inflate inflates the layout and delegates to
 * bind. bind throws NullPointerException naming editName if that id is missing, so a constructed
 * binding never holds null.
 */
package com.draneria.cdmdx.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLEditText;
import com.draneria.cdmdx.doctor.mine.R;

public final class ActivityUserInfoNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLEditText editName;

  private ActivityUserInfoNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLEditText editName) {
    this.rootView = rootView;
    this.editName = editName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at addView. Inflating with
   * attachToRoot false keeps root as the layout's own top view rather than parent.
   */
  @NonNull
  public static ActivityUserInfoNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_info_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoNameBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.editName;
      BLEditText editName = (BLEditText) rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's top view is not a ConstraintLayout.
      return new ActivityUserInfoNameBinding((ConstraintLayout) rootView, editName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
