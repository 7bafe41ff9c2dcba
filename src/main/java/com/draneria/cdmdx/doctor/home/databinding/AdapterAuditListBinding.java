/*
 * Binds the views of the adapter_audit_list layout to typed, final fields so callers can reach
 * them without repeated lookups. A caller either passes an inflater to inflate, which inflates the
 * layout and then hands its root to bind, or passes an existing root straight to bind. bind finds
 * all fifteen child views by id, in the order the fields are declared. It builds the instance
 * through the private constructor only when every one is present, and otherwise throws naming the
 * first id that is absent. The root must be a ConstraintLayout, since bind casts it to that type.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;
import com.draneria.cdmdx.doctor.home.R;

public final class AdapterAuditListBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flType;

  @NonNull
  public final BLTextView itemBtn;

  @NonNull
  public final ShapeableImageView itemIvCover;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so
   * callers can show or hide that set of views in one call.
   */
  @NonNull
  public final Group itemReasonGroup;

  @NonNull
  public final AppCompatTextView itemTvContent;

  @NonNull
  public final AppCompatTextView itemTvName;

  @NonNull
  public final AppCompatTextView itemTvReason;

  @NonNull
  public final AppCompatTextView itemTvStatus;

  @NonNull
  public final AppCompatTextView itemTvTime;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  /**
   * Another Group, so one visibility change covers all the views it references.
   */
  @NonNull
  public final Group itemUserInfoGroup;

  @NonNull
  public final BLTextView tvChinaMedicine;

  @NonNull
  public final BLTextView tvWesternMedicine;

  @NonNull
  public final View viewDivide;

  @NonNull
  public final View viewDivide2;

  private AdapterAuditListBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flType,
      @NonNull BLTextView itemBtn, @NonNull ShapeableImageView itemIvCover,
      @NonNull Group itemReasonGroup, @NonNull AppCompatTextView itemTvContent,
      @NonNull AppCompatTextView itemTvName, @NonNull AppCompatTextView itemTvReason,
      @NonNull AppCompatTextView itemTvStatus, @NonNull AppCompatTextView itemTvTime,
      @NonNull AppCompatTextView itemTvTitle, @NonNull Group itemUserInfoGroup,
      @NonNull BLTextView tvChinaMedicine, @NonNull BLTextView tvWesternMedicine,
      @NonNull View viewDivide, @NonNull View viewDivide2) {
    this.rootView = rootView;
    this.flType = flType;
    this.itemBtn = itemBtn;
    this.itemIvCover = itemIvCover;
    this.itemReasonGroup = itemReasonGroup;
    this.itemTvContent = itemTvContent;
    this.itemTvName = itemTvName;
    this.itemTvReason = itemTvReason;
    this.itemTvStatus = itemTvStatus;
    this.itemTvTime = itemTvTime;
    this.itemTvTitle = itemTvTitle;
    this.itemUserInfoGroup = itemUserInfoGroup;
    this.tvChinaMedicine = tvChinaMedicine;
    this.tvWesternMedicine = tvWesternMedicine;
    this.viewDivide = viewDivide;
    this.viewDivide2 = viewDivide2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
   * until the view is later added to a container.
   */
  @NonNull
  public static AdapterAuditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAuditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; the parent still supplies LayoutParams for it. When attachToParent is true the view
    // is then added by hand, which needs a non-null parent, otherwise parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.adapter_audit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that contains these ids, such as a view inflated elsewhere; it does no
   * inflation itself.
   */
  @NonNull
  public static AdapterAuditListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // Each lookup first stores its id in the shared variable; after a break, that value is the
      // only record of which view failed.
      id = R.id.flType;
      FrameLayout flType = rootView.findViewById(id);
      if (flType == null) {
        break missingId;
      }

      id = R.id.itemBtn;
      BLTextView itemBtn = rootView.findViewById(id);
      if (itemBtn == null) {
        break missingId;
      }

      id = R.id.itemIvCover;
      ShapeableImageView itemIvCover = rootView.findViewById(id);
      if (itemIvCover == null) {
        break missingId;
      }

      id = R.id.itemReasonGroup;
      Group itemReasonGroup = rootView.findViewById(id);
      if (itemReasonGroup == null) {
        break missingId;
      }

      id = R.id.itemTvContent;
      AppCompatTextView itemTvContent = rootView.findViewById(id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.itemTvName;
      AppCompatTextView itemTvName = rootView.findViewById(id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.itemTvReason;
      AppCompatTextView itemTvReason = rootView.findViewById(id);
      if (itemTvReason == null) {
        break missingId;
      }

      id = R.id.itemTvStatus;
      AppCompatTextView itemTvStatus = rootView.findViewById(id);
      if (itemTvStatus == null) {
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

      id = R.id.itemUserInfoGroup;
      Group itemUserInfoGroup = rootView.findViewById(id);
      if (itemUserInfoGroup == null) {
        break missingId;
      }

      id = R.id.tvChinaMedicine;
      BLTextView tvChinaMedicine = rootView.findViewById(id);
      if (tvChinaMedicine == null) {
        break missingId;
      }

      id = R.id.tvWesternMedicine;
      BLTextView tvWesternMedicine = rootView.findViewById(id);
      if (tvWesternMedicine == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      id = R.id.viewDivide2;
      View viewDivide2 = rootView.findViewById(id);
      if (viewDivide2 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout, even though every child was
      // found.
      return new AdapterAuditListBinding((ConstraintLayout) rootView, flType, itemBtn, itemIvCover,
          itemReasonGroup, itemTvContent, itemTvName, itemTvReason, itemTvStatus, itemTvTime,
          itemTvTitle, itemUserInfoGroup, tvChinaMedicine, tvWesternMedicine, viewDivide,
          viewDivide2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view, for example ending in id/flType if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
