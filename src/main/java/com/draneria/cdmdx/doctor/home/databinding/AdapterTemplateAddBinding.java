/*
 * Binds the five child views of the adapter_template_add layout under a ConstraintLayout root: two
 * BLTextView children, two text views and an image. The inflate overloads inflate the layout and
 * pass the root to bind. bind finds each child by id and returns the binding, or throws a
 * NullPointerException naming the first id not found.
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

public final class AdapterTemplateAddBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout. bind casts to it only after all lookups succeed, so a wrong root
   * type shows up as ClassCastException only when every child id is present.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView itemBtnDelete;

  @NonNull
  public final BLTextView itemBtnEditDosage;

  @NonNull
  public final AppCompatTextView itemTvContent;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  @NonNull
  public final AppCompatImageView ivOverdue;

  /**
   * Reached only from bind, once all five views are confirmed non-null.
   */
  private AdapterTemplateAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView itemBtnDelete, @NonNull BLTextView itemBtnEditDosage,
      @NonNull AppCompatTextView itemTvContent, @NonNull AppCompatTextView itemTvTitle,
      @NonNull AppCompatImageView ivOverdue) {
    this.rootView = rootView;
    this.itemBtnDelete = itemBtnDelete;
    this.itemBtnEditDosage = itemBtnEditDosage;
    this.itemTvContent = itemTvContent;
    this.itemTvTitle = itemTvTitle;
    this.ivOverdue = ivOverdue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTemplateAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTemplateAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here, so the returned view is the layout root itself; when attachToParent
    // is true the code adds it to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_template_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTemplateAddBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the failure path after the labeled block knows which
    // view was absent.
    int id;
    missingId: {
      // Order matters only for reporting: with both itemTvTitle and ivOverdue missing, the break
      // happens at itemTvTitle, so only that id appears in the message.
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

      id = R.id.itemTvContent;
      AppCompatTextView itemTvContent = rootView.findViewById(id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.itemTvTitle;
      AppCompatTextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.ivOverdue;
      AppCompatImageView ivOverdue = rootView.findViewById(id);
      if (ivOverdue == null) {
        break missingId;
      }

      return new AdapterTemplateAddBinding((ConstraintLayout) rootView, itemBtnDelete,
          itemBtnEditDosage, itemTvContent, itemTvTitle, ivOverdue);
    }
    // Looks up the readable name of the failing id to build the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
