/*
 * Gives typed, non-null access to the refresh layout, list and add button of an
 * activity_group_manage view tree. bind finds each required view by id, in the order refresh
 * layout, list, add button, and constructs the binding only if all are present; the inflate
 * overloads inflate the layout and delegate to bind.
 */
package com.draneria.cdmdx.doctor.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draneria.cdmdx.doctor.patient.R;

/**
 * Binding for R.layout.activity_group_manage: the group list and the add button.
 */
public final class ActivityGroupManageBinding implements ViewBinding {
  /**
   * Stays private; getRoot exposes it with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout rootRefresh;

  @NonNull
  public final RecyclerView rootRecycler;

  @NonNull
  public final BLTextView tvAddGroup;

  private ActivityGroupManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout rootRefresh, @NonNull RecyclerView rootRecycler,
      @NonNull BLTextView tvAddGroup) {
    this.rootView = rootView;
    this.rootRefresh = rootRefresh;
    this.rootRecycler = rootRecycler;
    this.tvAddGroup = tvAddGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still lets the root's layout_* attributes be resolved, while false keeps
    // inflate returning the root itself for bind.
    View root = inflater.inflate(R.layout.activity_group_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupManageBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups; whichever first returns null breaks out with id holding its id, e.g. a tree
    // lacking tvAddGroup passes two checks and fails on the third.
    missingId: {
      id = R.id.rootRefresh;
      SmartRefreshLayout rootRefresh = rootView.findViewById(id);
      if (rootRefresh == null) {
        break missingId;
      }

      id = R.id.rootRecycler;
      RecyclerView rootRecycler = rootView.findViewById(id);
      if (rootRecycler == null) {
        break missingId;
      }

      id = R.id.tvAddGroup;
      BLTextView tvAddGroup = rootView.findViewById(id);
      if (tvAddGroup == null) {
        break missingId;
      }

      return new ActivityGroupManageBinding((ConstraintLayout) rootView, rootRefresh, rootRecycler,
          tvAddGroup);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
