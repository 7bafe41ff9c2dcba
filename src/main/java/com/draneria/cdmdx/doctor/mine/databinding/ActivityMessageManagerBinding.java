/*
 * Binds the activity_message_manager layout, whose root is a SmartRefreshLayout holding three rows
 * of containers, icons and labels, plus two lists. bind looks up each child by id in declaration
 * order and throws on the first missing one, naming its id; the refresh layout is not looked up
 * but is taken from the root itself. Because of that, rootView and rootRefresh hold the same
 * object, and the layout root must be a SmartRefreshLayout for bind to succeed. Either inflate
 * overload creates the tree and delegates to bind.
 */
package com.draneria.cdmdx.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draneria.cdmdx.doctor.mine.R;

public final class ActivityMessageManagerBinding implements ViewBinding {
  /**
   * The same instance as rootRefresh; both are set from the view passed to bind.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * The three ConstraintLayouts, icons, name labels and count labels below are all required; a
   * layout missing any of them makes bind throw.
   */
  @NonNull
  public final ConstraintLayout clService;

  @NonNull
  public final ConstraintLayout clSystem;

  @NonNull
  public final ConstraintLayout clVisit;

  @NonNull
  public final AppCompatImageView ivService;

  @NonNull
  public final AppCompatImageView ivSystem;

  @NonNull
  public final AppCompatImageView ivVisit;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llOrder;

  /**
   * Not found by id: it is the root cast to SmartRefreshLayout, so getRoot() and this field return
   * the same object.
   */
  @NonNull
  public final SmartRefreshLayout rootRefresh;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final AppCompatTextView tvOrderMore;

  @NonNull
  public final AppCompatTextView tvServiceName;

  /**
   * BLTextView comes from the com.noober.background library; the layout element must be of this
   * type, or the assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final BLTextView tvServiceNumber;

  @NonNull
  public final AppCompatTextView tvSystemName;

  @NonNull
  public final BLTextView tvSystemNumber;

  @NonNull
  public final AppCompatTextView tvVisitName;

  @NonNull
  public final BLTextView tvVisitNumber;

  /**
   * Private; instances come only from bind, which passes rootView twice, once as the root and once
   * as rootRefresh.
   */
  private ActivityMessageManagerBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout clService, @NonNull ConstraintLayout clSystem,
      @NonNull ConstraintLayout clVisit, @NonNull AppCompatImageView ivService,
      @NonNull AppCompatImageView ivSystem, @NonNull AppCompatImageView ivVisit,
      @NonNull LinearLayout llChat, @NonNull LinearLayout llOrder,
      @NonNull SmartRefreshLayout rootRefresh, @NonNull RecyclerView rvChat,
      @NonNull RecyclerView rvOrder, @NonNull AppCompatTextView tvOrderMore,
      @NonNull AppCompatTextView tvServiceName, @NonNull BLTextView tvServiceNumber,
      @NonNull AppCompatTextView tvSystemName, @NonNull BLTextView tvSystemNumber,
      @NonNull AppCompatTextView tvVisitName, @NonNull BLTextView tvVisitNumber) {
    this.rootView = rootView;
    this.clService = clService;
    this.clSystem = clSystem;
    this.clVisit = clVisit;
    this.ivService = ivService;
    this.ivSystem = ivSystem;
    this.ivVisit = ivVisit;
    this.llChat = llChat;
    this.llOrder = llOrder;
    this.rootRefresh = rootRefresh;
    this.rvChat = rvChat;
    this.rvOrder = rvOrder;
    this.tvOrderMore = tvOrderMore;
    this.tvServiceName = tvServiceName;
    this.tvServiceNumber = tvServiceNumber;
    this.tvSystemName = tvSystemName;
    this.tvSystemNumber = tvSystemNumber;
    this.tvVisitName = tvVisitName;
    this.tvVisitNumber = tvVisitNumber;
  }

  /**
   * Returns the refresh layout, identical to rootRefresh.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; addView below does it when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_message_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageManagerBinding bind(@NonNull View rootView) {
    int id;
    // Shared exit for failed lookups; when the break happens, id still holds the id that was not
    // found.
    missingId: {
      id = R.id.clService;
      ConstraintLayout clService = rootView.findViewById(id);
      if (clService == null) {
        break missingId;
      }

      id = R.id.clSystem;
      ConstraintLayout clSystem = rootView.findViewById(id);
      if (clSystem == null) {
        break missingId;
      }

      id = R.id.clVisit;
      ConstraintLayout clVisit = rootView.findViewById(id);
      if (clVisit == null) {
        break missingId;
      }

      id = R.id.ivService;
      AppCompatImageView ivService = rootView.findViewById(id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.ivSystem;
      AppCompatImageView ivSystem = rootView.findViewById(id);
      if (ivSystem == null) {
        break missingId;
      }

      id = R.id.ivVisit;
      AppCompatImageView ivVisit = rootView.findViewById(id);
      if (ivVisit == null) {
        break missingId;
      }

      id = R.id.llChat;
      LinearLayout llChat = rootView.findViewById(id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.llOrder;
      LinearLayout llOrder = rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      // The root view itself is the refresh layout
      SmartRefreshLayout rootRefresh = (SmartRefreshLayout) rootView;

      // Lookups resume after the root cast. That cast runs only once the first eight ids were
      // found, so a missing clService still produces the missing-id message, while a root of the
      // wrong type with all eight present fails with ClassCastException before rvChat is checked.
      id = R.id.rvChat;
      RecyclerView rvChat = rootView.findViewById(id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.rvOrder;
      RecyclerView rvOrder = rootView.findViewById(id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.tvOrderMore;
      AppCompatTextView tvOrderMore = rootView.findViewById(id);
      if (tvOrderMore == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      AppCompatTextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvServiceNumber;
      BLTextView tvServiceNumber = rootView.findViewById(id);
      if (tvServiceNumber == null) {
        break missingId;
      }

      id = R.id.tvSystemName;
      AppCompatTextView tvSystemName = rootView.findViewById(id);
      if (tvSystemName == null) {
        break missingId;
      }

      id = R.id.tvSystemNumber;
      BLTextView tvSystemNumber = rootView.findViewById(id);
      if (tvSystemNumber == null) {
        break missingId;
      }

      id = R.id.tvVisitName;
      AppCompatTextView tvVisitName = rootView.findViewById(id);
      if (tvVisitName == null) {
        break missingId;
      }

      id = R.id.tvVisitNumber;
      BLTextView tvVisitNumber = rootView.findViewById(id);
      if (tvVisitNumber == null) {
        break missingId;
      }

      // This second cast of rootView matches the one used for rootRefresh, so the two arguments
      // are one object.
      return new ActivityMessageManagerBinding((SmartRefreshLayout) rootView, clService, clSystem,
          clVisit, ivService, ivSystem, ivVisit, llChat, llOrder, rootRefresh, rvChat, rvOrder,
          tvOrderMore, tvServiceName, tvServiceNumber, tvSystemName, tvSystemNumber, tvVisitName,
          tvVisitNumber);
    }
    // Reached only by a break; getResourceName gives the package:type/entry name of the id that
    // was not found, for example the tvVisitNumber id if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
