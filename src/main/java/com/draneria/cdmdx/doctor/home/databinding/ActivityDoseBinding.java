/*
 * Binds the eighteen child views of the activity_dose layout to final fields under a LinearLayout
 * root: image views, text views, edit texts, two LinearLayout rows and a BLTextView. inflate
 * builds the view tree from the layout and hands it to bind, which can also be called directly on
 * a tree already made from that layout. bind looks up the views in field order and throws on the
 * first one it cannot find, so every binding it returns has all eighteen fields set.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.draneria.cdmdx.doctor.home.R;
import com.noober.background.view.BLTextView;

public final class ActivityDoseBinding implements ViewBinding {
  /**
   * The root is private and is reached only through getRoot, which returns it already typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final EditText editDay;

  @NonNull
  public final ImageView ivbSubtraction;

  @NonNull
  public final EditText editDrugNumber;

  @NonNull
  public final ImageView ivbAdd;

  @NonNull
  public final TextView tvDrugType;

  /**
   * llFrequency and llUseDrug are bound as LinearLayout containers, separate from the tvFrequency
   * and tvUseDrug text views bound next to them, so callers can act on the whole row or on its
   * text alone.
   */
  @NonNull
  public final LinearLayout llFrequency;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final EditText editDose;

  @NonNull
  public final TextView tvDoseType;

  @NonNull
  public final LinearLayout llUseDrug;

  @NonNull
  public final TextView tvUseDrug;

  @NonNull
  public final EditText editNode;

  @NonNull
  public final BLTextView btnCommit;

  /**
   * The constructor only stores the references. bind is its only caller and has already done every
   * null check, so the constructor needs no checks of its own.
   */
  private ActivityDoseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover, @NonNull TextView tvTitle, @NonNull TextView tvTag, @NonNull TextView tvContent, @NonNull TextView tvAmount, @NonNull EditText editDay, @NonNull ImageView ivbSubtraction, @NonNull EditText editDrugNumber, @NonNull ImageView ivbAdd, @NonNull TextView tvDrugType, @NonNull LinearLayout llFrequency, @NonNull TextView tvFrequency, @NonNull EditText editDose, @NonNull TextView tvDoseType, @NonNull LinearLayout llUseDrug, @NonNull TextView tvUseDrug, @NonNull EditText editNode, @NonNull BLTextView btnCommit) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.tvTag = tvTag;
    this.tvContent = tvContent;
    this.tvAmount = tvAmount;
    this.editDay = editDay;
    this.ivbSubtraction = ivbSubtraction;
    this.editDrugNumber = editDrugNumber;
    this.ivbAdd = ivbAdd;
    this.tvDrugType = tvDrugType;
    this.llFrequency = llFrequency;
    this.tvFrequency = tvFrequency;
    this.editDose = editDose;
    this.tvDoseType = tvDoseType;
    this.llUseDrug = llUseDrug;
    this.tvUseDrug = tvUseDrug;
    this.editNode = editNode;
    this.btnCommit = btnCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the root gets no parent-derived
    // layout params and stays detached, so the caller must place getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root; attaching
    // is done by the explicit addView below. That call requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoseBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block and skips all later lookups, so the
    // error reports only the first missing view in field order.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      // If editDay alone were missing, the five earlier lookups succeed, id becomes R.id.editDay,
      // and the break skips the remaining twelve lookups.
      id = R.id.editDay;
      EditText editDay = rootView.findViewById(id);
      if (editDay == null) {
        break missingId;
      }

      id = R.id.ivbSubtraction;
      ImageView ivbSubtraction = rootView.findViewById(id);
      if (ivbSubtraction == null) {
        break missingId;
      }

      id = R.id.editDrugNumber;
      EditText editDrugNumber = rootView.findViewById(id);
      if (editDrugNumber == null) {
        break missingId;
      }

      id = R.id.ivbAdd;
      ImageView ivbAdd = rootView.findViewById(id);
      if (ivbAdd == null) {
        break missingId;
      }

      id = R.id.tvDrugType;
      TextView tvDrugType = rootView.findViewById(id);
      if (tvDrugType == null) {
        break missingId;
      }

      id = R.id.llFrequency;
      LinearLayout llFrequency = rootView.findViewById(id);
      if (llFrequency == null) {
        break missingId;
      }

      id = R.id.tvFrequency;
      TextView tvFrequency = rootView.findViewById(id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.editDose;
      EditText editDose = rootView.findViewById(id);
      if (editDose == null) {
        break missingId;
      }

      id = R.id.tvDoseType;
      TextView tvDoseType = rootView.findViewById(id);
      if (tvDoseType == null) {
        break missingId;
      }

      id = R.id.llUseDrug;
      LinearLayout llUseDrug = rootView.findViewById(id);
      if (llUseDrug == null) {
        break missingId;
      }

      id = R.id.tvUseDrug;
      TextView tvUseDrug = rootView.findViewById(id);
      if (tvUseDrug == null) {
        break missingId;
      }

      id = R.id.editNode;
      EditText editNode = rootView.findViewById(id);
      if (editNode == null) {
        break missingId;
      }

      id = R.id.btnCommit;
      BLTextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout. A tree that passes all eighteen lookups but has
      // another root type fails here with a ClassCastException instead.
      return new ActivityDoseBinding((LinearLayout) rootView, ivCover, tvTitle, tvTag, tvContent, tvAmount, editDay, ivbSubtraction, editDrugNumber, ivbAdd, tvDrugType, llFrequency, tvFrequency, editDose, tvDoseType, llUseDrug, tvUseDrug, editNode, btnCommit);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // exception message ends in something like id/editDay rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
