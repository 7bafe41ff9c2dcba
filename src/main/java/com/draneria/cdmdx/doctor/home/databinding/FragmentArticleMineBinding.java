/*
 * Binds a list screen layout with a ConstraintLayout root to a RecyclerView and a
 * SmartRefreshLayout. Both inflate overloads feed the new tree into bind, which resolves the two
 * ids in order. It returns a holder with both fields non-null, or throws with the resource name of
 * the first missing id.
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

public final class FragmentArticleMineBinding implements ViewBinding {
  /**
   * Private, and handed out by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rootRecycler;

  @NonNull
  public final SmartRefreshLayout rootRefresh;

  private FragmentArticleMineBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentArticleMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here, and the root is added separately; attachToParent
    // true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_article_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleMineBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rootRecycler;
      // rootRecycler is checked before rootRefresh, so if both are absent, the message names
      // rootRecycler.
      RecyclerView rootRecycler = (RecyclerView) rootView.findViewById(id);
      if (rootRecycler == null) {
        break missingId;
      }

      id = R.id.rootRefresh;
      // The refresh container comes from the SmartRefreshLayout library, and the cast fails if
      // another view type holds this id.
      SmartRefreshLayout rootRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (rootRefresh == null) {
        break missingId;
      }

      // Both children were found; the root must still be a ConstraintLayout for this cast to pass.
      return new FragmentArticleMineBinding((ConstraintLayout) rootView, rootRecycler, rootRefresh);
    }
    // Reached only through a break; id then names whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
