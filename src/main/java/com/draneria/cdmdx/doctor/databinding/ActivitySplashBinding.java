/*
 * Binds the activity_splash layout to a ViewPager2, a CircleIndicator3 and a BLTextView. inflate
 * builds the view tree and passes its root to bind, which looks the three children up by ID in the
 * order indicator, splashVp, startMain and throws naming the first absent one, so a returned
 * binding has every field set.
 */
package com.draneria.cdmdx.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.noober.background.view.BLTextView;
import com.draneria.cdmdx.doctor.R;

import me.relex.circleindicator.CircleIndicator3;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The indicator and text view types come from outside libraries, so the layout must declare
   * these classes or subclasses for the typed lookups to cast without error.
   */
  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final ViewPager2 splashVp;

  @NonNull
  public final BLTextView startMain;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleIndicator3 indicator, @NonNull ViewPager2 splashVp,
      @NonNull BLTextView startMain) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.splashVp = splashVp;
    this.startMain = startMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it is done separately below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.indicator;
      CircleIndicator3 indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.splashVp;
      ViewPager2 splashVp = rootView.findViewById(id);
      if (splashVp == null) {
        break missingId;
      }

      id = R.id.startMain;
      BLTextView startMain = rootView.findViewById(id);
      if (startMain == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, indicator, splashVp,
          startMain);
    }
    // Reached only through a break, so id holds the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
