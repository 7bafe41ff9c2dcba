/*
 * Gives typed, non-null access to the title, refresh layout, list and save button of an
 * activity_group_change view tree. Both inflate overloads build the tree and hand its root to
 * bind, which looks up every required view by id and only then constructs the binding, so a
 * missing view fails at bind time with the view's resource name.
 */
package com.draneria.cdmdx.doctor.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draneria.cdmdx.doctor.patient.R;

/**
 * Binding for R.layout.activity_group_change: the groups to choose for a patient and the save button.
 */
public final class ActivityGroupChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final SmartRefreshLayout rootRefresh;

  @NonNull
  public final RecyclerView rootRecycler;

  @NonNull
  public final BLTextView btnSave;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityGroupChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvTitle, @NonNull SmartRefreshLayout rootRefresh,
      @NonNull RecyclerView rootRecycler, @NonNull BLTextView btnSave) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.rootRefresh = rootRefresh;
    this.rootRecycler = rootRecycler;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent, which
    // bind needs; attaching is done afterwards by hand, and with a null parent that step throws.
    View root = inflater.inflate(R.layout.activity_group_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupChangeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing id: if tvTitle
    // is found but rootRefresh is not, the message names rootRefresh and the last two lookups
    // never run.
    missingId: {
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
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

      id = R.id.btnSave;
      BLTextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      return new ActivityGroupChangeBinding((ConstraintLayout) rootView, tvTitle, rootRefresh,
          rootRecycler, btnSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
