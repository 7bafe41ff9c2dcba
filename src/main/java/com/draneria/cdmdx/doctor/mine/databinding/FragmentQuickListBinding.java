/*
 * Gives typed access to the two views of the fragment_quick_list layout, a SmartRefreshLayout and
 * a RecyclerViewAtViewPager2 under a ConstraintLayout root. Both inflate overloads end in bind.
 * bind fills the private constructor only after both lookups return non-null; otherwise it raises
 * a NullPointerException with the missing id's resource name.
 */
package com.draneria.cdmdx.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draneria.base.widget.RecyclerViewAtViewPager2;
import com.draneria.cdmdx.doctor.mine.R;

public final class FragmentQuickListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerViewAtViewPager2 rootRecycler;

  @NonNull
  public final SmartRefreshLayout rootRefresh;

  /**
   * Private constructor, so the only way to get an instance is bind, and the fields are never null
   * once built.
   */
  private FragmentQuickListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerViewAtViewPager2 rootRecycler, @NonNull SmartRefreshLayout rootRefresh) {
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
  public static FragmentQuickListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quick_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rootRecycler;
      RecyclerViewAtViewPager2 rootRecycler = rootView.findViewById(id);
      if (rootRecycler == null) {
        break missingId;
      }

      id = R.id.rootRefresh;
      SmartRefreshLayout rootRefresh = rootView.findViewById(id);
      if (rootRefresh == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // fails here with ClassCastException even though both children were found.
      return new FragmentQuickListBinding((ConstraintLayout) rootView, rootRecycler, rootRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
