/*
 * Binds the fragment_income_detail layout: a ConstraintLayout root with a SmartRefreshLayout, a
 * RecyclerViewAtViewPager2 list and a BLTextView month label. inflate builds the tree and passes
 * it to bind. bind finds the three views by id in order and builds the binding, or throws, naming
 * the first id it could not find.
 */
package com.draneria.cdmdx.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draneria.base.widget.RecyclerViewAtViewPager2;
import com.draneria.cdmdx.doctor.mine.R;

public final class FragmentIncomeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The found view is assigned to RecyclerViewAtViewPager2, so the layout must use that class at
   * this id; otherwise a ClassCastException is thrown.
   */
  @NonNull
  public final RecyclerViewAtViewPager2 rootRecycler;

  /**
   * Only located here; the binding sets no refresh or load listener.
   */
  @NonNull
  public final SmartRefreshLayout rootRefresh;

  @NonNull
  public final BLTextView tvMonth;

  private FragmentIncomeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerViewAtViewPager2 rootRecycler, @NonNull SmartRefreshLayout rootRefresh,
      @NonNull BLTextView tvMonth) {
    this.rootView = rootView;
    this.rootRecycler = rootRecycler;
    this.rootRefresh = rootRefresh;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the same pattern as the other bindings: parent supplies LayoutParams, and the add
    // happens only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_income_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncomeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order is rootRecycler, rootRefresh, tvMonth. For example, if only tvMonth is
      // missing, id ends as R.id.tvMonth and the message names it.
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

      id = R.id.tvMonth;
      BLTextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new FragmentIncomeDetailBinding((ConstraintLayout) rootView, rootRecycler, rootRefresh,
          tvMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
