/*
 * Wraps the root of activity_article_list, a NestedScrollView, with eleven views: three
 * AppCompatImageViews, a RecyclerView, a SmartRefreshLayout, four AppCompatTextViews and two plain
 * Views. The inflate overloads inflate the layout unattached, optionally add it to a parent, and
 * pass the root to bind; bind can also wrap a root inflated elsewhere. bind checks every id in
 * declaration order. It either returns a binding with all eleven references non-null or throws
 * naming the first missing id.
 */
package com.draneria.cdmdx.doctor.home.databinding;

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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draneria.cdmdx.doctor.home.R;

public final class ActivityArticleListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView ivDraftArticle;

  @NonNull
  public final AppCompatImageView ivMineArticle;

  @NonNull
  public final AppCompatImageView ivPublishArticle;

  @NonNull
  public final RecyclerView rootRecycler;

  @NonNull
  public final SmartRefreshLayout rootRefresh;

  @NonNull
  public final AppCompatTextView tvCaseShow;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvGuide;

  @NonNull
  public final AppCompatTextView tvPublishArticle;

  /**
   * Typed as plain View, so a view of any class with this id satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View viewDivide;

  @NonNull
  public final View viewDivide2;

  /**
   * Private; only bind constructs instances, after each argument has passed its null check.
   */
  private ActivityArticleListBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView ivDraftArticle, @NonNull AppCompatImageView ivMineArticle,
      @NonNull AppCompatImageView ivPublishArticle, @NonNull RecyclerView rootRecycler,
      @NonNull SmartRefreshLayout rootRefresh, @NonNull AppCompatTextView tvCaseShow,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvGuide,
      @NonNull AppCompatTextView tvPublishArticle, @NonNull View viewDivide,
      @NonNull View viewDivide2) {
    this.rootView = rootView;
    this.ivDraftArticle = ivDraftArticle;
    this.ivMineArticle = ivMineArticle;
    this.ivPublishArticle = ivPublishArticle;
    this.rootRecycler = rootRecycler;
    this.rootRefresh = rootRefresh;
    this.tvCaseShow = tvCaseShow;
    this.tvContent = tvContent;
    this.tvGuide = tvGuide;
    this.tvPublishArticle = tvPublishArticle;
    this.viewDivide = viewDivide;
    this.viewDivide2 = viewDivide2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout attributes are not resolved against a container, and
    // the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it after
    // this unattached inflation.
    View root = inflater.inflate(R.layout.activity_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of checks matters only for the error. With eleven ids checked top to bottom, a
   * layout missing both tvGuide and viewDivide2 fails at tvGuide, the eighth check, and never
   * reaches viewDivide2.
   */
  @NonNull
  public static ActivityArticleListBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivDraftArticle;
      AppCompatImageView ivDraftArticle = rootView.findViewById(id);
      if (ivDraftArticle == null) {
        break missingId;
      }

      id = R.id.ivMineArticle;
      AppCompatImageView ivMineArticle = rootView.findViewById(id);
      if (ivMineArticle == null) {
        break missingId;
      }

      id = R.id.ivPublishArticle;
      AppCompatImageView ivPublishArticle = rootView.findViewById(id);
      if (ivPublishArticle == null) {
        break missingId;
      }

      id = R.id.rootRecycler;
      RecyclerView rootRecycler = rootView.findViewById(id);
      if (rootRecycler == null) {
        break missingId;
      }

      id = R.id.rootRefresh;
      SmartRefreshLayout rootRefresh = rootView.findViewById(id);
      if (rootRefresh == null) {
        break missingId;
      }

      id = R.id.tvCaseShow;
      AppCompatTextView tvCaseShow = rootView.findViewById(id);
      if (tvCaseShow == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      AppCompatTextView tvGuide = rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tvPublishArticle;
      AppCompatTextView tvPublishArticle = rootView.findViewById(id);
      if (tvPublishArticle == null) {
        break missingId;
      }

      // Plain View lookups still go through the same null check, so the divider must exist even
      // though no view subtype is required.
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

      // Reached only after all eleven lookups succeed; the cast needs the root to be a
      // NestedScrollView or a subclass.
      return new ActivityArticleListBinding((NestedScrollView) rootView, ivDraftArticle,
          ivMineArticle, ivPublishArticle, rootRecycler, rootRefresh, tvCaseShow, tvContent, tvGuide,
          tvPublishArticle, viewDivide, viewDivide2);
    }
    // id still holds the id of the failed lookup, and getResourceName turns it into its full name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
