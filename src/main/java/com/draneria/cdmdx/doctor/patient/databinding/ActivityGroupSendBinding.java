/*
 * Gives typed, non-null access to the nine child views of an activity_group_send view tree, from
 * the content field to the send button. bind finds each by id in field order and constructs the
 * binding only after all nine are present; otherwise it throws a NullPointerException naming the
 * first missing id. The two inflate overloads inflate the layout, optionally attach it, and pass
 * the root to bind.
 */
package com.draneria.cdmdx.doctor.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.draneria.cdmdx.doctor.patient.R;

/**
 * Binding for R.layout.activity_group_send: the message, its recipients (chosen through clickSelected, or listed in rvInfo) and the send button.
 */
public final class ActivityGroupSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLEditText editContent;

  @NonNull
  public final AppCompatTextView tvContentNum;

  @NonNull
  public final AppCompatTextView tvGroupTime;

  /**
   * Declared as plain View, so bind accepts whatever view type the layout gives this id.
   */
  @NonNull
  public final View clickSelected;

  @NonNull
  public final AppCompatTextView tvSelectedNum;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final AppCompatTextView tvReceiveInfo;

  @NonNull
  public final BLTextView tvConfirmSend;

  /**
   * Private; the ten arguments are the root plus the nine views bind found, in lookup order.
   */
  private ActivityGroupSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLEditText editContent, @NonNull AppCompatTextView tvContentNum,
      @NonNull AppCompatTextView tvGroupTime, @NonNull View clickSelected,
      @NonNull AppCompatTextView tvSelectedNum, @NonNull AppCompatImageView ivSelect,
      @NonNull RecyclerView rvInfo, @NonNull AppCompatTextView tvReceiveInfo,
      @NonNull BLTextView tvConfirmSend) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.tvContentNum = tvContentNum;
    this.tvGroupTime = tvGroupTime;
    this.clickSelected = clickSelected;
    this.tvSelectedNum = tvSelectedNum;
    this.ivSelect = ivSelect;
    this.rvInfo = rvInfo;
    this.tvReceiveInfo = tvReceiveInfo;
    this.tvConfirmSend = tvConfirmSend;
  }

  /**
   * Returns the root unchanged, typed as the ConstraintLayout bind cast it to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; no container is available for the root's layout_*
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the call returns the layout root, which bind expects; with
    // attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_group_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupSendBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup: if editContent through tvSelectedNum are found and ivSelect is
    // not, the break leaves id at R.id.ivSelect, the message names it, and the last three views
    // are not searched for.
    missingId: {
      id = R.id.editContent;
      BLEditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.tvContentNum;
      AppCompatTextView tvContentNum = rootView.findViewById(id);
      if (tvContentNum == null) {
        break missingId;
      }

      id = R.id.tvGroupTime;
      AppCompatTextView tvGroupTime = rootView.findViewById(id);
      if (tvGroupTime == null) {
        break missingId;
      }

      id = R.id.clickSelected;
      // The target type is plain View, so any view found under this id is accepted here.
      View clickSelected = rootView.findViewById(id);
      if (clickSelected == null) {
        break missingId;
      }

      id = R.id.tvSelectedNum;
      AppCompatTextView tvSelectedNum = rootView.findViewById(id);
      if (tvSelectedNum == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      AppCompatImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rvInfo;
      RecyclerView rvInfo = rootView.findViewById(id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.tvReceiveInfo;
      AppCompatTextView tvReceiveInfo = rootView.findViewById(id);
      if (tvReceiveInfo == null) {
        break missingId;
      }

      id = R.id.tvConfirmSend;
      BLTextView tvConfirmSend = rootView.findViewById(id);
      if (tvConfirmSend == null) {
        break missingId;
      }

      return new ActivityGroupSendBinding((ConstraintLayout) rootView, editContent, tvContentNum,
          tvGroupTime, clickSelected, tvSelectedNum, ivSelect, rvInfo, tvReceiveInfo,
          tvConfirmSend);
    }
    // getResourceName yields the full package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
