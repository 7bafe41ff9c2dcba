/*
 * Gives typed access to five edit fields inside a layout whose root is a NestedScrollView. Both
 * inflate methods create that layout and pass its root to bind. bind finds each field by id and
 * casts it to AppCompatEditText before it builds the binding. A lookup that returns null stops the
 * process with an exception that names that id.
 */
package com.draneria.cdmdx.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.draneria.cdmdx.doctor.mine.R;

public final class ActivityBankCardBinding implements ViewBinding {
  /**
   * Returned by getRoot for the caller to place on screen. Its type matches the cast in bind, so
   * the layout's root element has to be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatEditText editBankCard;

  @NonNull
  public final AppCompatEditText editBankName;

  @NonNull
  public final AppCompatEditText editMasterBankName;

  @NonNull
  public final AppCompatEditText editNewBankName;

  @NonNull
  public final AppCompatEditText editPersonCard;

  private ActivityBankCardBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatEditText editBankCard, @NonNull AppCompatEditText editBankName,
      @NonNull AppCompatEditText editMasterBankName, @NonNull AppCompatEditText editNewBankName,
      @NonNull AppCompatEditText editPersonCard) {
    this.rootView = rootView;
    this.editBankCard = editBankCard;
    this.editBankName = editBankName;
    this.editMasterBankName = editMasterBankName;
    this.editNewBankName = editNewBankName;
    this.editPersonCard = editPersonCard;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bank_card, parent, false);
    // The root is added by hand rather than by the inflater, so bind runs on the same freshly
    // inflated view whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankCardBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // findViewById searches the root and all its descendants, so the edit fields may sit at any
    // depth under the scroll view. A view of another class under one of these ids fails the cast
    // with ClassCastException instead of being reported as missing.
    missingId: {
      id = R.id.editBankCard;
      AppCompatEditText editBankCard = (AppCompatEditText) rootView.findViewById(id);
      if (editBankCard == null) {
        break missingId;
      }

      id = R.id.editBankName;
      AppCompatEditText editBankName = (AppCompatEditText) rootView.findViewById(id);
      if (editBankName == null) {
        break missingId;
      }

      id = R.id.editMasterBankName;
      AppCompatEditText editMasterBankName = (AppCompatEditText) rootView.findViewById(id);
      if (editMasterBankName == null) {
        break missingId;
      }

      id = R.id.editNewBankName;
      AppCompatEditText editNewBankName = (AppCompatEditText) rootView.findViewById(id);
      if (editNewBankName == null) {
        break missingId;
      }

      id = R.id.editPersonCard;
      AppCompatEditText editPersonCard = (AppCompatEditText) rootView.findViewById(id);
      if (editPersonCard == null) {
        break missingId;
      }

      return new ActivityBankCardBinding((NestedScrollView) rootView, editBankCard, editBankName,
          editMasterBankName, editNewBankName, editPersonCard);
    }
    // Reached only through a break. If editMasterBankName is absent, id still holds
    // R.id.editMasterBankName and the message ends in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
