/*
 * Binds the fragment_szxx_info layout to typed fields: eleven TextViews and one RecyclerView,
 * mrvRecipe, under a LinearLayout root. Both inflate overloads build the view tree and hand it to
 * bind. bind looks up each child by id in a fixed order and constructs the binding only when all
 * twelve are present; otherwise it throws with the first missing id. Callers then read the public
 * final fields instead of doing their own lookups, and getRoot exposes the inflated root.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.draneria.cdmdx.doctor.home.R;

public final class FragmentSzxxInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvZsValue;

  @NonNull
  public final TextView tvJwsValue;

  @NonNull
  public final TextView tvSfxyValue;

  @NonNull
  public final TextView tvSfyjValue;

  @NonNull
  public final TextView tvSfygxyValue;

  @NonNull
  public final TextView tvSfyxzValue;

  @NonNull
  public final TextView tvSfytnbValue;

  @NonNull
  public final TextView tvSyjhValue;

  @NonNull
  public final TextView tvZdValue;

  @NonNull
  public final TextView tvZlyjValue;

  @NonNull
  public final TextView tvYzValue;

  @NonNull
  public final RecyclerView mrvRecipe;

  /**
   * Private, so instances come only from bind, which passes only views it has already
   * null-checked; every field is therefore non-null.
   */
  private FragmentSzxxInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvZsValue, @NonNull TextView tvJwsValue, @NonNull TextView tvSfxyValue, @NonNull TextView tvSfyjValue, @NonNull TextView tvSfygxyValue, @NonNull TextView tvSfyxzValue, @NonNull TextView tvSfytnbValue, @NonNull TextView tvSyjhValue, @NonNull TextView tvZdValue, @NonNull TextView tvZlyjValue, @NonNull TextView tvYzValue, @NonNull RecyclerView mrvRecipe) {
    this.rootView = rootView;
    this.tvZsValue = tvZsValue;
    this.tvJwsValue = tvJwsValue;
    this.tvSfxyValue = tvSfxyValue;
    this.tvSfyjValue = tvSfyjValue;
    this.tvSfygxyValue = tvSfygxyValue;
    this.tvSfyxzValue = tvSfyxzValue;
    this.tvSfytnbValue = tvSfytnbValue;
    this.tvSyjhValue = tvSyjhValue;
    this.tvZdValue = tvZdValue;
    this.tvZlyjValue = tvZlyjValue;
    this.tvYzValue = tvYzValue;
    this.mrvRecipe = mrvRecipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSzxxInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSzxxInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, not parent, for bind to
    // cast, while parent still supplies matching layout params. With attachToParent true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_szxx_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSzxxInfoBinding bind(@NonNull View rootView) {
    // Set before every lookup so that after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.tvZsValue;
      // findViewById searches rootView and all its descendants. The generic result is cast to
      // TextView on assignment, so a different view type under this id throws ClassCastException
      // instead of taking the break.
      TextView tvZsValue = rootView.findViewById(id);
      if (tvZsValue == null) {
        break missingId;
      }

      id = R.id.tvJwsValue;
      TextView tvJwsValue = rootView.findViewById(id);
      if (tvJwsValue == null) {
        break missingId;
      }

      id = R.id.tvSfxyValue;
      TextView tvSfxyValue = rootView.findViewById(id);
      if (tvSfxyValue == null) {
        break missingId;
      }

      id = R.id.tvSfyjValue;
      TextView tvSfyjValue = rootView.findViewById(id);
      if (tvSfyjValue == null) {
        break missingId;
      }

      id = R.id.tvSfygxyValue;
      TextView tvSfygxyValue = rootView.findViewById(id);
      if (tvSfygxyValue == null) {
        break missingId;
      }

      id = R.id.tvSfyxzValue;
      TextView tvSfyxzValue = rootView.findViewById(id);
      if (tvSfyxzValue == null) {
        break missingId;
      }

      id = R.id.tvSfytnbValue;
      TextView tvSfytnbValue = rootView.findViewById(id);
      if (tvSfytnbValue == null) {
        break missingId;
      }

      id = R.id.tvSyjhValue;
      TextView tvSyjhValue = rootView.findViewById(id);
      if (tvSyjhValue == null) {
        break missingId;
      }

      id = R.id.tvZdValue;
      TextView tvZdValue = rootView.findViewById(id);
      if (tvZdValue == null) {
        break missingId;
      }

      id = R.id.tvZlyjValue;
      TextView tvZlyjValue = rootView.findViewById(id);
      if (tvZlyjValue == null) {
        break missingId;
      }

      id = R.id.tvYzValue;
      TextView tvYzValue = rootView.findViewById(id);
      if (tvYzValue == null) {
        break missingId;
      }

      // Checked last: a layout lacking both tvZdValue and mrvRecipe reports tvZdValue, since the
      // first null breaks out.
      id = R.id.mrvRecipe;
      RecyclerView mrvRecipe = rootView.findViewById(id);
      if (mrvRecipe == null) {
        break missingId;
      }

      return new FragmentSzxxInfoBinding((LinearLayout) rootView, tvZsValue, tvJwsValue, tvSfxyValue, tvSfyjValue, tvSfygxyValue, tvSfyxzValue, tvSfytnbValue, tvSyjhValue, tvZdValue, tvZlyjValue, tvYzValue, mrvRecipe);
    }
    // getResourceName renders the id as package:type/name for the message. The label and this
    // local may both be called missingId because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
