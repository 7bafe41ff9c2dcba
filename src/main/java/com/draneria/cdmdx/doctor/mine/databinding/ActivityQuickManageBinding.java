/*
 * Binds the activity_quick_manage layout, collecting a RecyclerView, a SmartRefreshLayout and a
 * BLTextView from under a LinearLayout root. inflate produces the tree and bind resolves each
 * child by id, so once a holder exists every field is non-null.
 */
package com.draneria.cdmdx.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draneria.cdmdx.doctor.mine.R;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityQuickManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rootRecycler;

  @NonNull
  public final SmartRefreshLayout rootRefresh;

  @NonNull
  public final BLTextView tvAddGroup;

  private ActivityQuickManageBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rootRecycler, @NonNull SmartRefreshLayout rootRefresh, @NonNull BLTextView tvAddGroup) {
    this.rootView = rootView;
    this.rootRecycler = rootRecycler;
    this.rootRefresh = rootRefresh;
    this.tvAddGroup = tvAddGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quick_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickManageBinding bind(@NonNull View rootView) {
    // The three lookups run in the order rootRecycler, rootRefresh, tvAddGroup; id is updated
    // before each one, so the first null leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.rootRecycler;
      RecyclerView rootRecycler = rootView.findViewById(id);
      if (rootRecycler == null) {
        break missingId;
      }

      id = R.id.rootRefresh;
      SmartRefreshLayout rootRefresh = rootView.findViewById(id);
      if (rootRefresh == null) {
        break missingId;
      }

      id = R.id.tvAddGroup;
      // A view with this id that is not a BLTextView makes the implicit cast from findViewById
      // throw ClassCastException rather than reach the null check.
      BLTextView tvAddGroup = rootView.findViewById(id);
      if (tvAddGroup == null) {
        break missingId;
      }

      return new ActivityQuickManageBinding((LinearLayout) rootView, rootRecycler, rootRefresh, tvAddGroup);
    }
    // On this path no binding is built, and the NullPointerException message ends with the
    // resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
