/*
 * Wraps the root of activity_add_visit_input, a NestedScrollView, with four views: the BLEditTexts
 * etMultiple and etSingle and the BLTextViews tvConfirm and tvTitle. The inflate overloads inflate
 * the layout without attaching it, optionally add it to the given parent, and pass the root to
 * bind. bind verifies every view before building the binding.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.draneria.cdmdx.doctor.home.R;

public final class ActivityAddVisitInputBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BLEditText etMultiple;

  @NonNull
  public final BLEditText etSingle;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final BLTextView tvTitle;

  /**
   * Private; bind is the only caller and passes references it has already checked for null.
   */
  private ActivityAddVisitInputBinding(@NonNull NestedScrollView rootView,
      @NonNull BLEditText etMultiple, @NonNull BLEditText etSingle, @NonNull BLTextView tvConfirm,
      @NonNull BLTextView tvTitle) {
    this.rootView = rootView;
    this.etMultiple = etMultiple;
    this.etSingle = etSingle;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddVisitInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddVisitInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because parent.addView is called on it
    // after inflation.
    View root = inflater.inflate(R.layout.activity_add_visit_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first of the four ids whose lookup returns null ends the search and is
   * reported. For example, a layout lacking only tvTitle passes three checks and then throws
   * naming tvTitle.
   */
  @NonNull
  public static ActivityAddVisitInputBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      id = R.id.etMultiple;
      BLEditText etMultiple = rootView.findViewById(id);
      if (etMultiple == null) {
        break missingId;
      }

      id = R.id.etSingle;
      BLEditText etSingle = rootView.findViewById(id);
      if (etSingle == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BLTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityAddVisitInputBinding((NestedScrollView) rootView, etMultiple, etSingle,
          tvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
