/*
 * Binds the include_patient_info layout: under a LinearLayout root sit three TextViews (tvName,
 * tvGroup, tvNode), a nested LinearLayout groupGone, and four plain Views (viewClickGroup,
 * viewDivide, viewDivide2, viewClickNode). Both inflate overloads hand the tree to bind. bind
 * looks up all eight in declaration order and builds the binding only when every one is found;
 * otherwise it throws naming the first missing id.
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

public final class IncludePatientInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  /**
   * Nested inside the root; findViewById still reaches it, and anything inside it, because the
   * search covers all descendants.
   */
  @NonNull
  public final LinearLayout groupGone;

  @NonNull
  public final TextView tvGroup;

  /**
   * Typed as plain View, so any widget under this id satisfies bind; the same holds for
   * viewDivide, viewDivide2 and viewClickNode.
   */
  @NonNull
  public final View viewClickGroup;

  @NonNull
  public final View viewDivide;

  @NonNull
  public final View viewDivide2;

  @NonNull
  public final TextView tvNode;

  @NonNull
  public final View viewClickNode;

  /**
   * Private and fed only by bind after its null checks, so all nine fields are non-null.
   */
  private IncludePatientInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull LinearLayout groupGone, @NonNull TextView tvGroup, @NonNull View viewClickGroup, @NonNull View viewDivide, @NonNull View viewDivide2, @NonNull TextView tvNode, @NonNull View viewClickNode) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.groupGone = groupGone;
    this.tvGroup = tvGroup;
    this.viewClickGroup = viewClickGroup;
    this.viewDivide = viewDivide;
    this.viewDivide2 = viewDivide2;
    this.tvNode = tvNode;
    this.viewClickNode = viewClickNode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePatientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so bind receives the layout root; with attachToParent true,
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.include_patient_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePatientInfoBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.groupGone;
      LinearLayout groupGone = rootView.findViewById(id);
      if (groupGone == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      TextView tvGroup = rootView.findViewById(id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.viewClickGroup;
      View viewClickGroup = rootView.findViewById(id);
      if (viewClickGroup == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      id = R.id.viewDivide2;
      View viewDivide2 = rootView.findViewById(id);
      if (viewDivide2 == null) {
        break missingId;
      }

      id = R.id.tvNode;
      TextView tvNode = rootView.findViewById(id);
      if (tvNode == null) {
        break missingId;
      }

      // Checked last: a layout lacking both tvGroup and viewClickNode reports tvGroup, because the
      // first null breaks out.
      id = R.id.viewClickNode;
      View viewClickNode = rootView.findViewById(id);
      if (viewClickNode == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; any other type throws ClassCastException.
      return new IncludePatientInfoBinding((LinearLayout) rootView, tvName, groupGone, tvGroup, viewClickGroup, viewDivide, viewDivide2, tvNode, viewClickNode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
