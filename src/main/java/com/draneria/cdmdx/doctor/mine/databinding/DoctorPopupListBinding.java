/*
 * Binds the doctor_popup_list layout, a LinearLayoutCompat root that holds one RecyclerView,
 * rvPopup. Callers get it through inflate, which builds the tree and calls bind, or through bind
 * on a tree that already exists. bind throws, naming rvPopup, if the list is absent.
 */
package com.draneria.cdmdx.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draneria.cdmdx.doctor.mine.R;

public final class DoctorPopupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Only located here; this binding sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView rvPopup;

  private DoctorPopupListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvPopup) {
    this.rootView = rootView;
    this.rvPopup = rvPopup;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctorPopupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctorPopupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.doctor_popup_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any add, so a missing rvPopup throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static DoctorPopupListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rvPopup;
      RecyclerView rvPopup = rootView.findViewById(id);
      if (rvPopup == null) {
        break missingId;
      }

      // A root of any class other than LinearLayoutCompat fails this cast with a
      // ClassCastException.
      return new DoctorPopupListBinding((LinearLayoutCompat) rootView, rvPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
