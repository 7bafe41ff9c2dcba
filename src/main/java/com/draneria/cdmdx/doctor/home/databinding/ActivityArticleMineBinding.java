/*
 * Wraps the root of activity_article_mine, a ConstraintLayout, with a SlidingTabLayout and a
 * ViewPager2 found inside it. inflate routes through bind, which requires both views and throws
 * naming the first one that is absent.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.draneria.cdmdx.doctor.home.R;

public final class ActivityArticleMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlidingTabLayout tlTitle;

  @NonNull
  public final ViewPager2 vpContent;

  private ActivityArticleMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingTabLayout tlTitle, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.tlTitle = tlTitle;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true then adds the root to parent, which must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_article_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleMineBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    // tlTitle is checked first, so a layout with neither view reports tlTitle; the binding is
    // built only if both lookups succeed.
    missingId: {
      id = R.id.tlTitle;
      SlidingTabLayout tlTitle = rootView.findViewById(id);
      if (tlTitle == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager2 vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, throwing ClassCastException if it is another type.
      return new ActivityArticleMineBinding((ConstraintLayout) rootView, tlTitle, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
