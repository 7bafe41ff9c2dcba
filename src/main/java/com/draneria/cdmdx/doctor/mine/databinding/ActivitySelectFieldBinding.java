/*
 * Binds the activity_select_field layout: an edit field, a RecyclerView, a counter text view and a
 * background view under a LinearLayout root. inflate builds the tree and passes it to bind, which
 * resolves the four children in declaration order and builds an immutable holder, or throws naming
 * the first id it cannot find.
 */
package com.draneria.cdmdx.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draneria.cdmdx.doctor.mine.R;

public final class ActivitySelectFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText editContent;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final AppCompatTextView tvNum;

  /**
   * Declared as plain View, so any widget type under this id is accepted.
   */
  @NonNull
  public final View viewBg;

  private ActivitySelectFieldBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText editContent, @NonNull RecyclerView rvInfo, @NonNull AppCompatTextView tvNum, @NonNull View viewBg) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.rvInfo = rvInfo;
    this.tvNum = tvNum;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root rather than parent; that root
    // is what bind casts and wraps.
    View root = inflater.inflate(R.layout.activity_select_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectFieldBinding bind(@NonNull View rootView) {
    int id;
    // The order is editContent, rvInfo, tvNum, viewBg; with editContent found and rvInfo missing,
    // id is R.id.rvInfo at the break and the message names it.
    missingId: {
      id = R.id.editContent;
      AppCompatEditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.rvInfo;
      RecyclerView rvInfo = rootView.findViewById(id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.tvNum;
      AppCompatTextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // Constructed only after all four lookups pass, so no holder ever has a null field.
      return new ActivitySelectFieldBinding((LinearLayout) rootView, editContent, rvInfo, tvNum, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
