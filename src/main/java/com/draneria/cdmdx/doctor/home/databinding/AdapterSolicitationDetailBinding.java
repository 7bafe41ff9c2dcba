/*
 * Binds adapter_solicitation_detail, whose four TextViews are exposed as final fields over a
 * LinearLayout root. Both inflate overloads end in bind. bind looks up itemTvName, itemTvSex,
 * itemTvAge and itemTvMobile in that order and either returns a binding holding all four or throws
 * naming the first one missing.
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

public final class AdapterSolicitationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvSex;

  @NonNull
  public final TextView itemTvAge;

  @NonNull
  public final TextView itemTvMobile;

  private AdapterSolicitationDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTvName, @NonNull TextView itemTvSex, @NonNull TextView itemTvAge, @NonNull TextView itemTvMobile) {
    this.rootView = rootView;
    this.itemTvName = itemTvName;
    this.itemTvSex = itemTvSex;
    this.itemTvAge = itemTvAge;
    this.itemTvMobile = itemTvMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSolicitationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root carries no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSolicitationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while attaching later lets the inflater build layout parameters suited
    // to that container type.
    View root = inflater.inflate(R.layout.adapter_solicitation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSolicitationDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one exit for every failed lookup, so reaching the return means all
    // four were non-null. If itemTvAge is absent, id is R.id.itemTvAge when the block is left, and
    // itemTvMobile is skipped.
    missingId: {
      id = R.id.itemTvName;
      TextView itemTvName = rootView.findViewById(id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.itemTvSex;
      TextView itemTvSex = rootView.findViewById(id);
      if (itemTvSex == null) {
        break missingId;
      }

      id = R.id.itemTvAge;
      TextView itemTvAge = rootView.findViewById(id);
      if (itemTvAge == null) {
        break missingId;
      }

      id = R.id.itemTvMobile;
      TextView itemTvMobile = rootView.findViewById(id);
      if (itemTvMobile == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new AdapterSolicitationDetailBinding((LinearLayout) rootView, itemTvName, itemTvSex, itemTvAge, itemTvMobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
