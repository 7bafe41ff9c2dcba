/*
 * Gives typed, non-null access to the four text views of an adapter_group_person view tree: name,
 * sex, age and time. bind checks the four ids in that order and constructs the binding only when
 * all are found, while the inflate overloads inflate the layout, attach it if asked, and pass the
 * root to bind.
 */
package com.draneria.cdmdx.doctor.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draneria.cdmdx.doctor.patient.R;

/**
 * Binding for R.layout.adapter_group_person: one patient of a group.
 */
public final class AdapterGroupPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemTvName;

  @NonNull
  public final AppCompatTextView itemTvSex;

  @NonNull
  public final AppCompatTextView itemTvAge;

  @NonNull
  public final AppCompatTextView itemTvTime;

  /**
   * Private, so a binding exists only once bind has found every view.
   */
  private AdapterGroupPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemTvName, @NonNull AppCompatTextView itemTvSex,
      @NonNull AppCompatTextView itemTvAge, @NonNull AppCompatTextView itemTvTime) {
    this.rootView = rootView;
    this.itemTvName = itemTvName;
    this.itemTvSex = itemTvSex;
    this.itemTvAge = itemTvAge;
    this.itemTvTime = itemTvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGroupPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_* attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGroupPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false resolves the root's layout_* attributes against
    // parent without adding it, and returns the root for bind; attaching, if asked, happens next.
    View root = inflater.inflate(R.layout.adapter_group_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGroupPersonBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the lookup that failed, e.g. R.id.itemTvAge when name and sex are found
    // but age is not; itemTvTime is then never looked up.
    missingId: {
      id = R.id.itemTvName;
      AppCompatTextView itemTvName = rootView.findViewById(id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.itemTvSex;
      AppCompatTextView itemTvSex = rootView.findViewById(id);
      if (itemTvSex == null) {
        break missingId;
      }

      id = R.id.itemTvAge;
      AppCompatTextView itemTvAge = rootView.findViewById(id);
      if (itemTvAge == null) {
        break missingId;
      }

      id = R.id.itemTvTime;
      AppCompatTextView itemTvTime = rootView.findViewById(id);
      if (itemTvTime == null) {
        break missingId;
      }

      return new AdapterGroupPersonBinding((ConstraintLayout) rootView, itemTvName, itemTvSex,
          itemTvAge, itemTvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
