/*
 * Binds the activity_select_shop layout's padding view, back image, search EditText,
 * SmartRefreshLayout and RecyclerView under a LinearLayout root. inflate creates the tree and
 * passes it to bind, which can also be called directly on an existing tree. A binding is
 * constructed only after all five views have been found; otherwise bind throws, naming the first
 * view missing in field order.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.draneria.cdmdx.doctor.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySelectShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View viewPadding;

  @NonNull
  public final ImageView ivbBack;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final SmartRefreshLayout rootRefresh;

  @NonNull
  public final RecyclerView rootRecycler;

  /**
   * The constructor is private, so the only way to obtain an instance is through bind or the
   * inflate overloads that call it.
   */
  private ActivitySelectShopBinding(@NonNull LinearLayout rootView, @NonNull View viewPadding, @NonNull ImageView ivbBack, @NonNull EditText editSearch, @NonNull SmartRefreshLayout rootRefresh, @NonNull RecyclerView rootRecycler) {
    this.rootView = rootView;
    this.viewPadding = viewPadding;
    this.ivbBack = ivbBack;
    this.editSearch = editSearch;
    this.rootRefresh = rootRefresh;
    this.rootRecycler = rootRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the parent to the inflater with attach set to false gives the root correct layout
    // params without adding it. The addView below then attaches it explicitly when requested, and
    // needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_select_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectShopBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return below. id holds the id last assigned, which is
    // always the id of the view that was not found.
    missingId: {
      id = R.id.viewPadding;
      View viewPadding = rootView.findViewById(id);
      if (viewPadding == null) {
        break missingId;
      }

      id = R.id.ivbBack;
      ImageView ivbBack = rootView.findViewById(id);
      if (ivbBack == null) {
        break missingId;
      }

      id = R.id.editSearch;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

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

      // The cast requires the root of the tree to be a LinearLayout; any other root type raises a
      // ClassCastException at this point.
      return new ActivitySelectShopBinding((LinearLayout) rootView, viewPadding, ivbBack, editSearch, rootRefresh, rootRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
