/*
 * Binds the adapter_add_visit_diagnose_choice_child layout, whose root is a LinearLayout, to six
 * typed fields: etInfo, four image views for delete, down, edit and up, and a title text view.
 * inflate builds the view tree and passes its root to bind, and bind can also be used alone on a
 * root inflated elsewhere. bind looks up the six ids in turn and throws on the first one that is
 * absent, naming it.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLEditText;
import com.draneria.cdmdx.doctor.home.R;

public final class AdapterAddVisitDiagnoseChoiceChildBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind, and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLEditText etInfo;

  @NonNull
  public final AppCompatImageView itemIvDelete;

  @NonNull
  public final AppCompatImageView itemIvDown;

  @NonNull
  public final AppCompatImageView itemIvEdit;

  @NonNull
  public final AppCompatImageView itemIvUp;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  /**
   * Private: bind is its only caller and passes views already checked for null.
   */
  private AdapterAddVisitDiagnoseChoiceChildBinding(@NonNull LinearLayout rootView,
      @NonNull BLEditText etInfo, @NonNull AppCompatImageView itemIvDelete,
      @NonNull AppCompatImageView itemIvDown, @NonNull AppCompatImageView itemIvEdit,
      @NonNull AppCompatImageView itemIvUp, @NonNull AppCompatTextView itemTvTitle) {
    this.rootView = rootView;
    this.etInfo = etInfo;
    this.itemIvDelete = itemIvDelete;
    this.itemIvDown = itemIvDown;
    this.itemIvEdit = itemIvEdit;
    this.itemIvUp = itemIvUp;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddVisitDiagnoseChoiceChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_width and layout_height are not turned into layout
    // params, and this one-argument form offers no way to supply a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddVisitDiagnoseChoiceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout root rather than
    // parent. Attaching is left to the check below, which calls parent.addView and so needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_add_visit_diagnose_choice_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddVisitDiagnoseChoiceChildBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // etInfo is looked up first, so a root lacking every id is reported as missing etInfo. A
      // root with etInfo and itemIvDelete but no itemIvDown breaks with id set to R.id.itemIvDown.
      id = R.id.etInfo;
      BLEditText etInfo = rootView.findViewById(id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.itemIvDelete;
      AppCompatImageView itemIvDelete = rootView.findViewById(id);
      if (itemIvDelete == null) {
        break missingId;
      }

      id = R.id.itemIvDown;
      AppCompatImageView itemIvDown = rootView.findViewById(id);
      if (itemIvDown == null) {
        break missingId;
      }

      id = R.id.itemIvEdit;
      AppCompatImageView itemIvEdit = rootView.findViewById(id);
      if (itemIvEdit == null) {
        break missingId;
      }

      id = R.id.itemIvUp;
      AppCompatImageView itemIvUp = rootView.findViewById(id);
      if (itemIvUp == null) {
        break missingId;
      }

      id = R.id.itemTvTitle;
      AppCompatTextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even when all
      // six children were found.
      return new AdapterAddVisitDiagnoseChoiceChildBinding((LinearLayout) rootView, etInfo,
          itemIvDelete, itemIvDown, itemIvEdit, itemIvUp, itemTvTitle);
    }
    // Turns the id held when the block was left into its readable name, so the message names a
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
