/*
 * Holds direct references to the views of the activity_consultation layout: a padding view, a back
 * image, a SlidingTabLayout and a ViewPager2, all under a LinearLayout root. Both inflate
 * overloads build the tree and pass it to bind, and bind can also be called on a tree already
 * built from the same layout. Because bind checks every view before calling the private
 * constructor, a returned binding never holds a null field.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.draneria.cdmdx.doctor.home.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityConsultationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View viewPadding;

  @NonNull
  public final ImageView ivbBack;

  @NonNull
  public final SlidingTabLayout tlTitle;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * The constructor is private, so instances come only from bind, which has already confirmed that
   * all four views exist.
   */
  private ActivityConsultationBinding(@NonNull LinearLayout rootView, @NonNull View viewPadding, @NonNull ImageView ivbBack, @NonNull SlidingTabLayout tlTitle, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.viewPadding = viewPadding;
    this.ivbBack = ivbBack;
    this.tlTitle = tlTitle;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while telling the inflater not to attach lets it build layout params from
    // that parent without adding the view. The add then happens explicitly below, so
    // attachToParent set to true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_consultation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultationBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the id that was not found; for example, if tlTitle is absent, id equals R.id.tlTitle
    // on exit.
    missingId: {
      id = R.id.viewPadding;
      View viewPadding = rootView.findViewById(id);
      if (viewPadding == null) {
        break missingId;
      }

      id = R.id.ivbBack;
      ImageView ivbBack = rootView.findViewById(id);
      if (ivbBack == null) {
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

      return new ActivityConsultationBinding((LinearLayout) rootView, viewPadding, ivbBack, tlTitle, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
