/*
 * Binds the activity_quick layout: under a LinearLayout root, a menu LinearLayout, a
 * SlidingTabLayout, two text views and a ViewPager2. inflate creates the tree and passes it to
 * bind, which resolves the five children in declaration order and returns an immutable holder, or
 * throws for the first one it cannot find.
 */
package com.draneria.cdmdx.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.draneria.cdmdx.doctor.mine.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityQuickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final SlidingTabLayout tlTitle;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvManager;

  @NonNull
  public final ViewPager2 vpContent;

  private ActivityQuickBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMenu, @NonNull SlidingTabLayout tlTitle, @NonNull AppCompatTextView tvAdd, @NonNull AppCompatTextView tvManager, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.llMenu = llMenu;
    this.tlTitle = tlTitle;
    this.tvAdd = tvAdd;
    this.tvManager = tvManager;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the explicit addView below attaches when asked,
    // and attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_quick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickBinding bind(@NonNull View rootView) {
    // Lookups go llMenu, tlTitle, tvAdd, tvManager, vpContent; with tvAdd and vpContent both
    // absent, the error names tvAdd, since the block stops at the first null.
    int id;
    missingId: {
      id = R.id.llMenu;
      LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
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

      id = R.id.tvManager;
      AppCompatTextView tvManager = rootView.findViewById(id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.vpContent;
      // The view under this id must be a ViewPager2 or a subclass; the generic return of
      // findViewById is cast on assignment, so another class throws ClassCastException before the
      // null check.
      ViewPager2 vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      return new ActivityQuickBinding((LinearLayout) rootView, llMenu, tlTitle, tvAdd, tvManager, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
