/*
 * Binds a ConstraintLayout-rooted layout and exposes thirteen required child views as public final
 * fields, among them two RecyclerViews, a search field, a FlexboxLayout and a SmartRefreshLayout.
 * Inflation through either inflate overload, or a root supplied by the caller, passes through
 * bind, which resolves each child by ID before the private constructor runs. Binding is all or
 * nothing: one absent child aborts with a NullPointerException naming it, and a root of another
 * type aborts with a ClassCastException.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draneria.cdmdx.doctor.home.R;

public final class ActivityAddDrugsChineseBinding implements ViewBinding {
  /**
   * Returned by getRoot and not public, because callers reach the root only through that accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLEditText etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final FlexboxLayout llListTitle;

  @NonNull
  public final LinearLayoutCompat llListTitle2;

  @NonNull
  public final SmartRefreshLayout rootRefresh;

  @NonNull
  public final RecyclerView rvClassified;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final BLTextView tvBtnConfirm;

  @NonNull
  public final AppCompatTextView tvClassifiedTitle;

  @NonNull
  public final AppCompatTextView tvSelectDrugStore;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewDivide;

  @NonNull
  public final View viewPadding;

  /**
   * Private so that instances come only from bind, which checks every argument first. The
   * parameter order must match the call at the end of bind.
   */
  private ActivityAddDrugsChineseBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLEditText etSearch, @NonNull AppCompatImageView ivBack,
      @NonNull FlexboxLayout llListTitle, @NonNull LinearLayoutCompat llListTitle2,
      @NonNull SmartRefreshLayout rootRefresh, @NonNull RecyclerView rvClassified,
      @NonNull RecyclerView rvList, @NonNull BLTextView tvBtnConfirm,
      @NonNull AppCompatTextView tvClassifiedTitle, @NonNull AppCompatTextView tvSelectDrugStore,
      @NonNull View viewBg, @NonNull View viewDivide, @NonNull View viewPadding) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.llListTitle = llListTitle;
    this.llListTitle2 = llListTitle2;
    this.rootRefresh = rootRefresh;
    this.rvClassified = rvClassified;
    this.rvList = rvList;
    this.tvBtnConfirm = tvBtnConfirm;
    this.tvClassifiedTitle = tvClassifiedTitle;
    this.tvSelectDrugStore = tvSelectDrugStore;
    this.viewBg = viewBg;
    this.viewDivide = viewDivide;
    this.viewPadding = viewPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDrugsChineseBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this form when the screen sets the root itself. With no parent, layout parameters
    // declared on the root element are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDrugsChineseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater returns the layout root rather than the parent,
    // which is what bind expects to receive.
    View root = inflater.inflate(R.layout.activity_add_drugs_chinese, parent, false);
    // Attaching by hand after inflation keeps root as the layout's own view. On this path parent
    // must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDrugsChineseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with break,
    // skipping the constructor call.
    missingId: {
      // Assigning id before searching lets the error path know which view was missing. With
      // etSearch present but ivBack absent, id holds R.id.ivBack when the block is left.
      id = R.id.etSearch;
      BLEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llListTitle;
      FlexboxLayout llListTitle = rootView.findViewById(id);
      if (llListTitle == null) {
        break missingId;
      }

      id = R.id.llListTitle2;
      LinearLayoutCompat llListTitle2 = rootView.findViewById(id);
      if (llListTitle2 == null) {
        break missingId;
      }

      id = R.id.rootRefresh;
      SmartRefreshLayout rootRefresh = rootView.findViewById(id);
      if (rootRefresh == null) {
        break missingId;
      }

      id = R.id.rvClassified;
      RecyclerView rvClassified = rootView.findViewById(id);
      if (rvClassified == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvBtnConfirm;
      BLTextView tvBtnConfirm = rootView.findViewById(id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      id = R.id.tvClassifiedTitle;
      AppCompatTextView tvClassifiedTitle = rootView.findViewById(id);
      if (tvClassifiedTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectDrugStore;
      AppCompatTextView tvSelectDrugStore = rootView.findViewById(id);
      if (tvSelectDrugStore == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      id = R.id.viewPadding;
      View viewPadding = rootView.findViewById(id);
      if (viewPadding == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast is the step that fails if the
      // root is not a ConstraintLayout.
      return new ActivityAddDrugsChineseBinding((ConstraintLayout) rootView, etSearch, ivBack,
          llListTitle, llListTitle2, rootRefresh, rvClassified, rvList, tvBtnConfirm,
          tvClassifiedTitle, tvSelectDrugStore, viewBg, viewDivide, viewPadding);
    }
    // Converts the stored ID to its resource name so the message identifies the view in readable
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
