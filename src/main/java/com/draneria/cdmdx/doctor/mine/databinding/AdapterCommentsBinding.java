/*
 * Binds the adapter_comments layout into typed fields under a ConstraintLayout root. The fields
 * are two ConstraintLayout Group objects, a ShapeableImageView, an AppCompatRatingBar, six text
 * views, a BLView and a plain divider View. inflate inflates the layout and calls bind. bind
 * resolves the twelve ids in field order and only then calls the private constructor, so every
 * field is non-null on a constructed binding. The first missing id ends the lookups with a
 * NullPointerException carrying its resource name.
 */
package com.draneria.cdmdx.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLView;
import com.draneria.cdmdx.doctor.mine.R;

public final class AdapterCommentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility sets that of every view
   * it references, so groupReplyFalse and groupReplyTrue each switch a set of views at once. Which
   * views those are is declared in the layout.
   */
  @NonNull
  public final Group groupReplyFalse;

  @NonNull
  public final Group groupReplyTrue;

  @NonNull
  public final ShapeableImageView itemIvCover;

  @NonNull
  public final AppCompatRatingBar itemRbRating;

  @NonNull
  public final AppCompatTextView itemTvContent;

  @NonNull
  public final AppCompatTextView itemTvDoctorContent;

  @NonNull
  public final AppCompatTextView itemTvDoctorReply;

  @NonNull
  public final AppCompatTextView itemTvReply;

  @NonNull
  public final AppCompatTextView itemTvTime;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  /**
   * viewBg is cast to BLView in bind, while viewDivide is kept as a plain View with no cast, so
   * any view class under that id is accepted.
   */
  @NonNull
  public final BLView viewBg;

  @NonNull
  public final View viewDivide;

  private AdapterCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupReplyFalse, @NonNull Group groupReplyTrue,
      @NonNull ShapeableImageView itemIvCover, @NonNull AppCompatRatingBar itemRbRating,
      @NonNull AppCompatTextView itemTvContent, @NonNull AppCompatTextView itemTvDoctorContent,
      @NonNull AppCompatTextView itemTvDoctorReply, @NonNull AppCompatTextView itemTvReply,
      @NonNull AppCompatTextView itemTvTime, @NonNull AppCompatTextView itemTvTitle,
      @NonNull BLView viewBg, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.groupReplyFalse = groupReplyFalse;
    this.groupReplyTrue = groupReplyTrue;
    this.itemIvCover = itemIvCover;
    this.itemRbRating = itemRbRating;
    this.itemTvContent = itemTvContent;
    this.itemTvDoctorContent = itemTvDoctorContent;
    this.itemTvDoctorReply = itemTvDoctorReply;
    this.itemTvReply = itemTvReply;
    this.itemTvTime = itemTvTime;
    this.itemTvTitle = itemTvTitle;
    this.viewBg = viewBg;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies LayoutParams for the root even when nothing is attached. A null parent with
   * attachToParent true throws NullPointerException at addView.
   */
  @NonNull
  public static AdapterCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root, and addView below does
    // any attaching.
    View root = inflater.inflate(R.layout.adapter_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order. If groupReplyTrue and viewBg were both missing, id would hold
   * groupReplyTrue's value at the break, and the message would name it.
   */
  @NonNull
  public static AdapterCommentsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.groupReplyFalse;
      // Each cast in this block throws ClassCastException if the layout puts another class under
      // the id, which is separate from the missing-view exception below.
      Group groupReplyFalse = (Group) rootView.findViewById(id);
      if (groupReplyFalse == null) {
        break missingId;
      }

      id = R.id.groupReplyTrue;
      Group groupReplyTrue = (Group) rootView.findViewById(id);
      if (groupReplyTrue == null) {
        break missingId;
      }

      id = R.id.itemIvCover;
      ShapeableImageView itemIvCover = (ShapeableImageView) rootView.findViewById(id);
      if (itemIvCover == null) {
        break missingId;
      }

      id = R.id.itemRbRating;
      AppCompatRatingBar itemRbRating = (AppCompatRatingBar) rootView.findViewById(id);
      if (itemRbRating == null) {
        break missingId;
      }

      id = R.id.itemTvContent;
      AppCompatTextView itemTvContent = (AppCompatTextView) rootView.findViewById(id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.itemTvDoctorContent;
      AppCompatTextView itemTvDoctorContent = (AppCompatTextView) rootView.findViewById(id);
      if (itemTvDoctorContent == null) {
        break missingId;
      }

      id = R.id.itemTvDoctorReply;
      AppCompatTextView itemTvDoctorReply = (AppCompatTextView) rootView.findViewById(id);
      if (itemTvDoctorReply == null) {
        break missingId;
      }

      id = R.id.itemTvReply;
      AppCompatTextView itemTvReply = (AppCompatTextView) rootView.findViewById(id);
      if (itemTvReply == null) {
        break missingId;
      }

      id = R.id.itemTvTime;
      AppCompatTextView itemTvTime = (AppCompatTextView) rootView.findViewById(id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.itemTvTitle;
      AppCompatTextView itemTvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.viewBg;
      BLView viewBg = (BLView) rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout as the top view of the tree passed to bind.
      return new AdapterCommentsBinding((ConstraintLayout) rootView, groupReplyFalse,
          groupReplyTrue, itemIvCover, itemRbRating, itemTvContent, itemTvDoctorContent,
          itemTvDoctorReply, itemTvReply, itemTvTime, itemTvTitle, viewBg, viewDivide);
    }
    // getResourceName gives the package:type/entry form, so a missing viewDivide produces "Missing
    // required view with ID: <package>:id/viewDivide".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
