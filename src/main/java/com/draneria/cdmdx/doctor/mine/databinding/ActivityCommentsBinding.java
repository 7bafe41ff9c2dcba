/*
 * Binds six views of a layout rooted in a ConstraintLayout: a RecyclerView, a SmartRefreshLayout,
 * three text views and a BLView. The inflate methods build the layout and hand its root to bind.
 * bind finds each id under the root, casts it and constructs the binding once all six are present.
 * The binding only holds references and sets no adapter, layout manager or refresh listener, so
 * callers configure the list and refresh views after binding.
 */
package com.draneria.cdmdx.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draneria.cdmdx.doctor.mine.R;

public final class ActivityCommentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound separately from rootRefresh, and bind does not check whether the list sits inside the
   * refresh layout.
   */
  @NonNull
  public final RecyclerView rootRecycler;

  @NonNull
  public final SmartRefreshLayout rootRefresh;

  @NonNull
  public final AppCompatTextView tvPatientComment;

  @NonNull
  public final AppCompatTextView tvSatisfaction;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final BLView viewTag;

  private ActivityCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rootRecycler, @NonNull SmartRefreshLayout rootRefresh,
      @NonNull AppCompatTextView tvPatientComment, @NonNull AppCompatTextView tvSatisfaction,
      @NonNull AppCompatTextView tvTotal, @NonNull BLView viewTag) {
    this.rootView = rootView;
    this.rootRecycler = rootRecycler;
    this.rootRefresh = rootRefresh;
    this.tvPatientComment = tvPatientComment;
    this.tvSatisfaction = tvSatisfaction;
    this.tvTotal = tvTotal;
    this.viewTag = viewTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root comes back detached and without layout params from
    // its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_comments, parent, false);
    // addView is called on parent, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentsBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run from the list to the tag view. An id here that resolves to a view of another
      // class fails the cast with ClassCastException rather than producing the missing-view
      // message.
      id = R.id.rootRecycler;
      RecyclerView rootRecycler = (RecyclerView) rootView.findViewById(id);
      if (rootRecycler == null) {
        break missingId;
      }

      id = R.id.rootRefresh;
      SmartRefreshLayout rootRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (rootRefresh == null) {
        break missingId;
      }

      id = R.id.tvPatientComment;
      AppCompatTextView tvPatientComment = (AppCompatTextView) rootView.findViewById(id);
      if (tvPatientComment == null) {
        break missingId;
      }

      id = R.id.tvSatisfaction;
      AppCompatTextView tvSatisfaction = (AppCompatTextView) rootView.findViewById(id);
      if (tvSatisfaction == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      AppCompatTextView tvTotal = (AppCompatTextView) rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.viewTag;
      BLView viewTag = (BLView) rootView.findViewById(id);
      if (viewTag == null) {
        break missingId;
      }

      return new ActivityCommentsBinding((ConstraintLayout) rootView, rootRecycler, rootRefresh,
          tvPatientComment, tvSatisfaction, tvTotal, viewTag);
    }
    // If tvSatisfaction is absent, id still holds R.id.tvSatisfaction here, and getResourceName
    // turns it into the package:id/tvSatisfaction name that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
