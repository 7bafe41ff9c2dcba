/*
 * Binds the adapter_message_manager_order_detail layout to the same kinds of fields as the order
 * item: a BLConstraintLayout root, an image view, three AppCompatTextView fields and a BLTextView.
 * bind reuses the root as clRoot and then looks up the other five ids in order. It throws
 * NullPointerException with the first missing id's name. Both inflate overloads end in bind, and
 * the binding only holds the view references it was given.
 */
package com.draneria.cdmdx.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.draneria.cdmdx.doctor.mine.R;

public final class AdapterMessageManagerOrderDetailBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * The root view itself, not a child. bind sets it from the cast of rootView, so getRoot and
   * clRoot return the same object.
   */
  @NonNull
  public final BLConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final BLTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Called only from bind, once every lookup has returned a view.
   */
  private AdapterMessageManagerOrderDetailBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLConstraintLayout clRoot, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTime,
      @NonNull BLTextView tvTips, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMessageManagerOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessageManagerOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the inflated view. parent is used only for
    // LayoutParams unless attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_message_manager_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessageManagerOrderDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root is taken as clRoot with no lookup. A root of another class throws
      // ClassCastException here, before id is first assigned.
      BLConstraintLayout clRoot = (BLConstraintLayout) rootView;

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // tvTips must be a BLTextView or subclass in the layout. A different class fails the
      // implicit cast on assignment.
      id = R.id.tvTips;
      BLTextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Same cast as for clRoot above, already known to succeed.
      return new AdapterMessageManagerOrderDetailBinding((BLConstraintLayout) rootView, clRoot,
          ivIcon, tvContent, tvTime, tvTips, tvTitle);
    }
    // id names the first lookup that returned null, and getResourceName turns it into the full
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
