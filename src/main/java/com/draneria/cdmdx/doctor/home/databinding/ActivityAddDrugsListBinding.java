/*
 * Provides typed access to six required views of a ConstraintLayout-rooted layout, including a
 * SlidingTabLayout and a ViewPager2. The inflate overloads build the view tree and delegate to
 * bind. bind fetches each child by ID and builds the instance through the private constructor only
 * when none is missing.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.noober.background.view.BLEditText;
import com.draneria.cdmdx.doctor.home.R;

public final class ActivityAddDrugsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLEditText editSearch;

  @NonNull
  public final AppCompatImageButton ivbBack;

  @NonNull
  public final SlidingTabLayout tlTitle;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final View viewPadding;

  @NonNull
  public final ViewPager2 vpContent;

  private ActivityAddDrugsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLEditText editSearch, @NonNull AppCompatImageButton ivbBack,
      @NonNull SlidingTabLayout tlTitle, @NonNull AppCompatTextView tvCancel,
      @NonNull View viewPadding, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.ivbBack = ivbBack;
    this.tlTitle = tlTitle;
    this.tvCancel = tvCancel;
    this.viewPadding = viewPadding;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDrugsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root, and the caller is responsible for adding getRoot() to a window or
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDrugsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attaching off lets the inflater build layout parameters for that
    // container while still returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_add_drugs_list, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDrugsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Searches run in the order editSearch, ivbBack, tlTitle, tvCancel, viewPadding, vpContent,
    // and each writes its ID into id first. A break therefore leaves id naming the earliest absent
    // view.
    missingId: {
      id = R.id.editSearch;
      BLEditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.ivbBack;
      AppCompatImageButton ivbBack = rootView.findViewById(id);
      if (ivbBack == null) {
        break missingId;
      }

      id = R.id.tlTitle;
      SlidingTabLayout tlTitle = rootView.findViewById(id);
      if (tlTitle == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.viewPadding;
      View viewPadding = rootView.findViewById(id);
      if (viewPadding == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager2 vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      return new ActivityAddDrugsListBinding((ConstraintLayout) rootView, editSearch, ivbBack,
          tlTitle, tvCancel, viewPadding, vpContent);
    }
    // The reported name comes from the last value written to id, which is the view whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
