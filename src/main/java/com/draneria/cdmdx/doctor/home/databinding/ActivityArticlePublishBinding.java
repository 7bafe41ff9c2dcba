/*
 * Holds typed references to the twelve child views of the activity_article_publish layout, so
 * callers use fields instead of looking each view up by id. Either inflate overload reads the
 * layout and passes its root to bind. bind looks up every child in a fixed order and builds the
 * object only when all of them are found. The first absent view stops the lookup and raises a
 * NullPointerException naming its id, so a layout edit that drops or renames a view fails at
 * binding time rather than at first use.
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

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.draneria.cdmdx.doctor.home.R;

public final class ActivityArticlePublishBinding implements ViewBinding {
  /**
   * The layout's root is kept private and handed out only through getRoot, typed as a
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BLTextView btnPublish;

  @NonNull
  public final BLEditText editContent;

  @NonNull
  public final BLEditText editTitle;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final RecyclerView rvSelectImg;

  @NonNull
  public final BLTextView tvCate;

  @NonNull
  public final AppCompatTextView tvCover;

  @NonNull
  public final AppCompatTextView tvImgContentTitle;

  @NonNull
  public final AppCompatTextView tvSelectCate;

  @NonNull
  public final BLView viewBg;

  @NonNull
  public final BLView viewBg2;

  @NonNull
  public final View viewDivide;

  /**
   * The constructor is private, so bind is the only way to build an instance, and every field
   * holds a view that bind has already checked for null.
   */
  private ActivityArticlePublishBinding(@NonNull NestedScrollView rootView,
      @NonNull BLTextView btnPublish, @NonNull BLEditText editContent,
      @NonNull BLEditText editTitle, @NonNull AppCompatImageView ivCover,
      @NonNull RecyclerView rvSelectImg, @NonNull BLTextView tvCate,
      @NonNull AppCompatTextView tvCover, @NonNull AppCompatTextView tvImgContentTitle,
      @NonNull AppCompatTextView tvSelectCate, @NonNull BLView viewBg, @NonNull BLView viewBg2,
      @NonNull View viewDivide) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.editContent = editContent;
    this.editTitle = editTitle;
    this.ivCover = ivCover;
    this.rvSelectImg = rvSelectImg;
    this.tvCate = tvCate;
    this.tvCover = tvCover;
    this.tvImgContentTitle = tvImgContentTitle;
    this.tvSelectCate = tvSelectCate;
    this.viewBg = viewBg;
    this.viewBg2 = viewBg2;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout parameters from a
   * parent.
   */
  @NonNull
  public static ActivityArticlePublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent to the inflater so the root gets layout parameters from it, but never lets
   * the inflater attach it. The root is attached here by addView only when attachToParent is true,
   * and in that case the parent must not be null.
   */
  @NonNull
  public static ActivityArticlePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_article_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, as long as it is a NestedScrollView that contains every id
   * below; findViewById searches the root and all of its descendants.
   */
  @NonNull
  public static ActivityArticlePublishBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are absent the error names the
      // earliest one. For example, with both editTitle and viewBg gone, the message names
      // editTitle.
      id = R.id.btnPublish;
      BLTextView btnPublish = rootView.findViewById(id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.editContent;
      BLEditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.editTitle;
      BLEditText editTitle = rootView.findViewById(id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.ivCover;
      AppCompatImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rvSelectImg;
      RecyclerView rvSelectImg = rootView.findViewById(id);
      if (rvSelectImg == null) {
        break missingId;
      }

      id = R.id.tvCate;
      BLTextView tvCate = rootView.findViewById(id);
      if (tvCate == null) {
        break missingId;
      }

      id = R.id.tvCover;
      AppCompatTextView tvCover = rootView.findViewById(id);
      if (tvCover == null) {
        break missingId;
      }

      id = R.id.tvImgContentTitle;
      AppCompatTextView tvImgContentTitle = rootView.findViewById(id);
      if (tvImgContentTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectCate;
      AppCompatTextView tvSelectCate = rootView.findViewById(id);
      if (tvSelectCate == null) {
        break missingId;
      }

      id = R.id.viewBg;
      BLView viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewBg2;
      BLView viewBg2 = rootView.findViewById(id);
      if (viewBg2 == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView, even when every
      // child was found.
      return new ActivityArticlePublishBinding((NestedScrollView) rootView, btnPublish, editContent,
          editTitle, ivCover, rvSelectImg, tvCate, tvCover, tvImgContentTitle, tvSelectCate, viewBg,
          viewBg2, viewDivide);
    }
    // This point is reached only through a break, with id still holding the absent view's id.
    // getResourceName turns that id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
