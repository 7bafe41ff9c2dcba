/*
 * Binds a FrameLayout-rooted layout with six required views and one nested binding for an included
 * sub-layout. bind looks the views up in a fixed order and turns the included view into an
 * IncludeVisitOrderBinding as soon as it is found. Only after all lookups pass does it call the
 * private constructor. inflate either leaves the root detached or adds it to the given parent
 * before binding.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.noober.background.view.BLFrameLayout;
import com.draneria.cdmdx.doctor.home.R;

public final class ActivityVisitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BLFrameLayout flMore;

  /**
   * Holds the binding built from the included view, not the view itself.
   */
  @NonNull
  public final IncludeVisitOrderBinding includeOrder;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final NestedScrollView scroller;

  @NonNull
  public final SlidingTabLayout tlTitle;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final ViewPager2 vpContent;

  private ActivityVisitBinding(@NonNull FrameLayout rootView, @NonNull BLFrameLayout flMore,
      @NonNull IncludeVisitOrderBinding includeOrder, @NonNull AppCompatImageView ivBanner,
      @NonNull NestedScrollView scroller, @NonNull SlidingTabLayout tlTitle,
      @NonNull AppCompatTextView tvAdd, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.flMore = flMore;
    this.includeOrder = includeOrder;
    this.ivBanner = ivBanner;
    this.scroller = scroller;
    this.tlTitle = tlTitle;
    this.tvAdd = tvAdd;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if any, supplies layout parameters during inflation. Attaching happens separately
   * by addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    // Each break leaves id at the view just searched. With flMore and includeOrder found but
    // ivBanner absent, the message names ivBanner.
    missingId: {
      id = R.id.flMore;
      BLFrameLayout flMore = rootView.findViewById(id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.includeOrder;
      // The include is fetched as a plain View because its contents are bound separately by
      // IncludeVisitOrderBinding.bind in the next step.
      View includeOrder = rootView.findViewById(id);
      if (includeOrder == null) {
        break missingId;
      }
      // The nested binding is built before ivBanner and the later views are checked, so it is
      // created even when a later lookup then fails and throws.
      IncludeVisitOrderBinding binding_includeOrder = IncludeVisitOrderBinding.bind(includeOrder);

      id = R.id.ivBanner;
      AppCompatImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.scroller;
      NestedScrollView scroller = rootView.findViewById(id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.tlTitle;
      SlidingTabLayout tlTitle = rootView.findViewById(id);
      if (tlTitle == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      AppCompatTextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager2 vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and throws ClassCastException otherwise.
      return new ActivityVisitBinding((FrameLayout) rootView, flMore, binding_includeOrder, ivBanner,
          scroller, tlTitle, tvAdd, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
