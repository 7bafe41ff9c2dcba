/*
 * Binds the activity_audit_page layout's two children, a sliding tab strip and a ViewPager2, to
 * fields. The inflate overloads read the layout and hand the root to bind, which finds both views
 * by id. bind then either returns the instance or throws a NullPointerException naming the first
 * id it could not find.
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

public final class ActivityAuditPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlidingTabLayout tlTitle;

  @NonNull
  public final ViewPager2 vpContent;

  private ActivityAuditPageBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityAuditPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout parameters during inflation. The root is attached by addView
   * only when attachToParent is true, and that case requires a non-null parent.
   */
  @NonNull
  public static ActivityAuditPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_audit_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditPageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The tab strip is checked first, so if both views are absent the error names tlTitle.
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

      // Needs a ConstraintLayout root; any other root type throws ClassCastException even when
      // both children exist.
      return new ActivityAuditPageBinding((ConstraintLayout) rootView, tlTitle, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
