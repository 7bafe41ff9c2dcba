/*
 * Binds adapter_strategy, exposing a title TextView, an ImageView, two more TextViews and a plain
 * View as final fields over a LinearLayout root. A caller gets a binding from inflate, which
 * creates the tree and passes it to bind, or calls bind on an existing tree. bind searches for
 * each ID once, in declaration order, and throws on the first one missing, so every binding
 * returned has all five views non-null.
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

public final class AdapterStrategyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTvTitle;

  @NonNull
  public final ImageView itemIvVideo;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final TextView itemTvListen;

  /**
   * Declared as a plain View, so the lookup accepts any widget type carrying this ID.
   */
  @NonNull
  public final View itemViewBorder;

  private AdapterStrategyBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTvTitle, @NonNull ImageView itemIvVideo, @NonNull TextView itemTvTime, @NonNull TextView itemTvListen, @NonNull View itemViewBorder) {
    this.rootView = rootView;
    this.itemTvTitle = itemTvTitle;
    this.itemIvVideo = itemIvVideo;
    this.itemTvTime = itemTvTime;
    this.itemTvListen = itemTvListen;
    this.itemViewBorder = itemViewBorder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so no container layout parameters are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the root is attached just below when attachToParent
    // asks for it.
    View root = inflater.inflate(R.layout.adapter_strategy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStrategyBinding bind(@NonNull View rootView) {
    int id;
    // For example, with only itemTvListen absent, the first three lookups succeed, id is
    // R.id.itemTvListen at the break, and itemViewBorder is not searched.
    missingId: {
      id = R.id.itemTvTitle;
      TextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.itemIvVideo;
      ImageView itemIvVideo = rootView.findViewById(id);
      if (itemIvVideo == null) {
        break missingId;
      }

      id = R.id.itemTvTime;
      TextView itemTvTime = rootView.findViewById(id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.itemTvListen;
      TextView itemTvListen = rootView.findViewById(id);
      if (itemTvListen == null) {
        break missingId;
      }

      id = R.id.itemViewBorder;
      View itemViewBorder = rootView.findViewById(id);
      if (itemViewBorder == null) {
        break missingId;
      }

      return new AdapterStrategyBinding((LinearLayout) rootView, itemTvTitle, itemIvVideo, itemTvTime, itemTvListen, itemViewBorder);
    }
    // The message carries the resource name found for id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
