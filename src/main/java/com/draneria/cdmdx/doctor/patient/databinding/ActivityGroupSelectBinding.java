/*
 * Gives typed, non-null access to the seven child views of an activity_group_select view tree,
 * from flView and cbAll through to tvConfirm. bind resolves them by id in field order and builds
 * the binding only when all seven are found; the inflate overloads inflate the layout and defer to
 * bind.
 */
package com.draneria.cdmdx.doctor.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draneria.cdmdx.doctor.patient.R;

/**
 * Binding for R.layout.activity_group_select: "all patients" (flView holds cbAll), the groups and the confirm bar.
 */
public final class ActivityGroupSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flView;

  /**
   * Looked up from the root rather than from flView, so bind does not depend on where in the tree
   * it sits.
   */
  @NonNull
  public final AppCompatCheckBox cbAll;

  @NonNull
  public final AppCompatTextView tvAllNum;

  @NonNull
  public final SmartRefreshLayout rootRefresh;

  @NonNull
  public final RecyclerView rootRecycler;

  @NonNull
  public final AppCompatTextView tvSelectNum;

  @NonNull
  public final BLTextView tvConfirm;

  /**
   * Private; its arguments arrive in the same order bind finds them.
   */
  private ActivityGroupSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flView, @NonNull AppCompatCheckBox cbAll,
      @NonNull AppCompatTextView tvAllNum, @NonNull SmartRefreshLayout rootRefresh,
      @NonNull RecyclerView rootRecycler, @NonNull AppCompatTextView tvSelectNum,
      @NonNull BLTextView tvConfirm) {
    this.rootView = rootView;
    this.flView = flView;
    this.cbAll = cbAll;
    this.tvAllNum = tvAllNum;
    this.rootRefresh = rootRefresh;
    this.rootRecycler = rootRecycler;
    this.tvSelectNum = tvSelectNum;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching; the root's layout_* attributes then go
   * unused.
   */
  @NonNull
  public static ActivityGroupSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; the optional addView
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupSelectBinding bind(@NonNull View rootView) {
    int id;
    // Seven checks in a row: if, say, the first five succeed and tvSelectNum is missing, id holds
    // R.id.tvSelectNum when the block is left and tvConfirm is never searched for.
    missingId: {
      id = R.id.flView;
      FrameLayout flView = rootView.findViewById(id);
      if (flView == null) {
        break missingId;
      }

      id = R.id.cbAll;
      AppCompatCheckBox cbAll = rootView.findViewById(id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.tvAllNum;
      AppCompatTextView tvAllNum = rootView.findViewById(id);
      if (tvAllNum == null) {
        break missingId;
      }

      id = R.id.rootRefresh;
      SmartRefreshLayout rootRefresh = rootView.findViewById(id);
      if (rootRefresh == null) {
        break missingId;
      }

      id = R.id.rootRecycler;
      RecyclerView rootRecycler = rootView.findViewById(id);
      if (rootRecycler == null) {
        break missingId;
      }

      id = R.id.tvSelectNum;
      AppCompatTextView tvSelectNum = rootView.findViewById(id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the layout root is of another type.
      return new ActivityGroupSelectBinding((ConstraintLayout) rootView, flView, cbAll, tvAllNum,
          rootRefresh, rootRecycler, tvSelectNum, tvConfirm);
    }
    // Reached only through a break; the resource name, not the bare int, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
