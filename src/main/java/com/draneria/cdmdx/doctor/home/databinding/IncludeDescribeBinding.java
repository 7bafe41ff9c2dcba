/*
 * Gives typed access to the describe layout's body text, tag view and title text under a
 * ConstraintLayout root. inflate builds the tree without attaching it, attaches it when asked, and
 * calls bind. bind finds the three children and either builds the holder or throws naming the
 * first absent one.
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

import com.noober.background.view.BLView;
import com.draneria.cdmdx.doctor.home.R;

public final class IncludeDescribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDescribe;

  /**
   * Held as BLView, so the view with this id must be that class or a subclass for the assignment
   * from findViewById to succeed.
   */
  @NonNull
  public final BLView tvDescribeTag;

  @NonNull
  public final AppCompatTextView tvDescribeTitle;

  private IncludeDescribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDescribe, @NonNull BLView tvDescribeTag,
      @NonNull AppCompatTextView tvDescribeTitle) {
    this.rootView = rootView;
    this.tvDescribe = tvDescribe;
    this.tvDescribeTag = tvDescribeTag;
    this.tvDescribeTitle = tvDescribeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is this layout. The parent, when non-null, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.include_describe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDescribeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in the order tvDescribe, tvDescribeTag, tvDescribeTitle. When tvDescribe is
    // present but the tag is missing, id holds R.id.tvDescribeTag at the break.
    missingId: {
      id = R.id.tvDescribe;
      AppCompatTextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvDescribeTag;
      BLView tvDescribeTag = rootView.findViewById(id);
      if (tvDescribeTag == null) {
        break missingId;
      }

      id = R.id.tvDescribeTitle;
      AppCompatTextView tvDescribeTitle = rootView.findViewById(id);
      if (tvDescribeTitle == null) {
        break missingId;
      }

      return new IncludeDescribeBinding((ConstraintLayout) rootView, tvDescribe, tvDescribeTag,
          tvDescribeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
