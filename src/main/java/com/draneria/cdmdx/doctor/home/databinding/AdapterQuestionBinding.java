/*
 * Binds the adapter_question layout, a ConstraintLayout root holding a title text view, a
 * RecyclerView and a BLView. Either inflate overload feeds the root to bind. bind checks the three
 * children in order and either throws a NullPointerException naming the first missing id or builds
 * the binding privately.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLView;
import com.draneria.cdmdx.doctor.home.R;

public final class AdapterQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  /**
   * Only the reference is held; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final BLView viewAgeTag;

  private AdapterQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemTvTitle, @NonNull RecyclerView rvContent,
      @NonNull BLView viewAgeTag) {
    this.rootView = rootView;
    this.itemTvTitle = itemTvTitle;
    this.rvContent = rvContent;
    this.viewAgeTag = viewAgeTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. If attachToParent is true the
    // root is added by hand, so parent must not be null.
    View root = inflater.inflate(R.layout.adapter_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuestionBinding bind(@NonNull View rootView) {
    // Remember the id of each lookup so a missing view can be named in the error.
    int id;
    // If itemTvTitle exists but rvContent does not, the break leaves id at rvContent and
    // viewAgeTag is never looked up.
    missingId: {
      id = R.id.itemTvTitle;
      AppCompatTextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.viewAgeTag;
      BLView viewAgeTag = rootView.findViewById(id);
      if (viewAgeTag == null) {
        break missingId;
      }

      return new AdapterQuestionBinding((ConstraintLayout) rootView, itemTvTitle, rvContent,
          viewAgeTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
