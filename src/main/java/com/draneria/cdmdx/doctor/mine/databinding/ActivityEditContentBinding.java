/*
 * Inflates or wraps the activity_edit_content layout and keeps final references to its edit field
 * and counter text view. Both inflate overloads end in bind, which looks up each child by id and
 * builds the holder, so a layout lacking either child fails as soon as it is bound rather than at
 * first use.
 */
package com.draneria.cdmdx.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.draneria.cdmdx.doctor.mine.R;

public final class ActivityEditContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText editContent;

  @NonNull
  public final AppCompatTextView tvNum;

  private ActivityEditContentBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText editContent, @NonNull AppCompatTextView tvNum) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so its layout params size the root, while
    // attaching is left to the branch below; attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.activity_edit_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditContentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a null lookup breaks out carrying that id into the
    // error; with both views missing, editContent is the one named.
    missingId: {
      id = R.id.editContent;
      AppCompatEditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.tvNum;
      AppCompatTextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new ActivityEditContentBinding((LinearLayout) rootView, editContent, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
