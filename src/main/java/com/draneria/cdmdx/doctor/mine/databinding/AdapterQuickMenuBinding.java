/*
 * Gives typed access to the views of the adapter_quick_menu layout. Both inflate overloads end in
 * bind, which can also take a root inflated elsewhere. bind finds each required child by id and
 * either returns a filled instance or throws, naming the first view it could not find.
 */
package com.draneria.cdmdx.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.draneria.cdmdx.doctor.mine.R;

public final class AdapterQuickMenuBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatTextView itemTvContent;

  @NonNull
  public final AppCompatTextView itemTvDelete;

  @NonNull
  public final AppCompatTextView itemTvEdit;

  @NonNull
  public final LinearLayoutCompat llRight;

  /**
   * This is the same object as rootView, because bind fills both from one cast of the root.
   */
  @NonNull
  public final EasySwipeMenuLayout rootSw;

  private AdapterQuickMenuBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatTextView itemTvContent,
      @NonNull AppCompatTextView itemTvDelete, @NonNull AppCompatTextView itemTvEdit,
      @NonNull LinearLayoutCompat llRight, @NonNull EasySwipeMenuLayout rootSw) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.itemTvContent = itemTvContent;
    this.itemTvDelete = itemTvDelete;
    this.itemTvEdit = itemTvEdit;
    this.llRight = llRight;
    this.rootSw = rootSw;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQuickMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuickMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own top view, which bind
    // needs; attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_quick_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuickMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null result breaks out with id naming that view; lookups
    // run in field order and only the first missing one is reported, e.g. clContent ahead of
    // llRight.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.itemTvContent;
      AppCompatTextView itemTvContent = rootView.findViewById(id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.itemTvDelete;
      AppCompatTextView itemTvDelete = rootView.findViewById(id);
      if (itemTvDelete == null) {
        break missingId;
      }

      id = R.id.itemTvEdit;
      AppCompatTextView itemTvEdit = rootView.findViewById(id);
      if (itemTvEdit == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayoutCompat llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a top view of another type fails with
      // ClassCastException rather than the missing-view error.
      EasySwipeMenuLayout rootSw = (EasySwipeMenuLayout) rootView;

      return new AdapterQuickMenuBinding((EasySwipeMenuLayout) rootView, clContent, itemTvContent,
          itemTvDelete, itemTvEdit, llRight, rootSw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
