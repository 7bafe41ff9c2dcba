/*
 * Binds a list layout with a ConstraintLayout root to a RecyclerView and a SmartRefreshLayout,
 * using the same field names as the article list binding. Both inflate overloads end in bind. bind
 * looks up the two ids in order and either returns a holder with both fields non-null or throws
 * naming the missing id.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draneria.cdmdx.doctor.home.R;

public final class FragmentAuditListBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout rather than a View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rootRecycler;

  @NonNull
  public final SmartRefreshLayout rootRefresh;

  private FragmentAuditListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rootRecycler, @NonNull SmartRefreshLayout rootRefresh) {
    this.rootView = rootView;
    this.rootRecycler = rootRecycler;
    this.rootRefresh = rootRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuditListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes layout params only; the addView below needs a non-null parent
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_audit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuditListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rootRecycler;
      // The same R.id.rootRecycler constant used by other layouts in the module works here,
      // because findViewById searches only this root's subtree.
      RecyclerView rootRecycler = (RecyclerView) rootView.findViewById(id);
      if (rootRecycler == null) {
        break missingId;
      }

      id = R.id.rootRefresh;
      // A view under rootRefresh that is not a SmartRefreshLayout throws ClassCastException here
      // instead of being reported as missing.
      SmartRefreshLayout rootRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (rootRefresh == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong type fails only after both children are
      // found.
      return new FragmentAuditListBinding((ConstraintLayout) rootView, rootRecycler, rootRefresh);
    }
    // With rootRecycler present but rootRefresh absent, id equals R.id.rootRefresh and the message
    // ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
