/*
 * Exposes the five required views of the include_auth_error layout under its ConstraintLayout
 * root: an image, three text views and a divider. bind resolves them in declaration order:
 * ivError, tvAuthContent, tvAuthTitle, tvContent, viewDivide. It stops at the first one missing by
 * throwing a NullPointerException that names it; otherwise it passes all five to the private
 * constructor. inflate only adds layout inflation in front of bind.
 */
package com.draneria.cdmdx.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draneria.cdmdx.doctor.mine.R;

public final class IncludeAuthErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivError;

  @NonNull
  public final AppCompatTextView tvAuthContent;

  @NonNull
  public final AppCompatTextView tvAuthTitle;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Held as plain View, so bind accepts any view type with this id.
   */
  @NonNull
  public final View viewDivide;

  private IncludeAuthErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivError, @NonNull AppCompatTextView tvAuthContent,
      @NonNull AppCompatTextView tvAuthTitle, @NonNull AppCompatTextView tvContent,
      @NonNull View viewDivide) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.tvAuthContent = tvAuthContent;
    this.tvAuthTitle = tvAuthTitle;
    this.tvContent = tvContent;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAuthErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAuthErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_auth_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAuthErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view just
    // searched, skipping the constructor. For example, if tvAuthTitle is missing, ivError and
    // tvAuthContent were found but are discarded, and id names tvAuthTitle.
    missingId: {
      id = R.id.ivError;
      AppCompatImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.tvAuthContent;
      AppCompatTextView tvAuthContent = rootView.findViewById(id);
      if (tvAuthContent == null) {
        break missingId;
      }

      id = R.id.tvAuthTitle;
      AppCompatTextView tvAuthTitle = rootView.findViewById(id);
      if (tvAuthTitle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      return new IncludeAuthErrorBinding((ConstraintLayout) rootView, ivError, tvAuthContent,
          tvAuthTitle, tvContent, viewDivide);
    }
    // Converts the numeric id into its resource name so the exception text is readable rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
