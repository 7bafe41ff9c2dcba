/*
 * Binds the adapter_income layout to typed fields for its five text views, so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass an already inflated root straight to bind. bind
 * checks each id in a fixed order and throws on the first one absent, so a constructed binding
 * never holds a null view. getRoot returns the ConstraintLayout that bind received.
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

import com.draneria.cdmdx.doctor.mine.R;

public final class AdapterIncomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemTvAmount;

  @NonNull
  public final AppCompatTextView itemTvMonth;

  @NonNull
  public final AppCompatTextView itemTvOrder;

  @NonNull
  public final AppCompatTextView itemTvSettle;

  @NonNull
  public final AppCompatTextView itemTvYear;

  /**
   * Private, so every instance comes through bind, which has already checked that each view
   * exists.
   */
  private AdapterIncomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemTvAmount, @NonNull AppCompatTextView itemTvMonth,
      @NonNull AppCompatTextView itemTvOrder, @NonNull AppCompatTextView itemTvSettle,
      @NonNull AppCompatTextView itemTvYear) {
    this.rootView = rootView;
    this.itemTvAmount = itemTvAmount;
    this.itemTvMonth = itemTvMonth;
    this.itemTvOrder = itemTvOrder;
    this.itemTvSettle = itemTvSettle;
    this.itemTvYear = itemTvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while parent
    // still supplies LayoutParams. The root is then added by hand, so bind always receives the
    // inflated view.
    View root = inflater.inflate(R.layout.adapter_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIncomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it names the view that was not found.
      // For example, if itemTvMonth is absent, id still holds R.id.itemTvMonth and the message
      // ends in id/itemTvMonth.
      id = R.id.itemTvAmount;
      AppCompatTextView itemTvAmount = rootView.findViewById(id);
      if (itemTvAmount == null) {
        break missingId;
      }

      id = R.id.itemTvMonth;
      AppCompatTextView itemTvMonth = rootView.findViewById(id);
      if (itemTvMonth == null) {
        break missingId;
      }

      id = R.id.itemTvOrder;
      AppCompatTextView itemTvOrder = rootView.findViewById(id);
      if (itemTvOrder == null) {
        break missingId;
      }

      id = R.id.itemTvSettle;
      AppCompatTextView itemTvSettle = rootView.findViewById(id);
      if (itemTvSettle == null) {
        break missingId;
      }

      id = R.id.itemTvYear;
      AppCompatTextView itemTvYear = rootView.findViewById(id);
      if (itemTvYear == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type raises
      // ClassCastException here instead of the missing-view error.
      return new AdapterIncomeBinding((ConstraintLayout) rootView, itemTvAmount, itemTvMonth,
          itemTvOrder, itemTvSettle, itemTvYear);
    }
    // Reached only through a break, so id is the first lookup that returned null. getResourceName
    // turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
