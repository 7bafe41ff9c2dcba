/*
 * Inflates or binds the adapter_meeting_vp_list layout and holds typed references to seven of its
 * views: two BLTextView buttons, a ShapeableImageView cover, three AppCompatTextViews and a
 * divider. Each inflate overload leads to bind, which searches the root for each id in field
 * order. If every search succeeds it builds the holder; the first failure ends the search and
 * throws a NullPointerException naming that id. The holder's fields are final and non-null, so
 * callers can use them without checks.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;
import com.draneria.cdmdx.doctor.home.R;

public final class AdapterMeetingVpListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView itemBtn;

  @NonNull
  public final BLTextView itemBtnSign;

  @NonNull
  public final ShapeableImageView itemIvCover;

  @NonNull
  public final AppCompatTextView itemTvContent;

  @NonNull
  public final AppCompatTextView itemTvTime;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  @NonNull
  public final View viewDivide;

  private AdapterMeetingVpListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView itemBtn, @NonNull BLTextView itemBtnSign,
      @NonNull ShapeableImageView itemIvCover, @NonNull AppCompatTextView itemTvContent,
      @NonNull AppCompatTextView itemTvTime, @NonNull AppCompatTextView itemTvTitle,
      @NonNull View viewDivide) {
    this.rootView = rootView;
    this.itemBtn = itemBtn;
    this.itemBtnSign = itemBtnSign;
    this.itemIvCover = itemIvCover;
    this.itemTvContent = itemTvContent;
    this.itemTvTime = itemTvTime;
    this.itemTvTitle = itemTvTitle;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMeetingVpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMeetingVpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params but never attaches; when attachToParent is true the
    // root is then added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_meeting_vp_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMeetingVpListBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so the value left after a break always matches the
    // missing view; for example, if only itemBtnSign is absent, id equals R.id.itemBtnSign when
    // the block exits.
    missingId: {
      id = R.id.itemBtn;
      BLTextView itemBtn = rootView.findViewById(id);
      if (itemBtn == null) {
        break missingId;
      }

      id = R.id.itemBtnSign;
      BLTextView itemBtnSign = rootView.findViewById(id);
      if (itemBtnSign == null) {
        break missingId;
      }

      id = R.id.itemIvCover;
      ShapeableImageView itemIvCover = rootView.findViewById(id);
      if (itemIvCover == null) {
        break missingId;
      }

      id = R.id.itemTvContent;
      AppCompatTextView itemTvContent = rootView.findViewById(id);
      if (itemTvContent == null) {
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

      id = R.id.viewDivide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // Only reached once all seven views were found; the cast assumes the bound root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new AdapterMeetingVpListBinding((ConstraintLayout) rootView, itemBtn, itemBtnSign,
          itemIvCover, itemTvContent, itemTvTime, itemTvTitle, viewDivide);
    }
    // The numeric id is converted to its resource name so the exception message reads as a name
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
