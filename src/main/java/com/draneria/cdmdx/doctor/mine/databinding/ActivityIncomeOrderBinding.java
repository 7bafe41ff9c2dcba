/*
 * Maps the inflated activity_income_order layout onto typed, final view references, so callers
 * reach 29 child views without their own lookups. A caller either inflates through one of the two
 * inflate overloads, which create the view tree and hand it to bind, or passes an existing tree
 * straight to bind. bind looks every view up by id in a fixed order and builds an instance only
 * once all of them are found; otherwise it throws, naming the first missing id. The resulting
 * object holds no state beyond these references, which cannot be reassigned after construction.
 */
package com.draneria.cdmdx.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLView;
import com.draneria.cdmdx.doctor.mine.R;

public final class ActivityIncomeOrderBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed only through getRoot; bind casts the passed view to
   * NestedScrollView, so the layout's top element must be of that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A ConstraintLayout helper that is looked up like any other view; it is required, so removing
   * it from the layout makes bind throw.
   */
  @NonNull
  public final Group groupDrugInfo;

  @NonNull
  public final LinearLayoutCompat llInfo;

  @NonNull
  public final LinearLayoutCompat llOrder;

  @NonNull
  public final LinearLayoutCompat llOrderDrugInfo;

  /**
   * Only stored here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvDrug;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvDepartment;

  @NonNull
  public final AppCompatTextView tvDrugInfo;

  @NonNull
  public final AppCompatTextView tvDrugInfoTitle;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOrderCode;

  @NonNull
  public final AppCompatTextView tvOrderCreateTime;

  @NonNull
  public final AppCompatTextView tvOrderDrugInfo;

  @NonNull
  public final AppCompatTextView tvOrderInfo;

  @NonNull
  public final AppCompatTextView tvOrderPayTime;

  @NonNull
  public final AppCompatTextView tvPatientComment;

  @NonNull
  public final AppCompatTextView tvPay;

  @NonNull
  public final AppCompatTextView tvPayType;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvPreferential;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSex;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Plain View fields need only the id to exist in the tree; any view class in the layout
   * satisfies them.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBg2;

  @NonNull
  public final View viewBg3;

  /**
   * BLView comes from the com.noober.background library; the layout element must be of this type,
   * or the assignment from findViewById in bind fails with a ClassCastException.
   */
  @NonNull
  public final BLView viewTag;

  @NonNull
  public final BLView viewTag2;

  @NonNull
  public final BLView viewTag3;

  /**
   * Private so that instances come only from bind, which passes each argument only after checking
   * it is non-null; arguments follow the field declaration order.
   */
  private ActivityIncomeOrderBinding(@NonNull NestedScrollView rootView, @NonNull Group groupDrugInfo,
      @NonNull LinearLayoutCompat llInfo, @NonNull LinearLayoutCompat llOrder,
      @NonNull LinearLayoutCompat llOrderDrugInfo, @NonNull RecyclerView rvDrug,
      @NonNull AppCompatTextView tvAge, @NonNull AppCompatTextView tvDepartment,
      @NonNull AppCompatTextView tvDrugInfo, @NonNull AppCompatTextView tvDrugInfoTitle,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvOrderCode,
      @NonNull AppCompatTextView tvOrderCreateTime, @NonNull AppCompatTextView tvOrderDrugInfo,
      @NonNull AppCompatTextView tvOrderInfo, @NonNull AppCompatTextView tvOrderPayTime,
      @NonNull AppCompatTextView tvPatientComment, @NonNull AppCompatTextView tvPay,
      @NonNull AppCompatTextView tvPayType, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvPreferential, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvSex, @NonNull AppCompatTextView tvType, @NonNull View viewBg,
      @NonNull View viewBg2, @NonNull View viewBg3, @NonNull BLView viewTag,
      @NonNull BLView viewTag2, @NonNull BLView viewTag3) {
    this.rootView = rootView;
    this.groupDrugInfo = groupDrugInfo;
    this.llInfo = llInfo;
    this.llOrder = llOrder;
    this.llOrderDrugInfo = llOrderDrugInfo;
    this.rvDrug = rvDrug;
    this.tvAge = tvAge;
    this.tvDepartment = tvDepartment;
    this.tvDrugInfo = tvDrugInfo;
    this.tvDrugInfoTitle = tvDrugInfoTitle;
    this.tvName = tvName;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvOrderDrugInfo = tvOrderDrugInfo;
    this.tvOrderInfo = tvOrderInfo;
    this.tvOrderPayTime = tvOrderPayTime;
    this.tvPatientComment = tvPatientComment;
    this.tvPay = tvPay;
    this.tvPayType = tvPayType;
    this.tvPhone = tvPhone;
    this.tvPreferential = tvPreferential;
    this.tvPrice = tvPrice;
    this.tvSex = tvSex;
    this.tvType = tvType;
    this.viewBg = viewBg;
    this.viewBg2 = viewBg2;
    this.viewBg3 = viewBg3;
    this.viewTag = viewTag;
    this.viewTag2 = viewTag2;
    this.viewTag3 = viewTag3;
  }

  /**
   * Returns the same NestedScrollView that bind received.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the view is created detached, and its root gets no layout
   * params from a parent.
   */
  @NonNull
  public static ActivityIncomeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches on its own, while a given parent can still
    // supply layout params; attachment is done below with addView, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_income_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so the lookups see the same tree either way.
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeOrderBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; because it is assigned before each lookup, after a
    // break it still names the view that was missing.
    int id;
    // Labeled block used as a single failure exit: each null lookup breaks out to the throw below
    // instead of repeating the throw 29 times. Example: if only tvPhone is absent, the first 18
    // lookups succeed, the 19th breaks with id equal to R.id.tvPhone, and the message names
    // tvPhone.
    missingId: {
      id = R.id.groupDrugInfo;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth, not only as direct children.
      Group groupDrugInfo = rootView.findViewById(id);
      if (groupDrugInfo == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayoutCompat llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llOrder;
      LinearLayoutCompat llOrder = rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.llOrderDrugInfo;
      LinearLayoutCompat llOrderDrugInfo = rootView.findViewById(id);
      if (llOrderDrugInfo == null) {
        break missingId;
      }

      id = R.id.rvDrug;
      RecyclerView rvDrug = rootView.findViewById(id);
      if (rvDrug == null) {
        break missingId;
      }

      id = R.id.tvAge;
      AppCompatTextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvDepartment;
      AppCompatTextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tvDrugInfo;
      AppCompatTextView tvDrugInfo = rootView.findViewById(id);
      if (tvDrugInfo == null) {
        break missingId;
      }

      id = R.id.tvDrugInfoTitle;
      AppCompatTextView tvDrugInfoTitle = rootView.findViewById(id);
      if (tvDrugInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderCode;
      AppCompatTextView tvOrderCode = rootView.findViewById(id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tvOrderCreateTime;
      AppCompatTextView tvOrderCreateTime = rootView.findViewById(id);
      if (tvOrderCreateTime == null) {
        break missingId;
      }

      id = R.id.tvOrderDrugInfo;
      AppCompatTextView tvOrderDrugInfo = rootView.findViewById(id);
      if (tvOrderDrugInfo == null) {
        break missingId;
      }

      id = R.id.tvOrderInfo;
      AppCompatTextView tvOrderInfo = rootView.findViewById(id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tvOrderPayTime;
      AppCompatTextView tvOrderPayTime = rootView.findViewById(id);
      if (tvOrderPayTime == null) {
        break missingId;
      }

      id = R.id.tvPatientComment;
      AppCompatTextView tvPatientComment = rootView.findViewById(id);
      if (tvPatientComment == null) {
        break missingId;
      }

      id = R.id.tvPay;
      AppCompatTextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      AppCompatTextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPreferential;
      AppCompatTextView tvPreferential = rootView.findViewById(id);
      if (tvPreferential == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSex;
      AppCompatTextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewBg2;
      View viewBg2 = rootView.findViewById(id);
      if (viewBg2 == null) {
        break missingId;
      }

      id = R.id.viewBg3;
      View viewBg3 = rootView.findViewById(id);
      if (viewBg3 == null) {
        break missingId;
      }

      id = R.id.viewTag;
      BLView viewTag = rootView.findViewById(id);
      if (viewTag == null) {
        break missingId;
      }

      id = R.id.viewTag2;
      BLView viewTag2 = rootView.findViewById(id);
      if (viewTag2 == null) {
        break missingId;
      }

      id = R.id.viewTag3;
      BLView viewTag3 = rootView.findViewById(id);
      if (viewTag3 == null) {
        break missingId;
      }

      // Reached only when every lookup was non-null; the cast to NestedScrollView still throws
      // ClassCastException if the layout root is a different type, even though all ids were found.
      return new ActivityIncomeOrderBinding((NestedScrollView) rootView, groupDrugInfo, llInfo,
          llOrder, llOrderDrugInfo, rvDrug, tvAge, tvDepartment, tvDrugInfo, tvDrugInfoTitle, tvName,
          tvOrderCode, tvOrderCreateTime, tvOrderDrugInfo, tvOrderInfo, tvOrderPayTime,
          tvPatientComment, tvPay, tvPayType, tvPhone, tvPreferential, tvPrice, tvSex, tvType,
          viewBg, viewBg2, viewBg3, viewTag, viewTag2, viewTag3);
    }
    // getResourceName turns the int id into its package:type/entry resource name, so the message
    // reads by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind on every return
    // path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
