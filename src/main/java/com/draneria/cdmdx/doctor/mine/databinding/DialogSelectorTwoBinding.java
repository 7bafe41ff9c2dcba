/*
 * Binds the dialog_selector_two layout, whose ConstraintLayout root holds two WheelView pickers,
 * two labels and the cancel and confirm labels. The inflate methods build the tree and pass it to
 * bind. bind finds the six required views by id in a fixed order, throws on the first one that is
 * missing, and only then calls the private constructor. The fields are final references, and the
 * binding puts no data on the wheels.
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

import com.contrarywind.view.WheelView;
import com.draneria.cdmdx.doctor.mine.R;

public final class DialogSelectorTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvOne;

  @NonNull
  public final AppCompatTextView tvTwo;

  /**
   * Both WheelView fields are only located by bind; item adapters and listeners are left to the
   * code that uses this binding.
   */
  @NonNull
  public final WheelView wheelOne;

  @NonNull
  public final WheelView wheelTwo;

  private DialogSelectorTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvOne, @NonNull AppCompatTextView tvTwo,
      @NonNull WheelView wheelOne, @NonNull WheelView wheelTwo) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.wheelOne = wheelOne;
    this.wheelTwo = wheelTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectorTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout_ attributes on the root are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectorTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_selector_two, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectorTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order is tvCancel, tvConfirm, tvOne, tvTwo, wheelOne, wheelTwo. If both wheels
    // were absent, the message would name wheelOne, because it is reached first.
    missingId: {
      id = R.id.tvCancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvOne;
      AppCompatTextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      AppCompatTextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.wheelOne;
      WheelView wheelOne = rootView.findViewById(id);
      if (wheelOne == null) {
        break missingId;
      }

      id = R.id.wheelTwo;
      WheelView wheelTwo = rootView.findViewById(id);
      if (wheelTwo == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root is not a ConstraintLayout.
      return new DialogSelectorTwoBinding((ConstraintLayout) rootView, tvCancel, tvConfirm, tvOne,
          tvTwo, wheelOne, wheelTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
