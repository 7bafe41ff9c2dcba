/*
 * Binds the include_taboo layout, whose LinearLayout root holds nine TextViews: tvHistory through
 * tvHistory8 and tvResidue. The inflate overloads build the tree and pass it to bind. bind finds
 * each TextView by id in declaration order and constructs the binding only when all nine exist;
 * otherwise it throws a NullPointerException naming the first missing id.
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

public final class IncludeTabooBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The unsuffixed first of eight numbered fields, continuing as tvHistory2 to tvHistory8, each
   * with its own id.
   */
  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvHistory2;

  @NonNull
  public final TextView tvHistory3;

  @NonNull
  public final TextView tvHistory4;

  @NonNull
  public final TextView tvHistory5;

  @NonNull
  public final TextView tvHistory6;

  @NonNull
  public final TextView tvHistory7;

  @NonNull
  public final TextView tvHistory8;

  @NonNull
  public final TextView tvResidue;

  /**
   * Private and called only by bind after every lookup passed, so no field is ever null.
   */
  private IncludeTabooBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHistory, @NonNull TextView tvHistory2, @NonNull TextView tvHistory3, @NonNull TextView tvHistory4, @NonNull TextView tvHistory5, @NonNull TextView tvHistory6, @NonNull TextView tvHistory7, @NonNull TextView tvHistory8, @NonNull TextView tvResidue) {
    this.rootView = rootView;
    this.tvHistory = tvHistory;
    this.tvHistory2 = tvHistory2;
    this.tvHistory3 = tvHistory3;
    this.tvHistory4 = tvHistory4;
    this.tvHistory5 = tvHistory5;
    this.tvHistory6 = tvHistory6;
    this.tvHistory7 = tvHistory7;
    this.tvHistory8 = tvHistory8;
    this.tvResidue = tvResidue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTabooBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTabooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned root is this layout's, which bind casts to
    // LinearLayout. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.include_taboo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTabooBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before each lookup so that a break leaves it naming the absent view.
      id = R.id.tvHistory;
      // The generic result is cast to TextView, so a different view type under this id throws
      // ClassCastException rather than breaking.
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvHistory2;
      TextView tvHistory2 = rootView.findViewById(id);
      if (tvHistory2 == null) {
        break missingId;
      }

      id = R.id.tvHistory3;
      TextView tvHistory3 = rootView.findViewById(id);
      if (tvHistory3 == null) {
        break missingId;
      }

      id = R.id.tvHistory4;
      TextView tvHistory4 = rootView.findViewById(id);
      if (tvHistory4 == null) {
        break missingId;
      }

      id = R.id.tvHistory5;
      TextView tvHistory5 = rootView.findViewById(id);
      if (tvHistory5 == null) {
        break missingId;
      }

      id = R.id.tvHistory6;
      TextView tvHistory6 = rootView.findViewById(id);
      if (tvHistory6 == null) {
        break missingId;
      }

      id = R.id.tvHistory7;
      TextView tvHistory7 = rootView.findViewById(id);
      if (tvHistory7 == null) {
        break missingId;
      }

      id = R.id.tvHistory8;
      TextView tvHistory8 = rootView.findViewById(id);
      if (tvHistory8 == null) {
        break missingId;
      }

      // Checked last: if tvHistory5 and tvResidue were both absent, the message would name
      // tvHistory5.
      id = R.id.tvResidue;
      TextView tvResidue = rootView.findViewById(id);
      if (tvResidue == null) {
        break missingId;
      }

      return new IncludeTabooBinding((LinearLayout) rootView, tvHistory, tvHistory2, tvHistory3, tvHistory4, tvHistory5, tvHistory6, tvHistory7, tvHistory8, tvResidue);
    }
    // getResourceName turns the id into package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
