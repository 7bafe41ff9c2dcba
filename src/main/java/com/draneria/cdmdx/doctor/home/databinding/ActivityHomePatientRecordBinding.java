/*
 * Binds the activity_home_patient_record layout: it holds the root, a RecyclerView, a
 * SmartRefreshLayout and two header views. Callers inflate the layout and bind it in one step
 * through an inflate overload, or call bind on an existing view. bind returns an instance only
 * when all four ids resolve and otherwise throws NullPointerException naming the first missing id.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draneria.cdmdx.doctor.home.R;

public final class ActivityHomePatientRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rootRecycler;

  /**
   * Resolved by id from the root like the other fields. Whether it contains rootRecycler depends
   * on the layout, not on anything checked here.
   */
  @NonNull
  public final SmartRefreshLayout rootRefresh;

  @NonNull
  public final BLView tvRecordTag;

  @NonNull
  public final AppCompatTextView tvRecordTitle;

  private ActivityHomePatientRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rootRecycler, @NonNull SmartRefreshLayout rootRefresh,
      @NonNull BLView tvRecordTag, @NonNull AppCompatTextView tvRecordTitle) {
    this.rootView = rootView;
    this.rootRecycler = rootRecycler;
    this.rootRefresh = rootRefresh;
    this.tvRecordTag = tvRecordTag;
    this.tvRecordTitle = tvRecordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomePatientRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomePatientRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout parameters, with attachment left to the check below. A null
    // parent here simply means the root gets none.
    View root = inflater.inflate(R.layout.activity_home_patient_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomePatientRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in declaration order, so rootRecycler is checked first and is the one reported
      // if it and any later view are both missing.
      id = R.id.rootRecycler;
      RecyclerView rootRecycler = rootView.findViewById(id);
      if (rootRecycler == null) {
        break missingId;
      }

      id = R.id.rootRefresh;
      SmartRefreshLayout rootRefresh = rootView.findViewById(id);
      if (rootRefresh == null) {
        break missingId;
      }

      id = R.id.tvRecordTag;
      BLView tvRecordTag = rootView.findViewById(id);
      if (tvRecordTag == null) {
        break missingId;
      }

      id = R.id.tvRecordTitle;
      AppCompatTextView tvRecordTitle = rootView.findViewById(id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      // Both the four lookups and the ConstraintLayout cast of the root must succeed; a failed
      // cast throws ClassCastException instead of the missing-view error.
      return new ActivityHomePatientRecordBinding((ConstraintLayout) rootView, rootRecycler,
          rootRefresh, tvRecordTag, tvRecordTitle);
    }
    // id holds the failing lookup's id, and its full resource name is joined onto the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
