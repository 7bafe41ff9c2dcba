/*
 * Binds the thirteen child views of the activity_audit_detail layout to public final fields. The
 * two inflate overloads read the layout and pass its root to bind. bind finds each view by id in a
 * fixed order and returns an instance only when all thirteen exist. Otherwise it throws a
 * NullPointerException naming the first missing id. Callers must therefore keep every id below
 * present in the layout, and its root must stay a NestedScrollView.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.draneria.cdmdx.doctor.home.R;

/**
 * Instances are read-only holders: each view field is final and non-null once bind returns, so
 * callers can use them without null checks.
 */
public final class ActivityAuditDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BLTextView btnDetail;

  @NonNull
  public final FrameLayout flBottomView;

  @NonNull
  public final FrameLayout flRecipe;

  @NonNull
  public final LinearLayoutCompat llChina;

  @NonNull
  public final LinearLayoutCompat llDzcf;

  @NonNull
  public final LinearLayoutCompat llWestern;

  @NonNull
  public final RecyclerView rvChinaRecipe;

  @NonNull
  public final RecyclerView rvRecipe;

  @NonNull
  public final AppCompatTextView tvChinaInfo;

  @NonNull
  public final AppCompatTextView tvChinaRecipeTitle;

  @NonNull
  public final AppCompatTextView tvDiagnosis;

  @NonNull
  public final AppCompatTextView tvRecipeTitle;

  @NonNull
  public final AppCompatTextView tvUserInfo;

  /**
   * The constructor is private and reached only from bind, after every argument has passed its
   * null check.
   */
  private ActivityAuditDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull BLTextView btnDetail, @NonNull FrameLayout flBottomView,
      @NonNull FrameLayout flRecipe, @NonNull LinearLayoutCompat llChina,
      @NonNull LinearLayoutCompat llDzcf, @NonNull LinearLayoutCompat llWestern,
      @NonNull RecyclerView rvChinaRecipe, @NonNull RecyclerView rvRecipe,
      @NonNull AppCompatTextView tvChinaInfo, @NonNull AppCompatTextView tvChinaRecipeTitle,
      @NonNull AppCompatTextView tvDiagnosis, @NonNull AppCompatTextView tvRecipeTitle,
      @NonNull AppCompatTextView tvUserInfo) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.flBottomView = flBottomView;
    this.flRecipe = flRecipe;
    this.llChina = llChina;
    this.llDzcf = llDzcf;
    this.llWestern = llWestern;
    this.rvChinaRecipe = rvChinaRecipe;
    this.rvRecipe = rvRecipe;
    this.tvChinaInfo = tvChinaInfo;
    this.tvChinaRecipeTitle = tvChinaRecipeTitle;
    this.tvDiagnosis = tvDiagnosis;
    this.tvRecipeTitle = tvRecipeTitle;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root view has no parent layout parameters and is not
   * attached.
   */
  @NonNull
  public static ActivityAuditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters during inflation while attachment is deferred to
   * addView. Attachment happens only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_audit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated by other code. findViewById searches that root and all its
   * descendants for each id in turn.
   */
  @NonNull
  public static ActivityAuditDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The checks run top to bottom, and the first null ends the block. For example, if flRecipe
      // and tvDiagnosis are both absent, only flRecipe is reported.
      id = R.id.btnDetail;
      BLTextView btnDetail = rootView.findViewById(id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.flBottomView;
      FrameLayout flBottomView = rootView.findViewById(id);
      if (flBottomView == null) {
        break missingId;
      }

      id = R.id.flRecipe;
      FrameLayout flRecipe = rootView.findViewById(id);
      if (flRecipe == null) {
        break missingId;
      }

      id = R.id.llChina;
      LinearLayoutCompat llChina = rootView.findViewById(id);
      if (llChina == null) {
        break missingId;
      }

      // The layout id is ll_dzcf while the field is llDzcf, so renaming the id in the layout
      // requires changing this lookup too.
      id = R.id.ll_dzcf;
      LinearLayoutCompat llDzcf = rootView.findViewById(id);
      if (llDzcf == null) {
        break missingId;
      }

      id = R.id.llWestern;
      LinearLayoutCompat llWestern = rootView.findViewById(id);
      if (llWestern == null) {
        break missingId;
      }

      id = R.id.rvChinaRecipe;
      RecyclerView rvChinaRecipe = rootView.findViewById(id);
      if (rvChinaRecipe == null) {
        break missingId;
      }

      id = R.id.rvRecipe;
      RecyclerView rvRecipe = rootView.findViewById(id);
      if (rvRecipe == null) {
        break missingId;
      }

      id = R.id.tvChinaInfo;
      AppCompatTextView tvChinaInfo = rootView.findViewById(id);
      if (tvChinaInfo == null) {
        break missingId;
      }

      id = R.id.tvChinaRecipeTitle;
      AppCompatTextView tvChinaRecipeTitle = rootView.findViewById(id);
      if (tvChinaRecipeTitle == null) {
        break missingId;
      }

      id = R.id.tvDiagnosis;
      AppCompatTextView tvDiagnosis = rootView.findViewById(id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tvRecipeTitle;
      AppCompatTextView tvRecipeTitle = rootView.findViewById(id);
      if (tvRecipeTitle == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      AppCompatTextView tvUserInfo = rootView.findViewById(id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new ActivityAuditDetailBinding((NestedScrollView) rootView, btnDetail, flBottomView,
          flRecipe, llChina, llDzcf, llWestern, rvChinaRecipe, rvRecipe, tvChinaInfo,
          tvChinaRecipeTitle, tvDiagnosis, tvRecipeTitle, tvUserInfo);
    }
    // Only a break reaches this point, and id then holds the id of the first absent view.
    // getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
