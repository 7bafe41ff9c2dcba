/*
 * Wraps the view tree of the activity_home layout in one object whose final fields point straight
 * at its named children, so callers reach them without repeated findViewById calls. Either inflate
 * overload builds the tree from R.layout.activity_home, optionally adds it to a parent, and hands
 * the root to bind. bind looks up each required child in a fixed order and builds the nested menu
 * binding from the included view. Only when every lookup succeeds does it call the private
 * constructor; otherwise it throws, naming the first id it could not find.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.draneria.cdmdx.doctor.home.R;

/**
 * There is no public constructor, so an instance always comes from bind, directly or through
 * inflate, and therefore never holds a null field.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * This is the outermost view, returned by getRoot. bind casts the passed root to RelativeLayout
   * only after all child lookups succeed, so a root of another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a nested binding object, not a View. bind finds the include's view by id and wraps it
   * with IncludeHomeMenuBinding.bind, and the menu's own children are reached through this object.
   */
  @NonNull
  public final IncludeHomeMenuBinding includeMenu;

  @NonNull
  public final AppCompatImageView ivHomeBg;

  @NonNull
  public final ShapeableImageView ivUser;

  @NonNull
  public final LinearLayoutCompat llEvaluate;

  @NonNull
  public final LinearLayoutCompat llHeadInfo;

  @NonNull
  public final LinearLayoutCompat llReTime;

  @NonNull
  public final LinearLayoutCompat llReceiveNumber;

  /**
   * The three RecyclerView fields are only references; nothing here sets an adapter or layout
   * manager, so callers must supply both.
   */
  @NonNull
  public final RecyclerView rvStrategy;

  @NonNull
  public final RecyclerView rvSurvey;

  @NonNull
  public final RecyclerView rvVisit;

  /**
   * BLTextView and BLView fields are checked only for presence and then cast to those library
   * types. A view with the right id but a different class makes the cast throw ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public final BLTextView tvAuth;

  @NonNull
  public final AppCompatTextView tvEvaluateTitle;

  @NonNull
  public final AppCompatTextView tvEvaluateValue;

  @NonNull
  public final AppCompatTextView tvFooter;

  @NonNull
  public final AppCompatTextView tvReTimeTitle;

  @NonNull
  public final AppCompatTextView tvReTimeValue;

  @NonNull
  public final AppCompatTextView tvReceiveNumberTitle;

  @NonNull
  public final AppCompatTextView tvReceiveNumberValue;

  @NonNull
  public final AppCompatTextView tvStrategyMore;

  @NonNull
  public final AppCompatTextView tvStrategyTitle;

  @NonNull
  public final AppCompatTextView tvSurveyMore;

  @NonNull
  public final AppCompatTextView tvSurveyTitle;

  @NonNull
  public final AppCompatTextView tvUserHospital;

  @NonNull
  public final AppCompatTextView tvUserJobName;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvVisitMore;

  @NonNull
  public final AppCompatTextView tvVisitTitle;

  @NonNull
  public final BLView viewStrategy;

  @NonNull
  public final BLView viewSurvey;

  @NonNull
  public final BLView viewVisit;

  /**
   * Stores the references unchanged and does no checks itself, relying on bind to have found every
   * view. Any new field must be added both here and in bind's lookup sequence.
   */
  private ActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeHomeMenuBinding includeMenu, @NonNull AppCompatImageView ivHomeBg,
      @NonNull ShapeableImageView ivUser, @NonNull LinearLayoutCompat llEvaluate,
      @NonNull LinearLayoutCompat llHeadInfo, @NonNull LinearLayoutCompat llReTime,
      @NonNull LinearLayoutCompat llReceiveNumber, @NonNull RecyclerView rvStrategy,
      @NonNull RecyclerView rvSurvey, @NonNull RecyclerView rvVisit, @NonNull BLTextView tvAuth,
      @NonNull AppCompatTextView tvEvaluateTitle, @NonNull AppCompatTextView tvEvaluateValue,
      @NonNull AppCompatTextView tvFooter, @NonNull AppCompatTextView tvReTimeTitle,
      @NonNull AppCompatTextView tvReTimeValue, @NonNull AppCompatTextView tvReceiveNumberTitle,
      @NonNull AppCompatTextView tvReceiveNumberValue, @NonNull AppCompatTextView tvStrategyMore,
      @NonNull AppCompatTextView tvStrategyTitle, @NonNull AppCompatTextView tvSurveyMore,
      @NonNull AppCompatTextView tvSurveyTitle, @NonNull AppCompatTextView tvUserHospital,
      @NonNull AppCompatTextView tvUserJobName, @NonNull AppCompatTextView tvUserName,
      @NonNull AppCompatTextView tvVisitMore, @NonNull AppCompatTextView tvVisitTitle,
      @NonNull BLView viewStrategy, @NonNull BLView viewSurvey, @NonNull BLView viewVisit) {
    this.rootView = rootView;
    this.includeMenu = includeMenu;
    this.ivHomeBg = ivHomeBg;
    this.ivUser = ivUser;
    this.llEvaluate = llEvaluate;
    this.llHeadInfo = llHeadInfo;
    this.llReTime = llReTime;
    this.llReceiveNumber = llReceiveNumber;
    this.rvStrategy = rvStrategy;
    this.rvSurvey = rvSurvey;
    this.rvVisit = rvVisit;
    this.tvAuth = tvAuth;
    this.tvEvaluateTitle = tvEvaluateTitle;
    this.tvEvaluateValue = tvEvaluateValue;
    this.tvFooter = tvFooter;
    this.tvReTimeTitle = tvReTimeTitle;
    this.tvReTimeValue = tvReTimeValue;
    this.tvReceiveNumberTitle = tvReceiveNumberTitle;
    this.tvReceiveNumberValue = tvReceiveNumberValue;
    this.tvStrategyMore = tvStrategyMore;
    this.tvStrategyTitle = tvStrategyTitle;
    this.tvSurveyMore = tvSurveyMore;
    this.tvSurveyTitle = tvSurveyTitle;
    this.tvUserHospital = tvUserHospital;
    this.tvUserJobName = tvUserJobName;
    this.tvUserName = tvUserName;
    this.tvVisitMore = tvVisitMore;
    this.tvVisitTitle = tvVisitTitle;
    this.viewStrategy = viewStrategy;
    this.viewSurvey = viewSurvey;
    this.viewVisit = viewVisit;
  }

  /**
   * Covariant override of ViewBinding.getRoot returning RelativeLayout, so callers get the
   * concrete root type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root receives no layout params derived
   * from a parent.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach so the inflater returns the layout's own root instead of the
    // parent. With a non-null parent, the root still receives layout params built from that
    // parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // Attaching is done by hand after inflation; a true attachToParent with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root whether or not it was attached, so a layout missing any required
    // id fails as soon as it is inflated.
    return bind(root);
  }

  /**
   * Accepts any already inflated root as long as the ids below exist in it or its descendants,
   * since findViewById searches the whole subtree.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // break missingId jumps past the whole block to the exception code, with id still holding the
    // lookup that failed. The return inside the block is the only exit on success.
    missingId: {
      id = R.id.includeMenu;
      View includeMenu = rootView.findViewById(id);
      if (includeMenu == null) {
        break missingId;
      }
      // The include's view is wrapped immediately; if IncludeHomeMenuBinding.bind throws, none of
      // the later ids in this block are checked.
      IncludeHomeMenuBinding binding_includeMenu = IncludeHomeMenuBinding.bind(includeMenu);

      id = R.id.ivHomeBg;
      // Each lookup is cast to the field's declared type. A null result passes through the cast
      // and is caught by the check that follows.
      AppCompatImageView ivHomeBg = (AppCompatImageView) rootView.findViewById(id);
      if (ivHomeBg == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ShapeableImageView ivUser = (ShapeableImageView) rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.llEvaluate;
      LinearLayoutCompat llEvaluate = (LinearLayoutCompat) rootView.findViewById(id);
      if (llEvaluate == null) {
        break missingId;
      }

      id = R.id.llHeadInfo;
      LinearLayoutCompat llHeadInfo = (LinearLayoutCompat) rootView.findViewById(id);
      if (llHeadInfo == null) {
        break missingId;
      }

      id = R.id.llReTime;
      LinearLayoutCompat llReTime = (LinearLayoutCompat) rootView.findViewById(id);
      if (llReTime == null) {
        break missingId;
      }

      id = R.id.llReceiveNumber;
      LinearLayoutCompat llReceiveNumber = (LinearLayoutCompat) rootView.findViewById(id);
      if (llReceiveNumber == null) {
        break missingId;
      }

      id = R.id.rvStrategy;
      RecyclerView rvStrategy = (RecyclerView) rootView.findViewById(id);
      if (rvStrategy == null) {
        break missingId;
      }

      id = R.id.rvSurvey;
      RecyclerView rvSurvey = (RecyclerView) rootView.findViewById(id);
      if (rvSurvey == null) {
        break missingId;
      }

      id = R.id.rvVisit;
      RecyclerView rvVisit = (RecyclerView) rootView.findViewById(id);
      if (rvVisit == null) {
        break missingId;
      }

      id = R.id.tvAuth;
      BLTextView tvAuth = (BLTextView) rootView.findViewById(id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tvEvaluateTitle;
      AppCompatTextView tvEvaluateTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvEvaluateTitle == null) {
        break missingId;
      }

      id = R.id.tvEvaluateValue;
      AppCompatTextView tvEvaluateValue = (AppCompatTextView) rootView.findViewById(id);
      if (tvEvaluateValue == null) {
        break missingId;
      }

      id = R.id.tvFooter;
      AppCompatTextView tvFooter = (AppCompatTextView) rootView.findViewById(id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tvReTimeTitle;
      AppCompatTextView tvReTimeTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvReTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvReTimeValue;
      AppCompatTextView tvReTimeValue = (AppCompatTextView) rootView.findViewById(id);
      if (tvReTimeValue == null) {
        break missingId;
      }

      id = R.id.tvReceiveNumberTitle;
      AppCompatTextView tvReceiveNumberTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvReceiveNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvReceiveNumberValue;
      AppCompatTextView tvReceiveNumberValue = (AppCompatTextView) rootView.findViewById(id);
      if (tvReceiveNumberValue == null) {
        break missingId;
      }

      id = R.id.tvStrategyMore;
      AppCompatTextView tvStrategyMore = (AppCompatTextView) rootView.findViewById(id);
      if (tvStrategyMore == null) {
        break missingId;
      }

      id = R.id.tvStrategyTitle;
      AppCompatTextView tvStrategyTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvStrategyTitle == null) {
        break missingId;
      }

      id = R.id.tvSurveyMore;
      AppCompatTextView tvSurveyMore = (AppCompatTextView) rootView.findViewById(id);
      if (tvSurveyMore == null) {
        break missingId;
      }

      id = R.id.tvSurveyTitle;
      AppCompatTextView tvSurveyTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvSurveyTitle == null) {
        break missingId;
      }

      id = R.id.tvUserHospital;
      AppCompatTextView tvUserHospital = (AppCompatTextView) rootView.findViewById(id);
      if (tvUserHospital == null) {
        break missingId;
      }

      id = R.id.tvUserJobName;
      AppCompatTextView tvUserJobName = (AppCompatTextView) rootView.findViewById(id);
      if (tvUserJobName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = (AppCompatTextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVisitMore;
      AppCompatTextView tvVisitMore = (AppCompatTextView) rootView.findViewById(id);
      if (tvVisitMore == null) {
        break missingId;
      }

      id = R.id.tvVisitTitle;
      AppCompatTextView tvVisitTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvVisitTitle == null) {
        break missingId;
      }

      id = R.id.viewStrategy;
      BLView viewStrategy = (BLView) rootView.findViewById(id);
      if (viewStrategy == null) {
        break missingId;
      }

      id = R.id.viewSurvey;
      BLView viewSurvey = (BLView) rootView.findViewById(id);
      if (viewSurvey == null) {
        break missingId;
      }

      id = R.id.viewVisit;
      BLView viewVisit = (BLView) rootView.findViewById(id);
      if (viewVisit == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed. The argument order must match the
      // constructor's parameter order, and because many arguments share a type, a swap would
      // compile but wire the wrong view.
      return new ActivityHomeBinding((RelativeLayout) rootView, binding_includeMenu, ivHomeBg,
          ivUser, llEvaluate, llHeadInfo, llReTime, llReceiveNumber, rvStrategy, rvSurvey, rvVisit,
          tvAuth, tvEvaluateTitle, tvEvaluateValue, tvFooter, tvReTimeTitle, tvReTimeValue,
          tvReceiveNumberTitle, tvReceiveNumberValue, tvStrategyMore, tvStrategyTitle,
          tvSurveyMore, tvSurveyTitle, tvUserHospital, tvUserJobName, tvUserName, tvVisitMore,
          tvVisitTitle, viewStrategy, viewSurvey, viewVisit);
    }
    // Example: if includeMenu and ivHomeBg are found but ivUser is not, the break leaves id equal
    // to R.id.ivUser, and getResourceName turns it into a name of the form package:id/ivUser for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException carrying that message at bind time, rather than meeting a
    // null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
