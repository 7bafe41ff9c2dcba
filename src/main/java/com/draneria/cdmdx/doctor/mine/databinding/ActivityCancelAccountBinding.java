/*
 * Binds four views under a LinearLayout root: a check box, a text view, a clickable LinearLayout
 * row and a BLTextView. inflate creates the layout and passes it to bind, which finds each id in
 * turn and throws an exception naming the first one that is missing. The private constructor then
 * stores the views in final fields.
 */
package com.draneria.cdmdx.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.draneria.cdmdx.doctor.mine.R;

public final class ActivityCancelAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView content;

  /**
   * This nested LinearLayout is a separate view from rootView even though both share the type,
   * because bind finds it by id, not by position.
   */
  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final BLTextView tvNext;

  private ActivityCancelAccountBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull TextView content,
      @NonNull LinearLayout llClick, @NonNull BLTextView tvNext) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.content = content;
    this.llClick = llClick;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A true attachToParent needs a non-null parent for the
    // addView call below.
    View root = inflater.inflate(R.layout.activity_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = (AppCompatCheckBox) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.llClick;
      LinearLayout llClick = (LinearLayout) rootView.findViewById(id);
      if (llClick == null) {
        break missingId;
      }

      // The field is named tvNext but the id is tv_next. Renaming the id in the layout means
      // changing this reference, and a missing view is reported under the name tv_next.
      id = R.id.tv_next;
      BLTextView tvNext = (BLTextView) rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      return new ActivityCancelAccountBinding((LinearLayout) rootView, checkbox, content, llClick,
          tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
