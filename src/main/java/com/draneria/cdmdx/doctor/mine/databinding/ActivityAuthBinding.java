/*
 * Gives typed access to seven required children of the auth layout under a NestedScrollView root:
 * four RecyclerViews, a BLTextView button, a FrameLayout and an AppCompatImageView. Inflating goes
 * through bind, which resolves the children in declaration order and builds the binding only when
 * none is missing. The fields are final, so a binding stays tied to the tree it was created from.
 */
package com.draneria.cdmdx.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draneria.cdmdx.doctor.mine.R;
import com.noober.background.view.BLTextView;

public final class ActivityAuthBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BLTextView btnChange;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final RecyclerView rvDegree;

  @NonNull
  public final RecyclerView rvInternet;

  @NonNull
  public final RecyclerView rvPractice;

  @NonNull
  public final RecyclerView rvSchooling;

  private ActivityAuthBinding(@NonNull NestedScrollView rootView, @NonNull BLTextView btnChange, @NonNull FrameLayout flLayout, @NonNull AppCompatImageView ivHead, @NonNull RecyclerView rvDegree, @NonNull RecyclerView rvInternet, @NonNull RecyclerView rvPractice, @NonNull RecyclerView rvSchooling) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.flLayout = flLayout;
    this.ivHead = ivHead;
    this.rvDegree = rvDegree;
    this.rvInternet = rvInternet;
    this.rvPractice = rvPractice;
    this.rvSchooling = rvSchooling;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root has no layout params from a container until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params matching parent; the
    // explicit addView below then attaches it, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    // The labelled block is left by break as soon as a lookup returns null, leaving id set to the
    // absent view's id. For instance, a missing rvInternet stops the lookups before rvPractice and
    // rvSchooling are tried.
    int id;
    missingId: {
      id = R.id.btnChange;
      BLTextView btnChange = rootView.findViewById(id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.flLayout;
      FrameLayout flLayout = rootView.findViewById(id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.ivHead;
      AppCompatImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rvDegree;
      RecyclerView rvDegree = rootView.findViewById(id);
      if (rvDegree == null) {
        break missingId;
      }

      id = R.id.rvInternet;
      RecyclerView rvInternet = rootView.findViewById(id);
      if (rvInternet == null) {
        break missingId;
      }

      id = R.id.rvPractice;
      RecyclerView rvPractice = rootView.findViewById(id);
      if (rvPractice == null) {
        break missingId;
      }

      id = R.id.rvSchooling;
      RecyclerView rvSchooling = rootView.findViewById(id);
      if (rvSchooling == null) {
        break missingId;
      }

      // Only reached with all seven children found; the cast throws ClassCastException if the root
      // is not a NestedScrollView.
      return new ActivityAuthBinding((NestedScrollView) rootView, btnChange, flLayout, ivHead, rvDegree, rvInternet, rvPractice, rvSchooling);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
