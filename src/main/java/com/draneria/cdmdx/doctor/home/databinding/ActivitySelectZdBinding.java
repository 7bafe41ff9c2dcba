/*
 * Binds the activity_select_zd layout: a SmartRefreshLayout, a RecyclerView, a tvSelected TextView
 * and a btnConfirm BLTextView, under a LinearLayout root. Both inflate overloads feed bind. bind
 * builds the binding only when all four lookups succeed and otherwise throws, naming the first
 * view missing.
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
import com.draneria.cdmdx.doctor.home.R;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySelectZdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout rootRefresh;

  @NonNull
  public final RecyclerView rootRecycler;

  /**
   * tvSelected is a plain TextView while btnConfirm is a BLTextView. Changing either view's type
   * in the layout requires the same change to the field, the constructor parameter and the lookup
   * in bind.
   */
  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final BLTextView btnConfirm;

  private ActivitySelectZdBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout rootRefresh, @NonNull RecyclerView rootRecycler, @NonNull TextView tvSelected, @NonNull BLTextView btnConfirm) {
    this.rootView = rootView;
    this.rootRefresh = rootRefresh;
    this.rootRecycler = rootRecycler;
    this.tvSelected = tvSelected;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectZdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectZdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so inflation can create matching layout params. Attaching is left
    // to the addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_zd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectZdBinding bind(@NonNull View rootView) {
    int id;
    // If tvSelected is missing, the first two lookups succeed, id becomes R.id.tvSelected, and the
    // break skips the btnConfirm lookup.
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

      id = R.id.tvSelected;
      TextView tvSelected = rootView.findViewById(id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      BLTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      return new ActivitySelectZdBinding((LinearLayout) rootView, rootRefresh, rootRecycler, tvSelected, btnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
