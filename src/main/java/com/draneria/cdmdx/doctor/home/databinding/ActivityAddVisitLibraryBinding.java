/*
 * Wraps the root of activity_add_visit_library, a NestedScrollView, with seven views: an edit
 * text, an image view, a LinearLayoutCompat, a RecyclerView, two BLTextViews and an
 * AppCompatTextView. Every way of building an instance ends in bind, which searches the root for
 * each id in a fixed order. bind either returns a binding holding all seven references or throws.
 * Apart from those final references the class keeps no state.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.draneria.cdmdx.doctor.home.R;

public final class ActivityAddVisitLibraryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BLEditText etName;

  @NonNull
  public final AppCompatImageView ivNameNext;

  /**
   * Typed LinearLayoutCompat, so the view with this id must be that class or a subclass; otherwise
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llVisitType;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final BLTextView tvAddTask;

  @NonNull
  public final BLTextView tvSave;

  @NonNull
  public final AppCompatTextView tvVisitType;

  private ActivityAddVisitLibraryBinding(@NonNull NestedScrollView rootView,
      @NonNull BLEditText etName, @NonNull AppCompatImageView ivNameNext,
      @NonNull LinearLayoutCompat llVisitType, @NonNull RecyclerView rvTask,
      @NonNull BLTextView tvAddTask, @NonNull BLTextView tvSave,
      @NonNull AppCompatTextView tvVisitType) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivNameNext = ivNameNext;
    this.llVisitType = llVisitType;
    this.rvTask = rvTask;
    this.tvAddTask = tvAddTask;
    this.tvSave = tvSave;
    this.tvVisitType = tvVisitType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddVisitLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddVisitLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root afterwards, so the returned root is the
    // layout's own root even when a parent is given. Calling with attachToParent true and a null
    // parent fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_add_visit_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any NestedScrollView root that contains all seven ids, since findViewById searches the
   * view itself and its whole subtree.
   */
  @NonNull
  public static ActivityAddVisitLibraryBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      // Storing the id before each lookup lets the code after the block report which view was
      // missing.
      id = R.id.etName;
      BLEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivNameNext;
      AppCompatImageView ivNameNext = rootView.findViewById(id);
      if (ivNameNext == null) {
        break missingId;
      }

      id = R.id.llVisitType;
      LinearLayoutCompat llVisitType = rootView.findViewById(id);
      if (llVisitType == null) {
        break missingId;
      }

      id = R.id.rvTask;
      RecyclerView rvTask = rootView.findViewById(id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.tvAddTask;
      BLTextView tvAddTask = rootView.findViewById(id);
      if (tvAddTask == null) {
        break missingId;
      }

      id = R.id.tvSave;
      BLTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvVisitType;
      AppCompatTextView tvVisitType = rootView.findViewById(id);
      if (tvVisitType == null) {
        break missingId;
      }

      return new ActivityAddVisitLibraryBinding((NestedScrollView) rootView, etName, ivNameNext,
          llVisitType, rvTask, tvAddTask, tvSave, tvVisitType);
    }
    // getResourceName gives the full name of the id, so the message identifies the view by name
    // rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
