/*
 * Resolves the eleven child views of the activity_wait_for layout plus its root, one of them an
 * included card wrapped in its own binding. An inflate overload or a direct bind call leads to the
 * same chain of lookups. Each id is checked in declaration order, and the first one missing aborts
 * construction with an exception carrying its resource name. Once built, the instance only holds
 * references and shares the view tree with whatever activity or parent owns the root.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.draneria.cdmdx.doctor.home.R;

public final class ActivityWaitForBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout emptyView;

  /**
   * Holds a nested binding rather than a raw view, so the included card's own children are reached
   * through this object's fields.
   */
  @NonNull
  public final IncludeChatCardInfoBinding includeCardInfo;

  @NonNull
  public final LinearLayoutCompat llBtn;

  @NonNull
  public final LinearLayout llTitleStatus;

  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvHint2;

  @NonNull
  public final BLTextView tvReport;

  @NonNull
  public final AppCompatTextView tvTitleStatus;

  /**
   * Group is a ConstraintLayout helper that refers to other views by id, so changing its
   * visibility affects all the views it lists.
   */
  @NonNull
  public final Group waitGroup;

  /**
   * Private so that instances come only from bind, which guarantees that each argument was found.
   */
  private ActivityWaitForBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout emptyView, @NonNull IncludeChatCardInfoBinding includeCardInfo,
      @NonNull LinearLayoutCompat llBtn, @NonNull LinearLayout llTitleStatus,
      @NonNull BLTextView tvCancel, @NonNull BLTextView tvConfirm, @NonNull AppCompatTextView tvHint,
      @NonNull AppCompatTextView tvHint2, @NonNull BLTextView tvReport,
      @NonNull AppCompatTextView tvTitleStatus, @NonNull Group waitGroup) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.includeCardInfo = includeCardInfo;
    this.llBtn = llBtn;
    this.llTitleStatus = llTitleStatus;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
    this.tvHint2 = tvHint2;
    this.tvReport = tvReport;
    this.tvTitleStatus = tvTitleStatus;
    this.waitGroup = waitGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitForBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wait_for, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitForBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout id uses an underscore while the field is camel-cased, so a rename in the layout
      // must update this lookup, not just the field.
      id = R.id.empty_view;
      RelativeLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.includeCardInfo;
      // Looked up as a plain View because it is the root of an included layout. Its concrete type
      // is left to the nested binding.
      View includeCardInfo = rootView.findViewById(id);
      if (includeCardInfo == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside the included view. If one of its children is
      // missing, that call throws before this method checks the remaining ids.
      IncludeChatCardInfoBinding binding_includeCardInfo = IncludeChatCardInfoBinding.bind(includeCardInfo);

      id = R.id.llBtn;
      LinearLayoutCompat llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llTitleStatus;
      LinearLayout llTitleStatus = rootView.findViewById(id);
      if (llTitleStatus == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      BLTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvHint;
      AppCompatTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvHint2;
      AppCompatTextView tvHint2 = rootView.findViewById(id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tvReport;
      BLTextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvTitleStatus;
      AppCompatTextView tvTitleStatus = rootView.findViewById(id);
      if (tvTitleStatus == null) {
        break missingId;
      }

      id = R.id.waitGroup;
      Group waitGroup = rootView.findViewById(id);
      if (waitGroup == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. By this point every preceding
      // lookup succeeded, so no argument is null.
      return new ActivityWaitForBinding((ConstraintLayout) rootView, emptyView,
          binding_includeCardInfo, llBtn, llTitleStatus, tvCancel, tvConfirm, tvHint, tvHint2,
          tvReport, tvTitleStatus, waitGroup);
    }
    // Reached only by a break. id then holds the last id assigned, which is the one that failed.
    // For instance, if only tvReport is absent, the message names tvReport.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
