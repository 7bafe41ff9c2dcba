/*
 * Maps the activity_home_patient_recipe_chinese layout onto one object that holds typed references
 * to its views. Callers either inflate the layout through an inflate overload, which ends in bind,
 * or pass an already inflated view straight to bind. bind finds twenty-four child views by id and
 * hands them, with the root, to the private constructor. As a result every instance holds a full
 * set of non-null references, and any absent id ends in a NullPointerException instead of a partly
 * filled object.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.draneria.cdmdx.doctor.home.R;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. Every field is
 * final and written once in the constructor, so the references never change after bind returns.
 */
public final class ActivityHomePatientRecipeChineseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as ConstraintLayout because bind
   * casts the root view to that class before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton checkOne;

  @NonNull
  public final RadioButton checkOne2;

  @NonNull
  public final RadioButton checkTwo;

  @NonNull
  public final RadioButton checkTwo2;

  /**
   * A ConstraintLayout Group is a helper that acts on the views it references rather than a
   * container of children. Even so, bind still requires it to be found by id like every other
   * field.
   */
  @NonNull
  public final Group delGroup;

  @NonNull
  public final AppCompatEditText etNum;

  @NonNull
  public final LinearLayoutCompat llBtn;

  @NonNull
  public final LinearLayoutCompat llInfo1;

  @NonNull
  public final LinearLayoutCompat llInfo2;

  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final RadioGroup rbGroup2;

  @NonNull
  public final RecyclerView rvDrug;

  @NonNull
  public final BLTextView tvAddDrug;

  @NonNull
  public final BLTextView tvChangeShop;

  @NonNull
  public final BLTextView tvFf;

  @NonNull
  public final AppCompatTextView tvFrequency;

  @NonNull
  public final BLTextView tvJf;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final BLTextView tvRecipeHistory;

  @NonNull
  public final BLTextView tvRecipeTemplate;

  @NonNull
  public final AppCompatTextView tvRp;

  @NonNull
  public final AppCompatTextView tvShopName;

  @NonNull
  public final View viewBg4;

  @NonNull
  public final BLView viewRpTag;

  private ActivityHomePatientRecipeChineseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton checkOne, @NonNull RadioButton checkOne2, @NonNull RadioButton checkTwo,
      @NonNull RadioButton checkTwo2, @NonNull Group delGroup, @NonNull AppCompatEditText etNum,
      @NonNull LinearLayoutCompat llBtn, @NonNull LinearLayoutCompat llInfo1,
      @NonNull LinearLayoutCompat llInfo2, @NonNull RadioGroup rbGroup,
      @NonNull RadioGroup rbGroup2, @NonNull RecyclerView rvDrug, @NonNull BLTextView tvAddDrug,
      @NonNull BLTextView tvChangeShop, @NonNull BLTextView tvFf, @NonNull AppCompatTextView tvFrequency,
      @NonNull BLTextView tvJf, @NonNull AppCompatTextView tvPrice,
      @NonNull BLTextView tvRecipeHistory, @NonNull BLTextView tvRecipeTemplate,
      @NonNull AppCompatTextView tvRp, @NonNull AppCompatTextView tvShopName,
      @NonNull View viewBg4, @NonNull BLView viewRpTag) {
    this.rootView = rootView;
    this.checkOne = checkOne;
    this.checkOne2 = checkOne2;
    this.checkTwo = checkTwo;
    this.checkTwo2 = checkTwo2;
    this.delGroup = delGroup;
    this.etNum = etNum;
    this.llBtn = llBtn;
    this.llInfo1 = llInfo1;
    this.llInfo2 = llInfo2;
    this.rbGroup = rbGroup;
    this.rbGroup2 = rbGroup2;
    this.rvDrug = rvDrug;
    this.tvAddDrug = tvAddDrug;
    this.tvChangeShop = tvChangeShop;
    this.tvFf = tvFf;
    this.tvFrequency = tvFrequency;
    this.tvJf = tvJf;
    this.tvPrice = tvPrice;
    this.tvRecipeHistory = tvRecipeHistory;
    this.tvRecipeTemplate = tvRecipeTemplate;
    this.tvRp = tvRp;
    this.tvShopName = tvShopName;
    this.viewBg4 = viewBg4;
    this.viewRpTag = viewRpTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomePatientRecipeChineseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's own layout_ attributes are not applied until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomePatientRecipeChineseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. The parent is
    // passed only so the root gets layout parameters that suit it, and the root, not the parent,
    // comes back to be bound.
    View root = inflater.inflate(R.layout.activity_home_patient_recipe_chinese, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, so a caller that
    // asks for attachment must supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds from the inflated root, so ids are searched only within that subtree, never in the
    // parent's other children.
    return bind(root);
  }

  @NonNull
  public static ActivityHomePatientRecipeChineseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that failed. The order of the lookups below therefore decides which view is
    // reported when several are missing.
    missingId: {
      id = R.id.checkOne;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // type at this assignment, so a view that has this id but is of another class throws
      // ClassCastException instead of breaking out.
      RadioButton checkOne = rootView.findViewById(id);
      if (checkOne == null) {
        break missingId;
      }

      id = R.id.checkOne2;
      RadioButton checkOne2 = rootView.findViewById(id);
      if (checkOne2 == null) {
        break missingId;
      }

      // Example: if checkOne and checkOne2 resolve but checkTwo does not, the break leaves id
      // equal to R.id.checkTwo, and the exception message ends with that id's name in
      // package:id/checkTwo form.
      id = R.id.checkTwo;
      RadioButton checkTwo = rootView.findViewById(id);
      if (checkTwo == null) {
        break missingId;
      }

      id = R.id.checkTwo2;
      RadioButton checkTwo2 = rootView.findViewById(id);
      if (checkTwo2 == null) {
        break missingId;
      }

      id = R.id.delGroup;
      Group delGroup = rootView.findViewById(id);
      if (delGroup == null) {
        break missingId;
      }

      id = R.id.etNum;
      AppCompatEditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayoutCompat llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llInfo1;
      LinearLayoutCompat llInfo1 = rootView.findViewById(id);
      if (llInfo1 == null) {
        break missingId;
      }

      id = R.id.llInfo2;
      LinearLayoutCompat llInfo2 = rootView.findViewById(id);
      if (llInfo2 == null) {
        break missingId;
      }

      id = R.id.rbGroup;
      RadioGroup rbGroup = rootView.findViewById(id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.rbGroup2;
      RadioGroup rbGroup2 = rootView.findViewById(id);
      if (rbGroup2 == null) {
        break missingId;
      }

      id = R.id.rvDrug;
      RecyclerView rvDrug = rootView.findViewById(id);
      if (rvDrug == null) {
        break missingId;
      }

      id = R.id.tvAddDrug;
      BLTextView tvAddDrug = rootView.findViewById(id);
      if (tvAddDrug == null) {
        break missingId;
      }

      id = R.id.tvChangeShop;
      BLTextView tvChangeShop = rootView.findViewById(id);
      if (tvChangeShop == null) {
        break missingId;
      }

      id = R.id.tvFf;
      BLTextView tvFf = rootView.findViewById(id);
      if (tvFf == null) {
        break missingId;
      }

      id = R.id.tvFrequency;
      AppCompatTextView tvFrequency = rootView.findViewById(id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tvJf;
      BLTextView tvJf = rootView.findViewById(id);
      if (tvJf == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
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

      id = R.id.tvShopName;
      AppCompatTextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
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

      // The cast requires the root itself to be a ConstraintLayout. A root of any other class
      // throws ClassCastException here, but only after all twenty-four lookups have passed.
      return new ActivityHomePatientRecipeChineseBinding((ConstraintLayout) rootView, checkOne,
          checkOne2, checkTwo, checkTwo2, delGroup, etNum, llBtn, llInfo1, llInfo2, rbGroup,
          rbGroup2, rvDrug, tvAddDrug, tvChangeShop, tvFf, tvFrequency, tvJf, tvPrice,
          tvRecipeHistory, tvRecipeTemplate, tvRp, tvShopName, viewBg4, viewRpTag);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
