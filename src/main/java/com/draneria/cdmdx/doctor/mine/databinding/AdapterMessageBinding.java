/*
 * Wraps the adapter_message layout, exposing its content, time and title text views and a
 * BLTextView status view as final fields. The inflate overloads inflate the layout and pass its
 * root to bind. bind resolves the four ids in order and either builds the binding or throws
 * NullPointerException naming the first id it could not find. The root ConstraintLayout stays
 * private and is reached through getRoot.
 */
package com.draneria.cdmdx.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.draneria.cdmdx.doctor.mine.R;

public final class AdapterMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemTvContent;

  /**
   * The only field typed as BLTextView. The layout must declare this id with that class or a
   * subclass.
   */
  @NonNull
  public final BLTextView itemTvStatue;

  @NonNull
  public final AppCompatTextView itemTvTime;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  /**
   * Reachable only from bind, so all four arguments have already passed their null checks.
   */
  private AdapterMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemTvContent, @NonNull BLTextView itemTvStatue,
      @NonNull AppCompatTextView itemTvTime, @NonNull AppCompatTextView itemTvTitle) {
    this.rootView = rootView;
    this.itemTvContent = itemTvContent;
    this.itemTvStatue = itemTvStatue;
    this.itemTvTime = itemTvTime;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root. It is added to parent
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Updating id before each lookup is what lets the code after the block report which view was
      // missing.
      id = R.id.itemTvContent;
      AppCompatTextView itemTvContent = rootView.findViewById(id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.itemTvStatue;
      BLTextView itemTvStatue = rootView.findViewById(id);
      if (itemTvStatue == null) {
        break missingId;
      }

      id = R.id.itemTvTime;
      AppCompatTextView itemTvTime = rootView.findViewById(id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.itemTvTitle;
      AppCompatTextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException even
      // though every child was found.
      return new AdapterMessageBinding((ConstraintLayout) rootView, itemTvContent, itemTvStatue,
          itemTvTime, itemTvTitle);
    }
    // Only a break reaches here, so id is the failed lookup. Its package:type/entry name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
