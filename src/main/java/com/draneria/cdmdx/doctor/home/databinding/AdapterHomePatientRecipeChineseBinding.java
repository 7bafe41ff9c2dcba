/*
 * Binds the seven required children of the adapter_home_patient_recipe_chinese layout to final
 * fields. inflate creates the layout's root and passes it to bind. bind looks each child up by id
 * and returns a new instance only when all are present, otherwise throwing a NullPointerException
 * that names the first missing id.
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

public final class AdapterHomePatientRecipeChineseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemIvOverdue;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * An AppCompatEditText, not a plain text view, so the user can change its content; its getText()
   * returns an Editable.
   */
  @NonNull
  public final AppCompatEditText tvSpecNumber;

  @NonNull
  public final AppCompatTextView tvUnit;

  @NonNull
  public final AppCompatTextView tvUse;

  /**
   * Private; the seven views reach it only after bind has found each of them.
   */
  private AdapterHomePatientRecipeChineseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemIvOverdue, @NonNull AppCompatTextView itemTvTitle,
      @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatEditText tvSpecNumber, @NonNull AppCompatTextView tvUnit,
      @NonNull AppCompatTextView tvUse) {
    this.rootView = rootView;
    this.itemIvOverdue = itemIvOverdue;
    this.itemTvTitle = itemTvTitle;
    this.tvDelete = tvDelete;
    this.tvPrice = tvPrice;
    this.tvSpecNumber = tvSpecNumber;
    this.tvUnit = tvUnit;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomePatientRecipeChineseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; when attachToParent is true the root is added with addView,
   * and a null parent at that point throws NullPointerException.
   */
  @NonNull
  public static AdapterHomePatientRecipeChineseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_home_patient_recipe_chinese, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomePatientRecipeChineseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // The order of checks matches the field order, from itemIvOverdue to tvUse; the break jumps
    // past the constructor call to the error path.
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

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSpecNumber;
      // Assigned to an AppCompatEditText variable, so the view with this id in the layout must be
      // an AppCompatEditText or a subclass, or the assignment fails with ClassCastException.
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

      return new AdapterHomePatientRecipeChineseBinding((ConstraintLayout) rootView, itemIvOverdue,
          itemTvTitle, tvDelete, tvPrice, tvSpecNumber, tvUnit, tvUse);
    }
    // If tvUnit were missing, for instance, id would hold R.id.tvUnit and the message would end
    // with id/tvUnit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
