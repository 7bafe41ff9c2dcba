/*
 * Binds the adapter_message_manager_order layout, whose root is a BLConstraintLayout from the
 * background library. bind takes the root itself as clRoot without a lookup, then resolves the
 * icon and four text views in order. It throws on the first id that is missing. The inflate
 * overloads create the layout and route its root through bind. getRoot and clRoot therefore return
 * the same object.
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

public final class AdapterMessageManagerOrderBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * Same object as rootView. bind assigns it from the root cast rather than from a lookup, so the
   * root is also reachable as a public field.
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
   * Private. Only bind constructs, passing the root twice, as rootView and as clRoot.
   */
  private AdapterMessageManagerOrderBinding(@NonNull BLConstraintLayout rootView,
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
  public static AdapterMessageManagerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessageManagerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root instead of parent. Attaching happens only when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_message_manager_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessageManagerOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // No findViewById here: the root itself becomes clRoot. If the layout's root is not a
      // BLConstraintLayout, this cast throws ClassCastException before any id is checked.
      BLConstraintLayout clRoot = (BLConstraintLayout) rootView;

      // Each id is stored before its lookup so a break leaves it naming the absent view.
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

      // This cast repeats the one made for clRoot, so it cannot fail at this point.
      return new AdapterMessageManagerOrderBinding((BLConstraintLayout) rootView, clRoot, ivIcon,
          tvContent, tvTime, tvTips, tvTitle);
    }
    // Reached only by a break from the lookups that follow the clRoot cast, so id is always set to
    // the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
