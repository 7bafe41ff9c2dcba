/*
 * Gives typed access to the six views of the adapter_income_detail layout: five AppCompatTextView
 * fields and one BLTextView from the background library. Both inflate overloads funnel into bind,
 * which looks up each id under the root in declaration order and throws on the first that is
 * absent. The resulting object only holds view references and keeps no other state. getRoot hands
 * back the ConstraintLayout root.
 */
package com.draneria.cdmdx.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.draneria.cdmdx.doctor.mine.R;

public final class AdapterIncomeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemTvName;

  @NonNull
  public final AppCompatTextView itemTvPrice;

  @NonNull
  public final AppCompatTextView itemTvSexAge;

  @NonNull
  public final AppCompatTextView itemTvStatue;

  @NonNull
  public final AppCompatTextView itemTvTime;

  /**
   * Assigned from findViewById as a BLTextView, so the view with this id must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final BLTextView itemTvType;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private AdapterIncomeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemTvName, @NonNull AppCompatTextView itemTvPrice,
      @NonNull AppCompatTextView itemTvSexAge, @NonNull AppCompatTextView itemTvStatue,
      @NonNull AppCompatTextView itemTvTime, @NonNull BLTextView itemTvType) {
    this.rootView = rootView;
    this.itemTvName = itemTvName;
    this.itemTvPrice = itemTvPrice;
    this.itemTvSexAge = itemTvSexAge;
    this.itemTvStatue = itemTvStatue;
    this.itemTvTime = itemTvTime;
    this.itemTvType = itemTvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root instead of parent, while parent
    // still provides LayoutParams.
    View root = inflater.inflate(R.layout.adapter_income_detail, parent, false);
    if (attachToParent) {
      // Attaching after inflating keeps root pointing at the inflated view. parent must be
      // non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIncomeDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checks run top to bottom and stop at the first miss. If several views are absent, only the
      // earliest in this order is reported, starting with itemTvName.
      id = R.id.itemTvName;
      AppCompatTextView itemTvName = rootView.findViewById(id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.itemTvPrice;
      AppCompatTextView itemTvPrice = rootView.findViewById(id);
      if (itemTvPrice == null) {
        break missingId;
      }

      id = R.id.itemTvSexAge;
      AppCompatTextView itemTvSexAge = rootView.findViewById(id);
      if (itemTvSexAge == null) {
        break missingId;
      }

      id = R.id.itemTvStatue;
      AppCompatTextView itemTvStatue = rootView.findViewById(id);
      if (itemTvStatue == null) {
        break missingId;
      }

      id = R.id.itemTvTime;
      AppCompatTextView itemTvTime = rootView.findViewById(id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.itemTvType;
      BLTextView itemTvType = rootView.findViewById(id);
      if (itemTvType == null) {
        break missingId;
      }

      // Every field is known non-null here. The cast still requires the root to be a
      // ConstraintLayout.
      return new AdapterIncomeDetailBinding((ConstraintLayout) rootView, itemTvName, itemTvPrice,
          itemTvSexAge, itemTvStatue, itemTvTime, itemTvType);
    }
    // id holds whichever lookup broke out, and its resource name is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
