/*
 * Binds a list layout with a LinearLayout root to a SmartRefreshLayout, a RecyclerView and a
 * TextView used when the list is empty. The layout's snake_case ids map to camelCase fields, for
 * example refresh_layout to refreshLayout. Both inflate overloads delegate to bind, which resolves
 * the three ids in a fixed order. It returns a holder with every field non-null, or throws naming
 * the first missing id.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draneria.cdmdx.doctor.home.R;

public final class FragmentChangYongDrugsBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a LinearLayout, and getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvExamine;

  @NonNull
  public final TextView tvNotdata;

  private FragmentChangYongDrugsBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvExamine,
      @NonNull TextView tvNotdata) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvExamine = rvExamine;
    this.tvNotdata = tvNotdata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangYongDrugsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangYongDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call and done with addView, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chang_yong_drugs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangYongDrugsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups use the layout's snake_case ids, while the fields use camelCase names; renaming an
      // id in the layout breaks this line.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_examine;
      RecyclerView rvExamine = (RecyclerView) rootView.findViewById(id);
      if (rvExamine == null) {
        break missingId;
      }

      id = R.id.tv_notdata;
      // tvNotdata is cast to the platform TextView, so any TextView subclass under tv_notdata
      // passes the cast.
      TextView tvNotdata = (TextView) rootView.findViewById(id);
      if (tvNotdata == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is a ConstraintLayout would fail
      // here.
      return new FragmentChangYongDrugsBinding((LinearLayout) rootView, refreshLayout, rvExamine,
          tvNotdata);
    }
    // If refresh_layout is found but rv_examine is not, id equals R.id.rv_examine, and the message
    // ends with the snake_case resource name rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
