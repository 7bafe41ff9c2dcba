/*
 * Binds the views of the adapter_add_drugs_chinese_item layout to typed fields, so that callers
 * can reach a row's check image, its seven text views and its tvAdd view without repeated lookups.
 * Callers get an instance from either inflate overload, which inflates the layout and passes its
 * root to bind. They can also call bind directly on a root they already hold. bind looks up each
 * view by id in a fixed order. It builds the instance only when all nine views are present, and
 * otherwise throws, naming the first id that is absent.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.draneria.cdmdx.doctor.home.R;

/**
 * Every field is final and set once in the private constructor, so a binding keeps referring to
 * the same view tree for as long as it exists.
 */
public final class AdapterAddDrugsChineseItemBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns it typed as ConstraintLayout to match
   * the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemCheck;

  @NonNull
  public final AppCompatTextView itemTvBatchNumber;

  @NonNull
  public final AppCompatTextView itemTvManufacturer;

  @NonNull
  public final AppCompatTextView itemTvName;

  @NonNull
  public final AppCompatTextView itemTvOrigin;

  @NonNull
  public final AppCompatTextView itemTvPrice;

  @NonNull
  public final AppCompatTextView itemTvSpec;

  @NonNull
  public final AppCompatTextView itemTvStock;

  @NonNull
  public final BLTextView tvAdd;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private AdapterAddDrugsChineseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemCheck, @NonNull AppCompatTextView itemTvBatchNumber,
      @NonNull AppCompatTextView itemTvManufacturer, @NonNull AppCompatTextView itemTvName,
      @NonNull AppCompatTextView itemTvOrigin, @NonNull AppCompatTextView itemTvPrice,
      @NonNull AppCompatTextView itemTvSpec, @NonNull AppCompatTextView itemTvStock,
      @NonNull BLTextView tvAdd) {
    this.rootView = rootView;
    this.itemCheck = itemCheck;
    this.itemTvBatchNumber = itemTvBatchNumber;
    this.itemTvManufacturer = itemTvManufacturer;
    this.itemTvName = itemTvName;
    this.itemTvOrigin = itemTvOrigin;
    this.itemTvPrice = itemTvPrice;
    this.itemTvSpec = itemTvSpec;
    this.itemTvStock = itemTvStock;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddDrugsChineseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddDrugsChineseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater uses parent only to build layout
    // params and returns the layout root itself. Attaching happens in the check below, which calls
    // parent.addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_add_drugs_chinese_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing view is reported only after the root has
    // already joined parent.
    return bind(root);
  }

  @NonNull
  public static AdapterAddDrugsChineseItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // Lookups run in declaration order and id is overwritten before each one. For example, if
      // itemTvName is absent, the break leaves id equal to R.id.itemTvName and the views found
      // earlier are discarded.
      id = R.id.itemCheck;
      AppCompatImageView itemCheck = rootView.findViewById(id);
      if (itemCheck == null) {
        break missingId;
      }

      id = R.id.itemTvBatchNumber;
      AppCompatTextView itemTvBatchNumber = rootView.findViewById(id);
      if (itemTvBatchNumber == null) {
        break missingId;
      }

      id = R.id.itemTvManufacturer;
      AppCompatTextView itemTvManufacturer = rootView.findViewById(id);
      if (itemTvManufacturer == null) {
        break missingId;
      }

      id = R.id.itemTvName;
      AppCompatTextView itemTvName = rootView.findViewById(id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.itemTvOrigin;
      AppCompatTextView itemTvOrigin = rootView.findViewById(id);
      if (itemTvOrigin == null) {
        break missingId;
      }

      id = R.id.itemTvPrice;
      AppCompatTextView itemTvPrice = rootView.findViewById(id);
      if (itemTvPrice == null) {
        break missingId;
      }

      id = R.id.itemTvSpec;
      AppCompatTextView itemTvSpec = rootView.findViewById(id);
      if (itemTvSpec == null) {
        break missingId;
      }

      id = R.id.itemTvStock;
      AppCompatTextView itemTvStock = rootView.findViewById(id);
      if (itemTvStock == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      BLTextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A root of another class whose
      // children all match throws ClassCastException here instead of the NullPointerException
      // below.
      return new AdapterAddDrugsChineseItemBinding((ConstraintLayout) rootView, itemCheck,
          itemTvBatchNumber, itemTvManufacturer, itemTvName, itemTvOrigin, itemTvPrice, itemTvSpec,
          itemTvStock, tvAdd);
    }
    // getResourceName gives the full package:type/entry name, so the message ends with something
    // like id/itemTvName rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
