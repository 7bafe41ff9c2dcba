/*
 * Binds a layout whose root is a NestedScrollView and exposes twenty-three required child views as
 * public final fields, covering an edit field, two RecyclerViews, five BLTextViews, several
 * containers and three plain views. Each inflate overload inflates the layout and hands its root
 * to bind, and bind can also take a root inflated elsewhere. bind resolves every child by ID in a
 * fixed order and stops at the first missing one with a NullPointerException that names it.
 * Otherwise it passes all of them to the private constructor, so a returned instance has no null
 * fields.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.draneria.cdmdx.doctor.home.R;

public final class ActivityAddVisitBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so getRoot can return it without a cast, giving callers its
   * scrolling methods directly.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BLEditText etName;

  /**
   * Typed as LinearLayout. bind assigns the lookup result to this type, so a view of another class
   * under this ID throws a ClassCastException there.
   */
  @NonNull
  public final LinearLayout flPatient;

  @NonNull
  public final AppCompatImageView ivAddPatient;

  @NonNull
  public final AppCompatImageView ivNameNext;

  @NonNull
  public final LinearLayout llDetailBtn;

  /**
   * A FrameLayout, as is llStatus. Their lookups in bind are checked against this type in the same
   * way.
   */
  @NonNull
  public final FrameLayout llName;

  @NonNull
  public final LinearLayoutCompat llReviewPatient;

  @NonNull
  public final LinearLayoutCompat llStartTime;

  @NonNull
  public final FrameLayout llStatus;

  @NonNull
  public final LinearLayoutCompat llVisitType;

  @NonNull
  public final RecyclerView rvPatient;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final BLTextView tvAddTask;

  @NonNull
  public final BLTextView tvChange;

  @NonNull
  public final BLTextView tvDelete;

  @NonNull
  public final BLTextView tvSave;

  @NonNull
  public final BLTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVisitType;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Private so that only bind can create an instance, after checking all twenty-three views. Its
   * parameter order mirrors the call at the end of bind.
   */
  private ActivityAddVisitBinding(@NonNull NestedScrollView rootView, @NonNull BLEditText etName,
      @NonNull LinearLayout flPatient, @NonNull AppCompatImageView ivAddPatient,
      @NonNull AppCompatImageView ivNameNext, @NonNull LinearLayout llDetailBtn,
      @NonNull FrameLayout llName, @NonNull LinearLayoutCompat llReviewPatient,
      @NonNull LinearLayoutCompat llStartTime, @NonNull FrameLayout llStatus,
      @NonNull LinearLayoutCompat llVisitType, @NonNull RecyclerView rvPatient,
      @NonNull RecyclerView rvTask, @NonNull BLTextView tvAddTask, @NonNull BLTextView tvChange,
      @NonNull BLTextView tvDelete, @NonNull BLTextView tvSave, @NonNull BLTextView tvStartTime,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvVisitType, @NonNull View vLine, @NonNull View vLine2,
      @NonNull View vLine3) {
    this.rootView = rootView;
    this.etName = etName;
    this.flPatient = flPatient;
    this.ivAddPatient = ivAddPatient;
    this.ivNameNext = ivNameNext;
    this.llDetailBtn = llDetailBtn;
    this.llName = llName;
    this.llReviewPatient = llReviewPatient;
    this.llStartTime = llStartTime;
    this.llStatus = llStatus;
    this.llVisitType = llVisitType;
    this.rvPatient = rvPatient;
    this.rvTask = rvTask;
    this.tvAddTask = tvAddTask;
    this.tvChange = tvChange;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvVisitType = tvVisitType;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout parameters, and the caller adds getRoot() to
    // the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the NestedScrollView root and not
    // parent. If parent is given, it only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_add_visit, parent, false);
    // Attachment happens here, which requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddVisitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block to the error path below. Control never falls off
    // the block's end, because the block ends in a return.
    missingId: {
      // id is overwritten before every search, so after a break it still holds the ID that
      // returned null. If etName and vLine3 were both missing, only etName is reported, because
      // etName is searched first.
      id = R.id.etName;
      BLEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.flPatient;
      // findViewById checks rootView and its descendants, so a matching ID anywhere under the root
      // satisfies the lookup.
      LinearLayout flPatient = rootView.findViewById(id);
      if (flPatient == null) {
        break missingId;
      }

      id = R.id.ivAddPatient;
      AppCompatImageView ivAddPatient = rootView.findViewById(id);
      if (ivAddPatient == null) {
        break missingId;
      }

      id = R.id.ivNameNext;
      AppCompatImageView ivNameNext = rootView.findViewById(id);
      if (ivNameNext == null) {
        break missingId;
      }

      id = R.id.llDetailBtn;
      LinearLayout llDetailBtn = rootView.findViewById(id);
      if (llDetailBtn == null) {
        break missingId;
      }

      id = R.id.llName;
      FrameLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llReviewPatient;
      LinearLayoutCompat llReviewPatient = rootView.findViewById(id);
      if (llReviewPatient == null) {
        break missingId;
      }

      id = R.id.llStartTime;
      LinearLayoutCompat llStartTime = rootView.findViewById(id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.llStatus;
      FrameLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.llVisitType;
      LinearLayoutCompat llVisitType = rootView.findViewById(id);
      if (llVisitType == null) {
        break missingId;
      }

      id = R.id.rvPatient;
      RecyclerView rvPatient = rootView.findViewById(id);
      if (rvPatient == null) {
        break missingId;
      }

      id = R.id.rvTask;
      RecyclerView rvTask = rootView.findViewById(id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.tvAddTask;
      BLTextView tvAddTask = rootView.findViewById(id);
      if (tvAddTask == null) {
        break missingId;
      }

      id = R.id.tvChange;
      BLTextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      BLTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvSave;
      BLTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      BLTextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVisitType;
      AppCompatTextView tvVisitType = rootView.findViewById(id);
      if (tvVisitType == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      // Last of the lookups. Passing it means every required view exists, so the constructor call
      // can run.
      id = R.id.vLine3;
      View vLine3 = rootView.findViewById(id);
      if (vLine3 == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the bound root is not a NestedScrollView, even
      // when every child was found.
      return new ActivityAddVisitBinding((NestedScrollView) rootView, etName, flPatient,
          ivAddPatient, ivNameNext, llDetailBtn, llName, llReviewPatient, llStartTime, llStatus,
          llVisitType, rvPatient, rvTask, tvAddTask, tvChange, tvDelete, tvSave, tvStartTime,
          tvStatus, tvTitle, tvVisitType, vLine, vLine2, vLine3);
    }
    // Reached only through a break. The resource name makes the message point at the exact view
    // absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
