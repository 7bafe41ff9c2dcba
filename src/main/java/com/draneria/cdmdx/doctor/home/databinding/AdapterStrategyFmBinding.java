/*
 * Binds the adapter_strategy_fm layout to six typed child views plus its LinearLayout root. Both
 * inflate overloads build the tree from the layout resource and pass its root to bind. bind looks
 * up every child by ID and only then calls the private constructor, so a returned instance never
 * holds a null view.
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

public final class AdapterStrategyFmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIvCover;

  @NonNull
  public final TextView itemTvTitle;

  @NonNull
  public final LinearLayout groupTime;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final TextView itemTvPreview;

  @NonNull
  public final TextView itemTvPentagram;

  private AdapterStrategyFmBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemIvCover, @NonNull TextView itemTvTitle, @NonNull LinearLayout groupTime, @NonNull TextView itemTvTime, @NonNull TextView itemTvPreview, @NonNull TextView itemTvPentagram) {
    this.rootView = rootView;
    this.itemIvCover = itemIvCover;
    this.itemTvTitle = itemTvTitle;
    this.groupTime = groupTime;
    this.itemTvTime = itemTvTime;
    this.itemTvPreview = itemTvPreview;
    this.itemTvPentagram = itemTvPentagram;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStrategyFmBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStrategyFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params. The addView below
    // attaches when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_strategy_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStrategyFmBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so a break leaves id on the first missing
    // view. If the cover and title are found but groupTime is not, the message names groupTime and
    // the last three IDs are never searched.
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

      id = R.id.groupTime;
      LinearLayout groupTime = rootView.findViewById(id);
      if (groupTime == null) {
        break missingId;
      }

      id = R.id.itemTvTime;
      TextView itemTvTime = rootView.findViewById(id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.itemTvPreview;
      TextView itemTvPreview = rootView.findViewById(id);
      if (itemTvPreview == null) {
        break missingId;
      }

      id = R.id.itemTvPentagram;
      TextView itemTvPentagram = rootView.findViewById(id);
      if (itemTvPentagram == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new AdapterStrategyFmBinding((LinearLayout) rootView, itemIvCover, itemTvTitle, groupTime, itemTvTime, itemTvPreview, itemTvPentagram);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
