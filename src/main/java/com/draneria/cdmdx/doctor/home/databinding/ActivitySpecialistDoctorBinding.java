/*
 * Binds the activity_specialist_doctor layout, exposing a BLEditText, a RecyclerView and a
 * SmartRefreshLayout below a ConstraintLayout root. The inflate overloads create the view tree and
 * pass it to bind. bind can also take a root inflated elsewhere, provided it carries all three
 * ids.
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

import com.noober.background.view.BLEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draneria.cdmdx.doctor.home.R;

public final class ActivitySpecialistDoctorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLEditText editSearch;

  @NonNull
  public final RecyclerView rootRecycler;

  @NonNull
  public final SmartRefreshLayout rootRefresh;

  private ActivitySpecialistDoctorBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLEditText editSearch, @NonNull RecyclerView rootRecycler,
      @NonNull SmartRefreshLayout rootRefresh) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.rootRecycler = rootRecycler;
    this.rootRefresh = rootRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialistDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root neither receives parent layout
    // parameters nor is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialistDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the root is added afterwards
    // by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_specialist_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialistDoctorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // Lookup order is editSearch, rootRecycler, rootRefresh. If both list views are absent, only
    // rootRecycler is reported, because the block exits at the first failure.
    missingId: {
      id = R.id.editSearch;
      BLEditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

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

      // The cast to ConstraintLayout throws ClassCastException for any other root type.
      return new ActivitySpecialistDoctorBinding((ConstraintLayout) rootView, editSearch,
          rootRecycler, rootRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
