/*
 * Inflates the adapter_img_72 layout, or wraps one already inflated, and holds typed references to
 * its views: a ShapeableImageView cover, two AppCompatImageButtons and a divider View. Both
 * inflate overloads end in bind, which looks each view up by id in a fixed order. The holder is
 * built only when every view is found; otherwise bind throws a NullPointerException naming the
 * first id it could not find. The fields are final, so one instance stays tied to the single
 * inflated tree it was built from.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.draneria.cdmdx.doctor.home.R;

public final class AdapterImg72Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemIvCover;

  @NonNull
  public final AppCompatImageButton itemIvbClose;

  @NonNull
  public final AppCompatImageButton itemIvbPlay;

  @NonNull
  public final View viewDivide;

  private AdapterImg72Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemIvCover, @NonNull AppCompatImageButton itemIvbClose,
      @NonNull AppCompatImageButton itemIvbPlay, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.itemIvCover = itemIvCover;
    this.itemIvbClose = itemIvbClose;
    this.itemIvbPlay = itemIvbPlay;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterImg72Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterImg72Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build layout params
    // for the root, while attaching is left to the next step; with attachToParent true a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_img_72, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterImg72Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the id of the view that was
    // absent, and one labelled exit replaces a separate throw after every check.
    missingId: {
      id = R.id.itemIvCover;
      ShapeableImageView itemIvCover = rootView.findViewById(id);
      if (itemIvCover == null) {
        break missingId;
      }

      id = R.id.itemIvbClose;
      AppCompatImageButton itemIvbClose = rootView.findViewById(id);
      if (itemIvbClose == null) {
        break missingId;
      }

      id = R.id.itemIvbPlay;
      AppCompatImageButton itemIvbPlay = rootView.findViewById(id);
      if (itemIvbPlay == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // bind accepts any View, so a root that is not a ConstraintLayout fails here with a
      // ClassCastException even when all four ids were found.
      return new AdapterImg72Binding((ConstraintLayout) rootView, itemIvCover, itemIvbClose,
          itemIvbPlay, viewDivide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
