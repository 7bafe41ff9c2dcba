/*
 * Binds a dialog layout with a ConstraintLayout root to six typed child references: a number
 * input, an info container, an add button, and price, unit and use labels. Callers either inflate
 * the layout through this class or pass an existing tree to bind. Both paths run the same ordered
 * lookup, which stops at the first missing id and throws with that id's resource name. The
 * returned holder exposes every child as a non-null final field, and the root through getRoot.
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

public final class DialogAddDrugHintBinding implements ViewBinding {
  /**
   * Private so callers reach the root only via getRoot, which returns it as a ConstraintLayout
   * instead of a plain View.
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
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvUnit;

  @NonNull
  public final AppCompatTextView tvUse;

  private DialogAddDrugHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etNumber, @NonNull LinearLayoutCompat llInfo,
      @NonNull BLTextView tvAdd, @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvUnit,
      @NonNull AppCompatTextView tvUse) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.llInfo = llInfo;
    this.tvAdd = tvAdd;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddDrugHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddDrugHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always given to the inflater as false, and the child is added below
    // instead. A true flag with a null parent cannot work, since addView is called on the parent.
    View root = inflater.inflate(R.layout.dialog_add_drug_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddDrugHintBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etNumber;
      // findViewById searches this root and its descendants; the cast fails with
      // ClassCastException if the view found is not an AppCompatEditText.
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
      // tvAdd must be a BLTextView from the background library; a plain TextView under this id
      // would fail the cast.
      BLTextView tvAdd = (BLTextView) rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = (AppCompatTextView) rootView.findViewById(id);
      if (tvPrice == null) {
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

      // All six lookups succeeded, so every field is non-null; the root cast still throws if the
      // top view is not a ConstraintLayout.
      return new DialogAddDrugHintBinding((ConstraintLayout) rootView, etNumber, llInfo, tvAdd,
          tvPrice, tvUnit, tvUse);
    }
    // Checks run in declaration order, so if both tvPrice and tvUse are absent, only tvPrice is
    // named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
