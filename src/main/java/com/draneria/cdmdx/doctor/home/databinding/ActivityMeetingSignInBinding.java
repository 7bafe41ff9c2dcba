/*
 * Binds the meeting sign-in layout, a ConstraintLayout holding a BLEditText, a SlidingTabLayout
 * and a ViewPager2, to typed fields. Both inflate overloads funnel into bind. bind resolves the
 * three children in declaration order and throws on the first one absent, so every field of a
 * built instance is non-null.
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
import com.noober.background.view.BLEditText;
import com.draneria.cdmdx.doctor.home.R;

public final class ActivityMeetingSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLEditText editSearch;

  @NonNull
  public final SlidingTabLayout tlTitle;

  @NonNull
  public final ViewPager2 vpContent;

  private ActivityMeetingSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLEditText editSearch, @NonNull SlidingTabLayout tlTitle,
      @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.tlTitle = tlTitle;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still gives the root layout params built for the parent, while
    // the explicit addView below attaches it only when requested; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_meeting_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingSignInBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block with id still set to that view's ID,
    // skipping the constructor.
    missingId: {
      id = R.id.editSearch;
      BLEditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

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

      return new ActivityMeetingSignInBinding((ConstraintLayout) rootView, editSearch, tlTitle,
          vpContent);
    }
    // Converts the failing integer ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
