/*
 * Inflates or binds the adapter_item_specialist layout and holds typed references to ten of its
 * views: a Group, an avatar image, six AppCompatTextViews and two plain Views used as a border and
 * a divider. Either inflate overload inflates the layout and hands the root to bind. bind looks up
 * each id in a fixed order and stops at the first one missing, throwing a NullPointerException
 * with that id's resource name. Only when all ten lookups succeed does it call the private
 * constructor, so every public field of a returned instance holds a found view.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.draneria.cdmdx.doctor.home.R;

public final class AdapterItemSpecialistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to each view it references, so toggling this
   * field shows or hides those views together rather than one by one.
   */
  @NonNull
  public final Group groupPatient;

  @NonNull
  public final AppCompatImageView itemIvAvatar;

  @NonNull
  public final AppCompatTextView itemTvContentTitle;

  @NonNull
  public final AppCompatTextView itemTvDateTitle;

  @NonNull
  public final AppCompatTextView itemTvPatientTitle;

  @NonNull
  public final AppCompatTextView itemTvSection;

  @NonNull
  public final AppCompatTextView itemTvStatus;

  @NonNull
  public final AppCompatTextView itemTvUserName;

  @NonNull
  public final View itemViewBorder;

  @NonNull
  public final View viewDivide;

  private AdapterItemSpecialistBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupPatient, @NonNull AppCompatImageView itemIvAvatar,
      @NonNull AppCompatTextView itemTvContentTitle, @NonNull AppCompatTextView itemTvDateTitle,
      @NonNull AppCompatTextView itemTvPatientTitle, @NonNull AppCompatTextView itemTvSection,
      @NonNull AppCompatTextView itemTvStatus, @NonNull AppCompatTextView itemTvUserName,
      @NonNull View itemViewBorder, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.groupPatient = groupPatient;
    this.itemIvAvatar = itemIvAvatar;
    this.itemTvContentTitle = itemTvContentTitle;
    this.itemTvDateTitle = itemTvDateTitle;
    this.itemTvPatientTitle = itemTvPatientTitle;
    this.itemTvSection = itemTvSection;
    this.itemTvStatus = itemTvStatus;
    this.itemTvUserName = itemTvUserName;
    this.itemViewBorder = itemViewBorder;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSpecialistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSpecialistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params without adding it; adding happens below only when asked, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_specialist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSpecialistBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break at any of the ten checks leaves it naming the
    // missing view for the message built after the block.
    missingId: {
      // Lookups run in the same order as the constructor's parameters, and the first missing id is
      // the one reported even if later ids are missing too.
      id = R.id.groupPatient;
      Group groupPatient = rootView.findViewById(id);
      if (groupPatient == null) {
        break missingId;
      }

      id = R.id.itemIvAvatar;
      AppCompatImageView itemIvAvatar = rootView.findViewById(id);
      if (itemIvAvatar == null) {
        break missingId;
      }

      id = R.id.itemTvContentTitle;
      AppCompatTextView itemTvContentTitle = rootView.findViewById(id);
      if (itemTvContentTitle == null) {
        break missingId;
      }

      id = R.id.itemTvDateTitle;
      AppCompatTextView itemTvDateTitle = rootView.findViewById(id);
      if (itemTvDateTitle == null) {
        break missingId;
      }

      id = R.id.itemTvPatientTitle;
      AppCompatTextView itemTvPatientTitle = rootView.findViewById(id);
      if (itemTvPatientTitle == null) {
        break missingId;
      }

      id = R.id.itemTvSection;
      AppCompatTextView itemTvSection = rootView.findViewById(id);
      if (itemTvSection == null) {
        break missingId;
      }

      id = R.id.itemTvStatus;
      AppCompatTextView itemTvStatus = rootView.findViewById(id);
      if (itemTvStatus == null) {
        break missingId;
      }

      id = R.id.itemTvUserName;
      AppCompatTextView itemTvUserName = rootView.findViewById(id);
      if (itemTvUserName == null) {
        break missingId;
      }

      id = R.id.itemViewBorder;
      View itemViewBorder = rootView.findViewById(id);
      if (itemViewBorder == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires rootView to be a
      // ConstraintLayout, so binding a view of another type throws ClassCastException here.
      return new AdapterItemSpecialistBinding((ConstraintLayout) rootView, groupPatient, itemIvAvatar,
          itemTvContentTitle, itemTvDateTitle, itemTvPatientTitle, itemTvSection, itemTvStatus,
          itemTvUserName, itemViewBorder, viewDivide);
    }
    // getResourceName turns the integer id into its package-qualified name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
