/*
 * Gives typed access to the adapter_visit_task layout under a LinearLayout root. It holds a time
 * TextView, the ImageView looked up by itemIvChange, a nested RecyclerView and the TextView looked
 * up by itemTvAdd. inflate creates the tree and passes it to bind, which resolves all four
 * children in that order before the private constructor keeps them in final fields.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.draneria.cdmdx.doctor.home.R;

public final class AdapterVisitTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final ImageView itemIvChange;

  /**
   * Found inside this layout by the rvChild ID. Any adapter or layout manager must be set by the
   * caller, since bind only looks it up.
   */
  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final TextView itemTvAdd;

  private AdapterVisitTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTvTime, @NonNull ImageView itemIvChange, @NonNull RecyclerView rvChild, @NonNull TextView itemTvAdd) {
    this.rootView = rootView;
    this.itemTvTime = itemTvTime;
    this.itemIvChange = itemIvChange;
    this.rvChild = rvChild;
    this.itemTvAdd = itemTvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVisitTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisitTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; addView below attaches the root, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_visit_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitTaskBinding bind(@NonNull View rootView) {
    int id;
    // If rvChild is missing, id holds rvChild's ID at the break and itemTvAdd is never looked up.
    missingId: {
      id = R.id.itemTvTime;
      TextView itemTvTime = rootView.findViewById(id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.itemIvChange;
      ImageView itemIvChange = rootView.findViewById(id);
      if (itemIvChange == null) {
        break missingId;
      }

      id = R.id.rvChild;
      RecyclerView rvChild = rootView.findViewById(id);
      if (rvChild == null) {
        break missingId;
      }

      id = R.id.itemTvAdd;
      TextView itemTvAdd = rootView.findViewById(id);
      if (itemTvAdd == null) {
        break missingId;
      }

      return new AdapterVisitTaskBinding((LinearLayout) rootView, itemTvTime, itemIvChange, rvChild, itemTvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
