/*
 * Gives typed, non-null access to flView, the checkbox itemCb and the two text views of an
 * adapter_group_select view tree. bind looks up all four by id and builds the binding only if each
 * is present; the inflate overloads inflate the layout and delegate to bind.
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
import androidx.viewbinding.ViewBinding;

import com.draneria.cdmdx.doctor.patient.R;

/**
 * Binding for R.layout.adapter_group_select: a group with its checkbox (inside flView) and member count.
 */
public final class AdapterGroupSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flView;

  /**
   * Found by searching from the root, so bind does not rely on the checkbox's position inside
   * flView.
   */
  @NonNull
  public final AppCompatCheckBox itemCb;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  @NonNull
  public final AppCompatTextView itemTvContent;

  /**
   * Receives the four views in the order bind finds them, after every null check has passed.
   */
  private AdapterGroupSelectBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flView,
      @NonNull AppCompatCheckBox itemCb, @NonNull AppCompatTextView itemTvTitle,
      @NonNull AppCompatTextView itemTvContent) {
    this.rootView = rootView;
    this.flView = flView;
    this.itemCb = itemCb;
    this.itemTvTitle = itemTvTitle;
    this.itemTvContent = itemTvContent;
  }

  /**
   * Returns the root as the ConstraintLayout it was cast to in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGroupSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGroupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_group_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGroupSelectBinding bind(@NonNull View rootView) {
    int id;
    // Four sequential lookups; the first null one breaks out with id set to it, e.g. R.id.itemCb
    // if flView exists but the checkbox does not.
    missingId: {
      id = R.id.flView;
      FrameLayout flView = rootView.findViewById(id);
      if (flView == null) {
        break missingId;
      }

      id = R.id.itemCb;
      AppCompatCheckBox itemCb = rootView.findViewById(id);
      if (itemCb == null) {
        break missingId;
      }

      id = R.id.itemTvTitle;
      AppCompatTextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.itemTvContent;
      AppCompatTextView itemTvContent = rootView.findViewById(id);
      if (itemTvContent == null) {
        break missingId;
      }

      return new AdapterGroupSelectBinding((ConstraintLayout) rootView, flView, itemCb, itemTvTitle,
          itemTvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
