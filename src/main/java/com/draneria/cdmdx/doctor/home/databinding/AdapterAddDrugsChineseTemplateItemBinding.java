/*
 * Gives typed access to the five views of the adapter_add_drugs_chinese_template_item layout: a
 * check image, text views for local, name and spec, and tvAdd. Either inflate overload inflates
 * that layout and hands its root to bind, and bind can also be called alone on a root inflated
 * elsewhere. bind resolves the ids one at a time and constructs the binding only when all five
 * resolve.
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

public final class AdapterAddDrugsChineseTemplateItemBinding implements ViewBinding {
  /**
   * Held privately. getRoot returns this same instance on every call, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemCheck;

  @NonNull
  public final AppCompatTextView itemTvLocal;

  @NonNull
  public final AppCompatTextView itemTvName;

  @NonNull
  public final AppCompatTextView itemTvSpec;

  @NonNull
  public final BLTextView tvAdd;

  private AdapterAddDrugsChineseTemplateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemCheck, @NonNull AppCompatTextView itemTvLocal,
      @NonNull AppCompatTextView itemTvName, @NonNull AppCompatTextView itemTvSpec,
      @NonNull BLTextView tvAdd) {
    this.rootView = rootView;
    this.itemCheck = itemCheck;
    this.itemTvLocal = itemTvLocal;
    this.itemTvName = itemTvName;
    this.itemTvSpec = itemTvSpec;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddDrugsChineseTemplateItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so no parent-derived
    // layout params are created for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddDrugsChineseTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here: with a non-null parent it only supplies layout params. The
    // addView below attaches only when attachToParent is true, and then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.adapter_add_drugs_chinese_template_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddDrugsChineseTemplateItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.itemCheck;
      AppCompatImageView itemCheck = rootView.findViewById(id);
      if (itemCheck == null) {
        break missingId;
      }

      // Lookup order matters only for the error. With itemCheck found but itemTvLocal missing, id
      // stays R.id.itemTvLocal when the block is left, so that is the name reported.
      id = R.id.itemTvLocal;
      AppCompatTextView itemTvLocal = rootView.findViewById(id);
      if (itemTvLocal == null) {
        break missingId;
      }

      id = R.id.itemTvName;
      AppCompatTextView itemTvName = rootView.findViewById(id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.itemTvSpec;
      AppCompatTextView itemTvSpec = rootView.findViewById(id);
      if (itemTvSpec == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      BLTextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new AdapterAddDrugsChineseTemplateItemBinding((ConstraintLayout) rootView, itemCheck,
          itemTvLocal, itemTvName, itemTvSpec, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
