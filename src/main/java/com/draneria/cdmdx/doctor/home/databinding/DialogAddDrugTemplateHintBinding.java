/*
 * Binds a dialog layout with a ConstraintLayout root to five typed child references: a number
 * input, an info container, an add button, and unit and use labels. The inflate overloads build
 * the view tree and then delegate to bind. bind resolves each id in a fixed order and returns a
 * holder whose fields are all non-null, or throws naming the first missing id. The field set
 * matches the other add-drug hint binding, minus the price label.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.draneria.cdmdx.doctor.home.R;

public final class DialogAddDrugTemplateHintBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etNumber;

  @NonNull
  public final LinearLayoutCompat llInfo;

  @NonNull
  public final BLTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvUnit;

  @NonNull
  public final AppCompatTextView tvUse;

  private DialogAddDrugTemplateHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etNumber, @NonNull LinearLayoutCompat llInfo,
      @NonNull BLTextView tvAdd, @NonNull AppCompatTextView tvUnit,
      @NonNull AppCompatTextView tvUse) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.llInfo = llInfo;
    this.tvAdd = tvAdd;
    this.tvUnit = tvUnit;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddDrugTemplateHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree without a parent; the caller adds getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddDrugTemplateHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only shapes layout params; adding to it happens in the next step, and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_add_drug_template_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddDrugTemplateHintBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etNumber;
      // R.id constants are shared across the module, so etNumber resolves the same way as in other
      // layouts, but the search covers only this root's subtree.
      AppCompatEditText etNumber = (AppCompatEditText) rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayoutCompat llInfo = (LinearLayoutCompat) rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      // A view under tvAdd that is not a BLTextView makes this cast throw ClassCastException
      // instead of reaching the null check.
      BLTextView tvAdd = (BLTextView) rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      AppCompatTextView tvUnit = (AppCompatTextView) rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvUse;
      AppCompatTextView tvUse = (AppCompatTextView) rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      // The root is cast last, so a root of the wrong type is caught only after all five children
      // were found.
      return new DialogAddDrugTemplateHintBinding((ConstraintLayout) rootView, etNumber, llInfo,
          tvAdd, tvUnit, tvUse);
    }
    // id holds the constant that failed; for a missing tvUnit, the message names tvUnit's full
    // resource name and no later ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
