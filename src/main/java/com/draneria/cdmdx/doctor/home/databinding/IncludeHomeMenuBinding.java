/*
 * Binds the include_home_menu layout: a LinearLayout root holding one TransformersLayout,
 * trLayout. Both inflate overloads end in bind, which returns the binding only when trLayout is
 * found. Otherwise it throws a NullPointerException carrying the resource name of the missing id.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.draneria.cdmdx.doctor.home.R;
import com.zaaach.transformerslayout.TransformersLayout;

public final class IncludeHomeMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TransformersLayout trLayout;

  private IncludeHomeMenuBinding(@NonNull LinearLayout rootView, @NonNull TransformersLayout trLayout) {
    this.rootView = rootView;
    this.trLayout = trLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching during inflation makes inflate return the layout root
    // itself, which bind needs; attaching happens afterwards if requested.
    View root = inflater.inflate(R.layout.include_home_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.trLayout;
      // The generic findViewById result is cast to TransformersLayout, so a different view under
      // this id throws ClassCastException instead of reaching the missing-id path.
      TransformersLayout trLayout = rootView.findViewById(id);
      if (trLayout == null) {
        break missingId;
      }

      return new IncludeHomeMenuBinding((LinearLayout) rootView, trLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
