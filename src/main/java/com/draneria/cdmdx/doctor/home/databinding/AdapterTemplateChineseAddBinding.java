/*
 * Binds the six child views of the adapter_template_chinese_add layout under a ConstraintLayout
 * root, including one editable AppCompatEditText. inflate builds the view tree and passes its root
 * to bind. bind locates every child by id in a fixed order and returns the binding, or throws a
 * NullPointerException naming the first id not present.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draneria.cdmdx.doctor.home.R;

public final class AdapterTemplateChineseAddBinding implements ViewBinding {
  /**
   * Root view; bind casts the passed view to ConstraintLayout, so the layout's root element must
   * be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemIvOverdue;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  @NonNull
  public final AppCompatTextView tvDelete;

  /**
   * Declared as AppCompatEditText, so the view with this id must be an edit text. findViewById's
   * generic result is assigned without a check, and a different view type fails with
   * ClassCastException at that assignment in bind.
   */
  @NonNull
  public final AppCompatEditText tvSpecNumber;

  @NonNull
  public final AppCompatTextView tvUnit;

  @NonNull
  public final AppCompatTextView tvUse;

  /**
   * Only bind constructs this, after checking all six views.
   */
  private AdapterTemplateChineseAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemIvOverdue, @NonNull AppCompatTextView itemTvTitle,
      @NonNull AppCompatTextView tvDelete, @NonNull AppCompatEditText tvSpecNumber,
      @NonNull AppCompatTextView tvUnit, @NonNull AppCompatTextView tvUse) {
    this.rootView = rootView;
    this.itemIvOverdue = itemIvOverdue;
    this.itemTvTitle = itemTvTitle;
    this.tvDelete = tvDelete;
    this.tvSpecNumber = tvSpecNumber;
    this.tvUnit = tvUnit;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout parameters.
   */
  @NonNull
  public static AdapterTemplateChineseAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTemplateChineseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is handled below rather than by the inflater, so the value returned here is
    // always the layout root.
    View root = inflater.inflate(R.layout.adapter_template_chinese_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTemplateChineseAddBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup for the error path after the block.
    int id;
    // Lookups run in field order; for example, if tvUnit and tvUse are both absent, the break
    // occurs at tvUnit, and only that id is reported.
    missingId: {
      id = R.id.itemIvOverdue;
      AppCompatImageView itemIvOverdue = rootView.findViewById(id);
      if (itemIvOverdue == null) {
        break missingId;
      }

      id = R.id.itemTvTitle;
      AppCompatTextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      AppCompatTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvSpecNumber;
      AppCompatEditText tvSpecNumber = rootView.findViewById(id);
      if (tvSpecNumber == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      AppCompatTextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvUse;
      AppCompatTextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      return new AdapterTemplateChineseAddBinding((ConstraintLayout) rootView, itemIvOverdue,
          itemTvTitle, tvDelete, tvSpecNumber, tvUnit, tvUse);
    }
    // Converts the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
