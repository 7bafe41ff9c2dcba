/*
 * Covers a layout whose root is itself a NestedScrollView, holding a RecyclerView and two
 * BLTextViews. Both inflate forms end in bind, which searches the root for each child id. It
 * throws naming the first one absent, and otherwise hands the views to the private constructor.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.draneria.cdmdx.doctor.home.R;

public final class ActivityVisitDiagnoseDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final BLTextView tvContent;

  @NonNull
  public final BLTextView tvName;

  private ActivityVisitDiagnoseDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvContent, @NonNull BLTextView tvContent, @NonNull BLTextView tvName) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  /**
   * Returns the NestedScrollView itself, since the scroll container is the root of this layout.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitDiagnoseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives layout parameters only. addView attaches the root afterwards when requested,
   * so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityVisitDiagnoseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_visit_diagnose_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitDiagnoseDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    // With rvContent found and tvContent missing, id still holds tvContent at the break, so tvName
    // is skipped and the message names tvContent.
    missingId: {
      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      BLTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      BLTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, otherwise this cast throws ClassCastException.
      return new ActivityVisitDiagnoseDetailBinding((NestedScrollView) rootView, rvContent,
          tvContent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
