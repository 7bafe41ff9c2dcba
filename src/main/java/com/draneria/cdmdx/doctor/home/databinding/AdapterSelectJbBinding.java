/*
 * Binds adapter_select_jb, making a FrameLayout, a CheckBox and a content TextView reachable
 * through final fields. The inflate overloads build the tree and defer to bind. bind searches the
 * root and its descendants for each ID in turn and either returns a complete binding or throws.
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

public final class AdapterSelectJbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held separately from itemCb; findViewById searches the whole subtree, so itemCb is found
   * whether or not it sits inside this FrameLayout.
   */
  @NonNull
  public final FrameLayout itemFlCb;

  @NonNull
  public final CheckBox itemCb;

  @NonNull
  public final TextView itemTvContent;

  private AdapterSelectJbBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout itemFlCb, @NonNull CheckBox itemCb, @NonNull TextView itemTvContent) {
    this.rootView = rootView;
    this.itemFlCb = itemFlCb;
    this.itemCb = itemCb;
    this.itemTvContent = itemTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectJbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectJbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_select_jb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectJbBinding bind(@NonNull View rootView) {
    int id;
    // The order is itemFlCb, itemCb, itemTvContent. If only itemTvContent is missing, the two
    // earlier views are found and then dropped when the exception is thrown.
    missingId: {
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

      id = R.id.itemTvContent;
      TextView itemTvContent = rootView.findViewById(id);
      if (itemTvContent == null) {
        break missingId;
      }

      return new AdapterSelectJbBinding((LinearLayout) rootView, itemFlCb, itemCb, itemTvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
