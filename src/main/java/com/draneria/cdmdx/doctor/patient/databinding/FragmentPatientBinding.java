/*
 * Gives typed access to the patients tab's views: a status-bar spacer, the search field, two text
 * entries, a pull-to-refresh container and a list, all built from the fragment_patient layout.
 * inflate delegates to bind, which resolves six required ids one after another and throws on the
 * first missing one. A binding that is built successfully therefore never holds a null view.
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
 * Binding for R.layout.fragment_patient: the patients tab with its search box, mass-message and group-management entries and the group list.
 */
public final class FragmentPatientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewPadding;

  @NonNull
  public final BLTextView tvSearch;

  @NonNull
  public final AppCompatTextView tvGroupMsg;

  @NonNull
  public final AppCompatTextView tvManageGroup;

  @NonNull
  public final SmartRefreshLayout rootRefresh;

  @NonNull
  public final RecyclerView rootRecycler;

  /**
   * Private, so instances come only from bind and every field is known to be non-null.
   */
  private FragmentPatientBinding(@NonNull ConstraintLayout rootView, @NonNull View viewPadding,
      @NonNull BLTextView tvSearch, @NonNull AppCompatTextView tvGroupMsg,
      @NonNull AppCompatTextView tvManageGroup, @NonNull SmartRefreshLayout rootRefresh,
      @NonNull RecyclerView rootRecycler) {
    this.rootView = rootView;
    this.viewPadding = viewPadding;
    this.tvSearch = tvSearch;
    this.tvGroupMsg = tvGroupMsg;
    this.tvManageGroup = tvManageGroup;
    this.rootRefresh = rootRefresh;
    this.rootRecycler = rootRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached and without a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater: the view is added by hand below, and that
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, viewPadding first; findViewById also matches rootView
    // itself and searches all its descendants, so a required view may sit at any depth.
    missingId: {
      id = R.id.viewPadding;
      View viewPadding = rootView.findViewById(id);
      if (viewPadding == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      BLTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvGroupMsg;
      AppCompatTextView tvGroupMsg = rootView.findViewById(id);
      if (tvGroupMsg == null) {
        break missingId;
      }

      id = R.id.tvManageGroup;
      AppCompatTextView tvManageGroup = rootView.findViewById(id);
      if (tvManageGroup == null) {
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

      // rootView is cast to ConstraintLayout, so this binding only fits a layout whose root is
      // one.
      return new FragmentPatientBinding((ConstraintLayout) rootView, viewPadding, tvSearch,
          tvGroupMsg, tvManageGroup, rootRefresh, rootRecycler);
    }
    // Reached only through a break, so id still holds the failed lookup, e.g. R.id.tvManageGroup
    // if that view is absent; getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
