/*
 * Binds the activity_income layout, resolving eight children under a LinearLayout root: a back
 * button, a RecyclerView, a SmartRefreshLayout, four text views and a padding view. inflate
 * creates the tree and hands it to bind; bind checks each id in declaration order and either
 * builds the holder with every reference set or throws for the first one absent. The fields are
 * final and public, so callers read the views directly and nothing is looked up again later.
 */
package com.draneria.cdmdx.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draneria.cdmdx.doctor.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton ivbBack;

  @NonNull
  public final RecyclerView rootRecycler;

  @NonNull
  public final SmartRefreshLayout rootRefresh;

  @NonNull
  public final AppCompatTextView tvAmountNum;

  @NonNull
  public final AppCompatTextView tvIncomeValue;

  @NonNull
  public final AppCompatTextView tvOrderValue;

  @NonNull
  public final AppCompatTextView tvRight;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewPadding;

  private ActivityIncomeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageButton ivbBack, @NonNull RecyclerView rootRecycler, @NonNull SmartRefreshLayout rootRefresh, @NonNull AppCompatTextView tvAmountNum, @NonNull AppCompatTextView tvIncomeValue, @NonNull AppCompatTextView tvOrderValue, @NonNull AppCompatTextView tvRight, @NonNull View viewPadding) {
    this.rootView = rootView;
    this.ivbBack = ivbBack;
    this.rootRecycler = rootRecycler;
    this.rootRefresh = rootRefresh;
    this.tvAmountNum = tvAmountNum;
    this.tvIncomeValue = tvIncomeValue;
    this.tvOrderValue = tvOrderValue;
    this.tvRight = tvRight;
    this.viewPadding = viewPadding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent build the root's layout params;
    // attaching happens below only on request and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeBinding bind(@NonNull View rootView) {
    // Each step stores the id it is about to look up, so the break leaves id pointing at the
    // missing view. For example, if ivbBack through tvIncomeValue exist but tvOrderValue does not,
    // id equals R.id.tvOrderValue and the tvRight and viewPadding lookups never run.
    int id;
    missingId: {
      id = R.id.ivbBack;
      AppCompatImageButton ivbBack = rootView.findViewById(id);
      if (ivbBack == null) {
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

      id = R.id.tvAmountNum;
      AppCompatTextView tvAmountNum = rootView.findViewById(id);
      if (tvAmountNum == null) {
        break missingId;
      }

      id = R.id.tvIncomeValue;
      AppCompatTextView tvIncomeValue = rootView.findViewById(id);
      if (tvIncomeValue == null) {
        break missingId;
      }

      id = R.id.tvOrderValue;
      AppCompatTextView tvOrderValue = rootView.findViewById(id);
      if (tvOrderValue == null) {
        break missingId;
      }

      id = R.id.tvRight;
      AppCompatTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.viewPadding;
      View viewPadding = rootView.findViewById(id);
      if (viewPadding == null) {
        break missingId;
      }

      return new ActivityIncomeBinding((LinearLayout) rootView, ivbBack, rootRecycler, rootRefresh, tvAmountNum, tvIncomeValue, tvOrderValue, tvRight, viewPadding);
    }
    // Only the failure path reaches here, so no partly filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
