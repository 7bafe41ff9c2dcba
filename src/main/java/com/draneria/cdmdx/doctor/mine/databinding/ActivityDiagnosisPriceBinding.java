/*
 * Holds typed references to five required children of the diagnosis price layout under a
 * LinearLayout root: a BLTextView confirm button, an AppCompatEditText, a LinearLayout group, a
 * SwitchCompat and an AppCompatTextView. The inflate overloads create the tree and delegate to
 * bind, which looks each child up by id and builds the binding only when all five exist. The
 * fields are final and set once by the private constructor.
 */
package com.draneria.cdmdx.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.draneria.cdmdx.doctor.mine.R;
import com.noober.background.view.BLTextView;

public final class ActivityDiagnosisPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView btnConfirm;

  @NonNull
  public final AppCompatEditText editContent;

  @NonNull
  public final LinearLayout groupEdit;

  @NonNull
  public final SwitchCompat switchType;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityDiagnosisPriceBinding(@NonNull LinearLayout rootView, @NonNull BLTextView btnConfirm, @NonNull AppCompatEditText editContent, @NonNull LinearLayout groupEdit, @NonNull SwitchCompat switchType, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.editContent = editContent;
    this.groupEdit = groupEdit;
    this.switchType = switchType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiagnosisPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiagnosisPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent.
    // addView below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_diagnosis_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiagnosisPriceBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so a break leaves it pointing at the child that was not
    // found, for example R.id.switchType when only the switch is absent.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      BLTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.editContent;
      AppCompatEditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.groupEdit;
      LinearLayout groupEdit = rootView.findViewById(id);
      if (groupEdit == null) {
        break missingId;
      }

      id = R.id.switchType;
      SwitchCompat switchType = rootView.findViewById(id);
      if (switchType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ActivityDiagnosisPriceBinding((LinearLayout) rootView, btnConfirm, editContent, groupEdit, switchType, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
