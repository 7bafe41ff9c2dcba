/*
 * Binds ten required children of the auth change layout to final fields under a NestedScrollView
 * root: a BLTextView submit button, an image view, four RecyclerViews and four AppCompatTextViews.
 * Both inflate overloads create the tree and pass it to bind, which looks up each child by id in
 * declaration order. A missing child aborts with a NullPointerException naming its resource. The
 * private constructor runs only once all ten are found, so callers never see a partly filled
 * binding.
 */
package com.draneria.cdmdx.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draneria.cdmdx.doctor.mine.R;
import com.noober.background.view.BLTextView;

public final class ActivityAuthChangeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BLTextView btnSubmit;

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

  @NonNull
  public final AppCompatTextView tvPracticeExample;

  @NonNull
  public final AppCompatTextView tvQualificationsExample;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final AppCompatTextView tvTitleExample;

  private ActivityAuthChangeBinding(@NonNull NestedScrollView rootView, @NonNull BLTextView btnSubmit, @NonNull AppCompatImageView ivHead, @NonNull RecyclerView rvDegree, @NonNull RecyclerView rvInternet, @NonNull RecyclerView rvPractice, @NonNull RecyclerView rvSchooling, @NonNull AppCompatTextView tvPracticeExample, @NonNull AppCompatTextView tvQualificationsExample, @NonNull AppCompatTextView tvReason, @NonNull AppCompatTextView tvTitleExample) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivHead = ivHead;
    this.rvDegree = rvDegree;
    this.rvInternet = rvInternet;
    this.rvPractice = rvPractice;
    this.rvSchooling = rvSchooling;
    this.tvPracticeExample = tvPracticeExample;
    this.tvQualificationsExample = tvQualificationsExample;
    this.tvReason = tvReason;
    this.tvTitleExample = tvTitleExample;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView given to bind, narrowing the View return type declared by
    // ViewBinding.
    return rootView;
  }

  @NonNull
  public static ActivityAuthChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params. Attachment happens on the next lines,
    // which call addView on parent and so need it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_auth_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthChangeBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the error path after it can still read the id of the
    // lookup that failed.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      BLTextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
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

      id = R.id.tvPracticeExample;
      AppCompatTextView tvPracticeExample = rootView.findViewById(id);
      if (tvPracticeExample == null) {
        break missingId;
      }

      id = R.id.tvQualificationsExample;
      AppCompatTextView tvQualificationsExample = rootView.findViewById(id);
      if (tvQualificationsExample == null) {
        break missingId;
      }

      id = R.id.tvReason;
      AppCompatTextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      // Last lookup; if only tvTitleExample is missing, the nine earlier lookups succeed and id is
      // R.id.tvTitleExample when the break runs.
      id = R.id.tvTitleExample;
      AppCompatTextView tvTitleExample = rootView.findViewById(id);
      if (tvTitleExample == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView.
      return new ActivityAuthChangeBinding((NestedScrollView) rootView, btnSubmit, ivHead, rvDegree, rvInternet, rvPractice, rvSchooling, tvPracticeExample, tvQualificationsExample, tvReason, tvTitleExample);
    }
    // Converts the failing id into its resource name, so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
