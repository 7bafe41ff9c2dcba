/*
 * Gives typed, non-null access to the search field, refresh layout and list of an
 * activity_group_history view tree. The inflate overloads create the tree and pass its root to
 * bind, which checks for each required view in turn and throws a NullPointerException naming the
 * first one absent.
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

import com.noober.background.view.BLEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draneria.cdmdx.doctor.patient.R;

/**
 * Binding for R.layout.activity_group_history: content search over the sent mass messages.
 */
public final class ActivityGroupHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLEditText editSearch;

  @NonNull
  public final SmartRefreshLayout rootRefresh;

  @NonNull
  public final RecyclerView rootRecycler;

  /**
   * Only bind calls this, once all three child lookups have returned non-null.
   */
  private ActivityGroupHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLEditText editSearch, @NonNull SmartRefreshLayout rootRefresh,
      @NonNull RecyclerView rootRecycler) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.rootRefresh = rootRefresh;
    this.rootRecycler = rootRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root; addView then attaches
    // it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupHistoryBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return with id still set to the lookup that failed; the label and the
    // String below share the name missingId in separate Java namespaces.
    missingId: {
      id = R.id.editSearch;
      BLEditText editSearch = rootView.findViewById(id);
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

      // Casting to ConstraintLayout throws ClassCastException if the layout's root has another
      // type.
      return new ActivityGroupHistoryBinding((ConstraintLayout) rootView, editSearch, rootRefresh,
          rootRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
