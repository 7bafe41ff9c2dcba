/*
 * Binds the activity_main layout to typed fields: a ViewPager2, a navigation view and three
 * button, image and text view sets named home, patient and mine. inflate builds the view tree from
 * the layout and passes the root to bind, which checks eleven children by ID and throws on the
 * first missing one, so each field of a returned binding is non-null. The binding holds view
 * references only and sets no listeners.
 */
package com.draneria.cdmdx.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.draneria.cdmdx.doctor.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The buttons, images and texts come in matching sets keyed home, mine and patient; the lookup
   * order in bind follows this field order.
   */
  @NonNull
  public final AppCompatButton btnHome;

  @NonNull
  public final AppCompatButton btnMine;

  @NonNull
  public final AppCompatButton btnPatient;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final AppCompatImageView ivMine;

  @NonNull
  public final AppCompatImageView ivPatient;

  @NonNull
  public final AppCompatTextView tvHome;

  @NonNull
  public final AppCompatTextView tvMine;

  @NonNull
  public final AppCompatTextView tvPatient;

  @NonNull
  public final View viewNavigation;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Private, so bind is the only path that builds a binding and its non-null checks cannot be
   * skipped.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnHome,
      @NonNull AppCompatButton btnMine, @NonNull AppCompatButton btnPatient,
      @NonNull AppCompatImageView ivHome, @NonNull AppCompatImageView ivMine,
      @NonNull AppCompatImageView ivPatient, @NonNull AppCompatTextView tvHome,
      @NonNull AppCompatTextView tvMine, @NonNull AppCompatTextView tvPatient,
      @NonNull View viewNavigation, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.btnMine = btnMine;
    this.btnPatient = btnPatient;
    this.ivHome = ivHome;
    this.ivMine = ivMine;
    this.ivPatient = ivPatient;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
    this.tvPatient = tvPatient;
    this.viewNavigation = viewNavigation;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment happens in the next step, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // With eleven lookups the message names whichever comes first in this order; if, say, ivHome
    // and vp2 are both absent, only ivHome is reported.
    missingId: {
      id = R.id.btnHome;
      AppCompatButton btnHome = rootView.findViewById(id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnMine;
      AppCompatButton btnMine = rootView.findViewById(id);
      if (btnMine == null) {
        break missingId;
      }

      id = R.id.btnPatient;
      AppCompatButton btnPatient = rootView.findViewById(id);
      if (btnPatient == null) {
        break missingId;
      }

      id = R.id.ivHome;
      AppCompatImageView ivHome = rootView.findViewById(id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivMine;
      AppCompatImageView ivMine = rootView.findViewById(id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.ivPatient;
      AppCompatImageView ivPatient = rootView.findViewById(id);
      if (ivPatient == null) {
        break missingId;
      }

      id = R.id.tvHome;
      AppCompatTextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvMine;
      AppCompatTextView tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tvPatient;
      AppCompatTextView tvPatient = rootView.findViewById(id);
      if (tvPatient == null) {
        break missingId;
      }

      id = R.id.viewNavigation;
      View viewNavigation = rootView.findViewById(id);
      if (viewNavigation == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = rootView.findViewById(id);
      if (vp2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise
      // ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, btnHome, btnMine, btnPatient,
          ivHome, ivMine, ivPatient, tvHome, tvMine, tvPatient, viewNavigation, vp2);
    }
    // getResourceName turns the ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
