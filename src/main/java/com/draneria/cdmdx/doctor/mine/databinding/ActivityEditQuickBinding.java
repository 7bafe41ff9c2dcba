/*
 * Binds the activity_edit_quick layout: an input field and a save text view under a LinearLayout
 * root. inflate builds the view tree and passes its root to bind, which resolves each child in
 * turn and returns an immutable holder or throws naming the first id it could not find.
 */
package com.draneria.cdmdx.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.draneria.cdmdx.doctor.mine.R;
import com.noober.background.view.BLTextView;

public final class ActivityEditQuickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText editContent;

  @NonNull
  public final BLTextView tvSave;

  private ActivityEditQuickBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText editContent, @NonNull BLTextView tvSave) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditQuickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no parent layout params are generated for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_quick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditQuickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editContent;
      AppCompatEditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.tvSave;
      BLTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the layout's root to be a
      // LinearLayout or ClassCastException is thrown.
      return new ActivityEditQuickBinding((LinearLayout) rootView, editContent, tvSave);
    }
    // getResourceName gives the full package:type/entry name, so when only the save view is
    // missing the message ends in id/tvSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
