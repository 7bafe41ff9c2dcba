/*
 * Gives typed access to the adapter_visit_library layout: a title TextView, a FrameLayout and the
 * CheckBox looked up by itemCb, all under a LinearLayout root. inflate builds the tree, and bind
 * resolves the three children in order, throwing on the first missing one. Only then does the
 * private constructor store them in final fields.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.draneria.cdmdx.doctor.home.R;

public final class AdapterVisitLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTvTitle;

  @NonNull
  public final FrameLayout itemFlCb;

  @NonNull
  public final CheckBox itemCb;

  private AdapterVisitLibraryBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTvTitle, @NonNull FrameLayout itemFlCb, @NonNull CheckBox itemCb) {
    this.rootView = rootView;
    this.itemTvTitle = itemTvTitle;
    this.itemFlCb = itemFlCb;
    this.itemCb = itemCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVisitLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisitLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens through addView, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_visit_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitLibraryBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run title, FrameLayout, CheckBox. Since id is overwritten before each search,
    // the exception always names the first view not found.
    missingId: {
      id = R.id.itemTvTitle;
      TextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.itemFlCb;
      FrameLayout itemFlCb = rootView.findViewById(id);
      if (itemFlCb == null) {
        break missingId;
      }

      id = R.id.itemCb;
      CheckBox itemCb = rootView.findViewById(id);
      if (itemCb == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new AdapterVisitLibraryBinding((LinearLayout) rootView, itemTvTitle, itemFlCb, itemCb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
