/*
 * Binds nine views under a NestedScrollView root: two ShapeableImageView images, a RadioGroup,
 * three AppCompatRadioButton options and three AppCompatTextView labels. inflate passes the new
 * root to bind, which checks the ids one at a time in the order the fields are declared. The
 * binding is created only when all nine are present. It holds references only and sets no
 * listeners or checked state, so wiring the radio buttons and reading the selection is left to the
 * caller.
 */
package com.draneria.cdmdx.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.draneria.cdmdx.doctor.mine.R;

public final class ActivityBrightBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShapeableImageView ivExample1;

  @NonNull
  public final ShapeableImageView ivExample2;

  /**
   * The group and its three buttons are looked up independently, and bind does not check that the
   * buttons are children of this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton rbAll;

  @NonNull
  public final AppCompatRadioButton rbDesensitization;

  @NonNull
  public final AppCompatRadioButton rbNot;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvDesensitization;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the nine views in the order bind passes them. Several parameters share a type, so a
   * reordering here must be matched at the call in bind; a swap would still compile and point
   * fields at the wrong widgets.
   */
  private ActivityBrightBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeableImageView ivExample1, @NonNull ShapeableImageView ivExample2,
      @NonNull RadioGroup radioGroup, @NonNull AppCompatRadioButton rbAll,
      @NonNull AppCompatRadioButton rbDesensitization, @NonNull AppCompatRadioButton rbNot,
      @NonNull AppCompatTextView tvAll, @NonNull AppCompatTextView tvDesensitization,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivExample1 = ivExample1;
    this.ivExample2 = ivExample2;
    this.radioGroup = radioGroup;
    this.rbAll = rbAll;
    this.rbDesensitization = rbDesensitization;
    this.rbNot = rbNot;
    this.tvAll = tvAll;
    this.tvDesensitization = tvDesensitization;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so the layout params come from it, without letting the inflater
    // attach. Passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_bright, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrightBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivExample1;
      ShapeableImageView ivExample1 = (ShapeableImageView) rootView.findViewById(id);
      if (ivExample1 == null) {
        break missingId;
      }

      id = R.id.ivExample2;
      ShapeableImageView ivExample2 = (ShapeableImageView) rootView.findViewById(id);
      if (ivExample2 == null) {
        break missingId;
      }

      // The group is the plain platform RadioGroup while the buttons are AppCompat classes. Each
      // cast must match the class declared for that id in the layout.
      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbAll;
      AppCompatRadioButton rbAll = (AppCompatRadioButton) rootView.findViewById(id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rbDesensitization;
      AppCompatRadioButton rbDesensitization = (AppCompatRadioButton) rootView.findViewById(id);
      if (rbDesensitization == null) {
        break missingId;
      }

      id = R.id.rbNot;
      AppCompatRadioButton rbNot = (AppCompatRadioButton) rootView.findViewById(id);
      if (rbNot == null) {
        break missingId;
      }

      id = R.id.tvAll;
      AppCompatTextView tvAll = (AppCompatTextView) rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvDesensitization;
      AppCompatTextView tvDesensitization = (AppCompatTextView) rootView.findViewById(id);
      if (tvDesensitization == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityBrightBinding((NestedScrollView) rootView, ivExample1, ivExample2,
          radioGroup, rbAll, rbDesensitization, rbNot, tvAll, tvDesensitization, tvTitle);
    }
    // With nine sequential checks, a layout missing both rbNot and tvTitle reports rbNot alone,
    // since the block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
