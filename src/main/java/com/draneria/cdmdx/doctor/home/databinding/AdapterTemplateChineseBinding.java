/*
 * Holds direct references to the child views of one inflated adapter_template_chinese row, whose
 * root is a ConstraintLayout, so a list adapter can fill it without repeated lookups. Both inflate
 * overloads end in bind. bind resolves each child by ID, casts the root and passes all of them to
 * the private constructor, so an instance exists only once all ten children were found. The final
 * fields are set once, and getRoot returns the root that bind received.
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

public final class AdapterTemplateChineseBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout so callers need no cast.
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
   * No adapter or layout manager is set here, so the caller must give this nested list both before
   * it shows any items.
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

  private AdapterTemplateChineseBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView itemBtnDelete, @NonNull BLTextView itemBtnEditDosage,
      @NonNull View itemDivide, @NonNull RecyclerView itemListInfo,
      @NonNull AppCompatImageView itemNext, @NonNull BLView itemTitleTag,
      @NonNull AppCompatTextView itemTvName, @NonNull AppCompatTextView itemTvNum,
      @NonNull AppCompatTextView itemTvSubTitle, @NonNull AppCompatTextView itemTvTitle) {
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
   * Inflates with no parent, so layout_ attributes on the root are not applied against any
   * container and the view stays detached.
   */
  @NonNull
  public static AdapterTemplateChineseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent reaches the inflater with attach false, so the root gets layout params that fit the
   * parent's type while attaching is left to addView. With attachToParent true, parent must be
   * non-null or addView throws NullPointerException.
   */
  @NonNull
  public static AdapterTemplateChineseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_template_chinese, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTemplateChineseBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup leaves this labeled block with id still holding the ID just tried. For
    // example, if itemBtnDelete and itemBtnEditDosage exist but itemDivide does not, id stays
    // R.id.itemDivide and only that view is reported.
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

      // The root is cast only after all children were found, so a wrong root type throws
      // ClassCastException rather than the missing-view error.
      return new AdapterTemplateChineseBinding((ConstraintLayout) rootView, itemBtnDelete,
          itemBtnEditDosage, itemDivide, itemListInfo, itemNext, itemTitleTag, itemTvName, itemTvNum,
          itemTvSubTitle, itemTvTitle);
    }
    // getResourceName returns the package:type/entry form, such as a name ending in
    // :id/itemDivide, which makes the missing view readable in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
