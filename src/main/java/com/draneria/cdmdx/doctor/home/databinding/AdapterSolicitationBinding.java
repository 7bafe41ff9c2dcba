/*
 * Exposes the four views of the adapter_solicitation layout, an ImageView, two TextViews and a
 * BLTextView, as final fields of one object. inflate creates the tree and passes its root to bind.
 * bind resolves each view exactly once, so later code reads fields instead of searching the tree
 * again. A binding exists only when all four views were found.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.draneria.cdmdx.doctor.home.R;
import com.noober.background.view.BLTextView;

public final class AdapterSolicitationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIvCover;

  @NonNull
  public final TextView itemTvTitle;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final BLTextView itemBtn;

  private AdapterSolicitationBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemIvCover, @NonNull TextView itemTvTitle, @NonNull TextView itemTvTime, @NonNull BLTextView itemBtn) {
    this.rootView = rootView;
    this.itemIvCover = itemIvCover;
    this.itemTvTitle = itemTvTitle;
    this.itemTvTime = itemTvTime;
    this.itemBtn = itemBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSolicitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSolicitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater never attaches; when attachToParent is true,
    // the root is added here instead.
    View root = inflater.inflate(R.layout.adapter_solicitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSolicitationBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in declaration order. If itemTvTime and itemBtn are both absent, the break
    // happens at itemTvTime with id holding R.id.itemTvTime, and itemBtn is never searched.
    missingId: {
      id = R.id.itemIvCover;
      ImageView itemIvCover = rootView.findViewById(id);
      if (itemIvCover == null) {
        break missingId;
      }

      id = R.id.itemTvTitle;
      TextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.itemTvTime;
      TextView itemTvTime = rootView.findViewById(id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.itemBtn;
      BLTextView itemBtn = rootView.findViewById(id);
      if (itemBtn == null) {
        break missingId;
      }

      return new AdapterSolicitationBinding((LinearLayout) rootView, itemIvCover, itemTvTitle, itemTvTime, itemBtn);
    }
    // The message uses the readable resource name, such as a package:id/itemTvTime string, rather
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
