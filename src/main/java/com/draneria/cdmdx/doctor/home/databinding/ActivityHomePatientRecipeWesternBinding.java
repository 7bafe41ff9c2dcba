/*
 * Wraps the activity_home_patient_recipe_western layout in an object holding typed references to
 * eight of its child views plus the root. Both inflate overloads funnel into bind, which resolves
 * the views in a fixed order and fails on the first id it cannot find. A successful bind therefore
 * yields an instance whose fields are all non-null and final.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.draneria.cdmdx.doctor.home.R;

/**
 * The only instances come from bind through the private constructor, so holding one means the
 * whole lookup succeeded.
 */
public final class ActivityHomePatientRecipeWesternBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llBtn;

  @NonNull
  public final RecyclerView rvRp;

  @NonNull
  public final BLTextView tvAddDrug;

  @NonNull
  public final BLTextView tvRecipeHistory;

  @NonNull
  public final BLTextView tvRecipeTemplate;

  @NonNull
  public final AppCompatTextView tvRp;

  @NonNull
  public final View viewBg4;

  @NonNull
  public final BLView viewRpTag;

  private ActivityHomePatientRecipeWesternBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llBtn, @NonNull RecyclerView rvRp, @NonNull BLTextView tvAddDrug,
      @NonNull BLTextView tvRecipeHistory, @NonNull BLTextView tvRecipeTemplate,
      @NonNull AppCompatTextView tvRp, @NonNull View viewBg4, @NonNull BLView viewRpTag) {
    this.rootView = rootView;
    this.llBtn = llBtn;
    this.rvRp = rvRp;
    this.tvAddDrug = tvAddDrug;
    this.tvRecipeHistory = tvRecipeHistory;
    this.tvRecipeTemplate = tvRecipeTemplate;
    this.tvRp = tvRp;
    this.viewBg4 = viewBg4;
    this.viewRpTag = viewRpTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomePatientRecipeWesternBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment. The root therefore keeps no layout parameters until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomePatientRecipeWesternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent argument only shapes the root's
    // layout parameters. Attachment, if requested, happens separately below so that bind still
    // receives the inflated root.
    View root = inflater.inflate(R.layout.activity_home_patient_recipe_western, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomePatientRecipeWesternBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Example: if llBtn resolves but rvRp is missing, the break leaves id at R.id.rvRp, so the
    // message names rvRp even if later views such as tvAddDrug are also absent.
    missingId: {
      id = R.id.llBtn;
      LinearLayoutCompat llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.rvRp;
      RecyclerView rvRp = rootView.findViewById(id);
      if (rvRp == null) {
        break missingId;
      }

      id = R.id.tvAddDrug;
      BLTextView tvAddDrug = rootView.findViewById(id);
      if (tvAddDrug == null) {
        break missingId;
      }

      id = R.id.tvRecipeHistory;
      BLTextView tvRecipeHistory = rootView.findViewById(id);
      if (tvRecipeHistory == null) {
        break missingId;
      }

      id = R.id.tvRecipeTemplate;
      BLTextView tvRecipeTemplate = rootView.findViewById(id);
      if (tvRecipeTemplate == null) {
        break missingId;
      }

      id = R.id.tvRp;
      AppCompatTextView tvRp = rootView.findViewById(id);
      if (tvRp == null) {
        break missingId;
      }

      id = R.id.viewBg4;
      View viewBg4 = rootView.findViewById(id);
      if (viewBg4 == null) {
        break missingId;
      }

      id = R.id.viewRpTag;
      BLView viewRpTag = rootView.findViewById(id);
      if (viewRpTag == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight lookups pass, so a root of the
      // wrong class fails with ClassCastException rather than the missing-view error.
      return new ActivityHomePatientRecipeWesternBinding((ConstraintLayout) rootView, llBtn, rvRp,
          tvAddDrug, tvRecipeHistory, tvRecipeTemplate, tvRp, viewBg4, viewRpTag);
    }
    // Only a break reaches this line, and id then holds exactly the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
