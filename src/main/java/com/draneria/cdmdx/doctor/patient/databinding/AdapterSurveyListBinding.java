package com.draneria.cdmdx.doctor.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLView;
import com.draneria.cdmdx.doctor.patient.R;

/**
 * Typed view references for R.layout.adapter_survey_list. groupAn and groupPackUp are
 * ConstraintLayout Group helpers and are found by id like any other child.
 */
public final class AdapterSurveyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupAn;

  @NonNull
  public final Group groupPackUp;

  @NonNull
  public final RecyclerView itemRv;

  @NonNull
  public final AppCompatTextView itemTvAn;

  @NonNull
  public final AppCompatTextView itemTvContent;

  @NonNull
  public final AppCompatTextView itemTvContent1;

  @NonNull
  public final AppCompatTextView itemTvContent2;

  @NonNull
  public final AppCompatTextView itemTvPackUp;

  @NonNull
  public final AppCompatTextView itemTvState;

  @NonNull
  public final AppCompatTextView itemTvTime;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  @NonNull
  public final View viewDivide;

  @NonNull
  public final BLView viewPoint;

  private AdapterSurveyListBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupAn,
      @NonNull Group groupPackUp, @NonNull RecyclerView itemRv, @NonNull AppCompatTextView itemTvAn,
      @NonNull AppCompatTextView itemTvContent, @NonNull AppCompatTextView itemTvContent1,
      @NonNull AppCompatTextView itemTvContent2, @NonNull AppCompatTextView itemTvPackUp,
      @NonNull AppCompatTextView itemTvState, @NonNull AppCompatTextView itemTvTime,
      @NonNull AppCompatTextView itemTvTitle, @NonNull View viewDivide,
      @NonNull BLView viewPoint) {
    this.rootView = rootView;
    this.groupAn = groupAn;
    this.groupPackUp = groupPackUp;
    this.itemRv = itemRv;
    this.itemTvAn = itemTvAn;
    this.itemTvContent = itemTvContent;
    this.itemTvContent1 = itemTvContent1;
    this.itemTvContent2 = itemTvContent2;
    this.itemTvPackUp = itemTvPackUp;
    this.itemTvState = itemTvState;
    this.itemTvTime = itemTvTime;
    this.itemTvTitle = itemTvTitle;
    this.viewDivide = viewDivide;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSurveyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The row is added to it only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_survey_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSurveyListBinding bind(@NonNull View rootView) {
    int id;
    // All thirteen lookups must succeed. A view that has the right id but a different class throws
    // ClassCastException at its assignment, not the NullPointerException below.
    missingId: {
      id = R.id.groupAn;
      Group groupAn = rootView.findViewById(id);
      if (groupAn == null) {
        break missingId;
      }

      id = R.id.groupPackUp;
      Group groupPackUp = rootView.findViewById(id);
      if (groupPackUp == null) {
        break missingId;
      }

      // Only the RecyclerView reference is taken; no adapter or layout manager is set on it here.
      id = R.id.itemRv;
      RecyclerView itemRv = rootView.findViewById(id);
      if (itemRv == null) {
        break missingId;
      }

      id = R.id.itemTvAn;
      AppCompatTextView itemTvAn = rootView.findViewById(id);
      if (itemTvAn == null) {
        break missingId;
      }

      id = R.id.itemTvContent;
      AppCompatTextView itemTvContent = rootView.findViewById(id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.itemTvContent1;
      AppCompatTextView itemTvContent1 = rootView.findViewById(id);
      if (itemTvContent1 == null) {
        break missingId;
      }

      id = R.id.itemTvContent2;
      AppCompatTextView itemTvContent2 = rootView.findViewById(id);
      if (itemTvContent2 == null) {
        break missingId;
      }

      id = R.id.itemTvPackUp;
      AppCompatTextView itemTvPackUp = rootView.findViewById(id);
      if (itemTvPackUp == null) {
        break missingId;
      }

      id = R.id.itemTvState;
      AppCompatTextView itemTvState = rootView.findViewById(id);
      if (itemTvState == null) {
        break missingId;
      }

      id = R.id.itemTvTime;
      AppCompatTextView itemTvTime = rootView.findViewById(id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.itemTvTitle;
      AppCompatTextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // viewDivide is typed as plain View, so any view class with this id is accepted.
      id = R.id.viewDivide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      id = R.id.viewPoint;
      BLView viewPoint = rootView.findViewById(id);
      if (viewPoint == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AdapterSurveyListBinding((ConstraintLayout) rootView, groupAn, groupPackUp,
          itemRv, itemTvAn, itemTvContent, itemTvContent1, itemTvContent2, itemTvPackUp,
          itemTvState, itemTvTime, itemTvTitle, viewDivide, viewPoint);
    }
    // getResourceName turns the int id into its "package:type/name" form so the message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
