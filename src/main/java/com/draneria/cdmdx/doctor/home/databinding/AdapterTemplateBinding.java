/*
 * Binds the ten child views of the adapter_template layout to public final fields under a
 * ConstraintLayout root, among them a nested RecyclerView and two BLTextView children. Inflation
 * always goes through bind, which can also be called on a view inflated elsewhere. bind checks the
 * ids one by one in a fixed order, stops at the first that is absent, and throws a
 * NullPointerException with that id's resource name. Only when all ten are found does it build the
 * binding. Since the fields are final and set once, one binding object matches one inflated view
 * tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.draneria.cdmdx.doctor.home.R;

public final class AdapterTemplateBinding implements ViewBinding {
  /**
   * The layout root; getRoot returns it typed as ConstraintLayout, which the cast in bind
   * guarantees.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView itemBtnDelete;

  @NonNull
  public final BLTextView itemBtnEditDosage;

  @NonNull
  public final View itemDivide;

  /**
   * Nested list view; the binding does not configure it, so the caller must attach an adapter
   * before it shows any rows.
   */
  @NonNull
  public final RecyclerView itemListInfo;

  @NonNull
  public final AppCompatImageView itemNext;

  @NonNull
  public final BLView itemTitleTag;

  @NonNull
  public final AppCompatTextView itemTvName;

  @NonNull
  public final AppCompatTextView itemTvNum;

  @NonNull
  public final AppCompatTextView itemTvSubTitle;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  /**
   * Private: the only caller is bind, after every argument has been checked for null.
   */
  private AdapterTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView itemBtnDelete, @NonNull BLTextView itemBtnEditDosage,
      @NonNull View itemDivide, @NonNull RecyclerView itemListInfo, @NonNull AppCompatImageView itemNext,
      @NonNull BLView itemTitleTag, @NonNull AppCompatTextView itemTvName,
      @NonNull AppCompatTextView itemTvNum, @NonNull AppCompatTextView itemTvSubTitle,
      @NonNull AppCompatTextView itemTvTitle) {
    this.rootView = rootView;
    this.itemBtnDelete = itemBtnDelete;
    this.itemBtnEditDosage = itemBtnEditDosage;
    this.itemDivide = itemDivide;
    this.itemListInfo = itemListInfo;
    this.itemNext = itemNext;
    this.itemTitleTag = itemTitleTag;
    this.itemTvName = itemTvName;
    this.itemTvNum = itemTvNum;
    this.itemTvSubTitle = itemTvSubTitle;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment.
   */
  @NonNull
  public static AdapterTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; if attachToParent is true the root is added below, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTemplateBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so the failure path can read the id whose lookup
    // returned null.
    int id;
    // Ten lookups run in field order, each breaking out on null. Example: when itemNext is absent,
    // itemBtnDelete through itemListInfo pass, id becomes R.id.itemNext, the break skips the
    // remaining five lookups, and the exception reports itemNext.
    missingId: {
      id = R.id.itemBtnDelete;
      BLTextView itemBtnDelete = rootView.findViewById(id);
      if (itemBtnDelete == null) {
        break missingId;
      }

      id = R.id.itemBtnEditDosage;
      BLTextView itemBtnEditDosage = rootView.findViewById(id);
      if (itemBtnEditDosage == null) {
        break missingId;
      }

      id = R.id.itemDivide;
      View itemDivide = rootView.findViewById(id);
      if (itemDivide == null) {
        break missingId;
      }

      id = R.id.itemListInfo;
      RecyclerView itemListInfo = rootView.findViewById(id);
      if (itemListInfo == null) {
        break missingId;
      }

      id = R.id.itemNext;
      AppCompatImageView itemNext = rootView.findViewById(id);
      if (itemNext == null) {
        break missingId;
      }

      id = R.id.itemTitleTag;
      BLView itemTitleTag = rootView.findViewById(id);
      if (itemTitleTag == null) {
        break missingId;
      }

      id = R.id.itemTvName;
      AppCompatTextView itemTvName = rootView.findViewById(id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.itemTvNum;
      AppCompatTextView itemTvNum = rootView.findViewById(id);
      if (itemTvNum == null) {
        break missingId;
      }

      id = R.id.itemTvSubTitle;
      AppCompatTextView itemTvSubTitle = rootView.findViewById(id);
      if (itemTvSubTitle == null) {
        break missingId;
      }

      id = R.id.itemTvTitle;
      AppCompatTextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      return new AdapterTemplateBinding((ConstraintLayout) rootView, itemBtnDelete,
          itemBtnEditDosage, itemDivide, itemListInfo, itemNext, itemTitleTag, itemTvName,
          itemTvNum, itemTvSubTitle, itemTvTitle);
    }
    // Only this path turns the id into a name, giving a message of "Missing required view with ID:
    // " followed by the package:id/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
