/*
 * Wraps the adapter_visit_diagnose_detail layout, exposing its title and content TextViews and its
 * LinearLayout root. The inflate overloads create the tree and defer to bind, which resolves both
 * children before constructing the holder, so callers get either a complete binding or an
 * exception.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.draneria.cdmdx.doctor.home.R;

public final class AdapterVisitDiagnoseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTvTitle;

  @NonNull
  public final TextView itemTvContent;

  private AdapterVisitDiagnoseDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTvTitle, @NonNull TextView itemTvContent) {
    this.rootView = rootView;
    this.itemTvTitle = itemTvTitle;
    this.itemTvContent = itemTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVisitDiagnoseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisitDiagnoseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_visit_diagnose_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitDiagnoseDetailBinding bind(@NonNull View rootView) {
    int id;
    // itemTvTitle is checked before itemTvContent, so when both are absent the exception names
    // only the title.
    missingId: {
      id = R.id.itemTvTitle;
      TextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.itemTvContent;
      TextView itemTvContent = rootView.findViewById(id);
      if (itemTvContent == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout.
      return new AdapterVisitDiagnoseDetailBinding((LinearLayout) rootView, itemTvTitle, itemTvContent);
    }
    // Only reachable by break; getResourceName turns the stored numeric ID into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
