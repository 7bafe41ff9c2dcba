/*
 * Turns the activity_user_info_editor layout into one object holding typed references to its 32
 * named views plus the root, so callers read fields instead of calling findViewById. Either
 * inflate overload inflates the layout and hands the new tree to bind. bind looks up every id in a
 * fixed order, casts each view to its declared type and passes them all to the private
 * constructor. bind can also be called on a tree inflated elsewhere. A missing id stops the
 * lookups and becomes a NullPointerException naming that id, so a binding object exists only when
 * every view was found.
 */
package com.draneria.cdmdx.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.draneria.cdmdx.doctor.mine.R;
import com.draneria.cdmdx.doctor.mine.view.widget.MustTextView;

public final class ActivityUserInfoEditorBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, typed as NestedScrollView because bind casts
   * the tree's top view to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public field is final and set once in the constructor, and bind reaches the constructor
   * only after all 32 lookups return non-null, so none of them is null on a constructed binding.
   */
  @NonNull
  public final BLTextView btnNext;

  @NonNull
  public final AppCompatEditText editBrief;

  @NonNull
  public final AppCompatEditText editCardId;

  @NonNull
  public final AppCompatEditText editDepartment;

  /**
   * Unlike most neighbouring edit fields, editEducation, editNation and editSex are typed
   * AppCompatTextView. The layout must declare a view assignable to that type under each of these
   * ids, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView editEducation;

  @NonNull
  public final AppCompatEditText editField;

  @NonNull
  public final AppCompatEditText editHospital;

  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final AppCompatTextView editNation;

  @NonNull
  public final AppCompatEditText editPosition;

  @NonNull
  public final AppCompatTextView editSex;

  @NonNull
  public final AppCompatImageView ivDoctorType;

  @NonNull
  public final AppCompatImageView ivHandCard;

  @NonNull
  public final AppCompatImageView ivUserCardFront;

  @NonNull
  public final AppCompatImageView ivUserCardReverse;

  @NonNull
  public final LinearLayoutCompat llBrief;

  @NonNull
  public final LinearLayoutCompat llCardId;

  @NonNull
  public final LinearLayoutCompat llDepartment;

  @NonNull
  public final LinearLayoutCompat llDoctorType;

  @NonNull
  public final LinearLayoutCompat llEducation;

  @NonNull
  public final LinearLayoutCompat llField;

  @NonNull
  public final LinearLayoutCompat llHospital;

  @NonNull
  public final LinearLayoutCompat llName;

  @NonNull
  public final LinearLayoutCompat llNation;

  @NonNull
  public final LinearLayoutCompat llPosition;

  @NonNull
  public final LinearLayoutCompat llSex;

  @NonNull
  public final LinearLayoutCompat llUserInfo;

  @NonNull
  public final HorizontalScrollView slView;

  /**
   * tvDoctorType is typed AppCompatEditText, so the view under this id must be an
   * AppCompatEditText or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final AppCompatEditText tvDoctorType;

  /**
   * Both tvHandCardTitle and tvUserCard are cast to this module's MustTextView in bind, so the
   * layout must use that class or a subclass for both ids.
   */
  @NonNull
  public final MustTextView tvHandCardTitle;

  @NonNull
  public final MustTextView tvUserCard;

  /**
   * Held as a plain View, so bind needs no cast for it and any view class under this id is
   * accepted.
   */
  @NonNull
  public final View viewDivide;

  /**
   * Only stores references and does no lookups. Because it is private, bind is the single way to
   * build an instance, and its null checks always come first.
   */
  private ActivityUserInfoEditorBinding(@NonNull NestedScrollView rootView,
      @NonNull BLTextView btnNext, @NonNull AppCompatEditText editBrief,
      @NonNull AppCompatEditText editCardId, @NonNull AppCompatEditText editDepartment,
      @NonNull AppCompatTextView editEducation, @NonNull AppCompatEditText editField,
      @NonNull AppCompatEditText editHospital, @NonNull AppCompatEditText editName,
      @NonNull AppCompatTextView editNation, @NonNull AppCompatEditText editPosition,
      @NonNull AppCompatTextView editSex, @NonNull AppCompatImageView ivDoctorType,
      @NonNull AppCompatImageView ivHandCard, @NonNull AppCompatImageView ivUserCardFront,
      @NonNull AppCompatImageView ivUserCardReverse, @NonNull LinearLayoutCompat llBrief,
      @NonNull LinearLayoutCompat llCardId, @NonNull LinearLayoutCompat llDepartment,
      @NonNull LinearLayoutCompat llDoctorType, @NonNull LinearLayoutCompat llEducation,
      @NonNull LinearLayoutCompat llField, @NonNull LinearLayoutCompat llHospital,
      @NonNull LinearLayoutCompat llName, @NonNull LinearLayoutCompat llNation,
      @NonNull LinearLayoutCompat llPosition, @NonNull LinearLayoutCompat llSex,
      @NonNull LinearLayoutCompat llUserInfo, @NonNull HorizontalScrollView slView,
      @NonNull AppCompatEditText tvDoctorType, @NonNull MustTextView tvHandCardTitle,
      @NonNull MustTextView tvUserCard, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.editBrief = editBrief;
    this.editCardId = editCardId;
    this.editDepartment = editDepartment;
    this.editEducation = editEducation;
    this.editField = editField;
    this.editHospital = editHospital;
    this.editName = editName;
    this.editNation = editNation;
    this.editPosition = editPosition;
    this.editSex = editSex;
    this.ivDoctorType = ivDoctorType;
    this.ivHandCard = ivHandCard;
    this.ivUserCardFront = ivUserCardFront;
    this.ivUserCardReverse = ivUserCardReverse;
    this.llBrief = llBrief;
    this.llCardId = llCardId;
    this.llDepartment = llDepartment;
    this.llDoctorType = llDoctorType;
    this.llEducation = llEducation;
    this.llField = llField;
    this.llHospital = llHospital;
    this.llName = llName;
    this.llNation = llNation;
    this.llPosition = llPosition;
    this.llSex = llSex;
    this.llUserInfo = llUserInfo;
    this.slView = slView;
    this.tvDoctorType = tvDoctorType;
    this.tvHandCardTitle = tvHandCardTitle;
    this.tvUserCard = tvUserCard;
    this.viewDivide = viewDivide;
  }

  /**
   * Returns the same tree object that was passed to bind, so it is the view to attach to a window
   * or parent.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attachment. With no parent, the
   * root's layout_ attributes in the layout are not turned into LayoutParams.
   */
  @NonNull
  public static ActivityUserInfoEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the layout
   * is inflated and then parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityUserInfoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root rather than parent. parent still supplies the LayoutParams for it, and addView
    // below does the attaching separately.
    View root = inflater.inflate(R.layout.activity_user_info_editor, parent, false);
    if (attachToParent) {
      // Attaching happens before bind. If a lookup then fails, the inflated tree stays added to
      // parent.
      parent.addView(root);
    }
    // Throws NullPointerException here if the inflated layout lacks any of the expected ids.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one from inflate, and searches rootView and its descendants by
   * id. Lookups run in field order, so when several ids are missing only the first one met is
   * reported. For example, if both editBrief and llSex are absent, the message names editBrief.
   */
  @NonNull
  public static ActivityUserInfoEditorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.btnNext;
      // A view of another class under this id throws ClassCastException here, not the missing-view
      // exception below. The same holds for every cast in this block.
      BLTextView btnNext = (BLTextView) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.editBrief;
      AppCompatEditText editBrief = (AppCompatEditText) rootView.findViewById(id);
      if (editBrief == null) {
        break missingId;
      }

      id = R.id.editCardId;
      AppCompatEditText editCardId = (AppCompatEditText) rootView.findViewById(id);
      if (editCardId == null) {
        break missingId;
      }

      id = R.id.editDepartment;
      AppCompatEditText editDepartment = (AppCompatEditText) rootView.findViewById(id);
      if (editDepartment == null) {
        break missingId;
      }

      id = R.id.editEducation;
      AppCompatTextView editEducation = (AppCompatTextView) rootView.findViewById(id);
      if (editEducation == null) {
        break missingId;
      }

      id = R.id.editField;
      AppCompatEditText editField = (AppCompatEditText) rootView.findViewById(id);
      if (editField == null) {
        break missingId;
      }

      id = R.id.editHospital;
      AppCompatEditText editHospital = (AppCompatEditText) rootView.findViewById(id);
      if (editHospital == null) {
        break missingId;
      }

      id = R.id.editName;
      AppCompatEditText editName = (AppCompatEditText) rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editNation;
      AppCompatTextView editNation = (AppCompatTextView) rootView.findViewById(id);
      if (editNation == null) {
        break missingId;
      }

      id = R.id.editPosition;
      AppCompatEditText editPosition = (AppCompatEditText) rootView.findViewById(id);
      if (editPosition == null) {
        break missingId;
      }

      id = R.id.editSex;
      AppCompatTextView editSex = (AppCompatTextView) rootView.findViewById(id);
      if (editSex == null) {
        break missingId;
      }

      id = R.id.ivDoctorType;
      AppCompatImageView ivDoctorType = (AppCompatImageView) rootView.findViewById(id);
      if (ivDoctorType == null) {
        break missingId;
      }

      id = R.id.ivHandCard;
      AppCompatImageView ivHandCard = (AppCompatImageView) rootView.findViewById(id);
      if (ivHandCard == null) {
        break missingId;
      }

      id = R.id.ivUserCardFront;
      AppCompatImageView ivUserCardFront = (AppCompatImageView) rootView.findViewById(id);
      if (ivUserCardFront == null) {
        break missingId;
      }

      id = R.id.ivUserCardReverse;
      AppCompatImageView ivUserCardReverse = (AppCompatImageView) rootView.findViewById(id);
      if (ivUserCardReverse == null) {
        break missingId;
      }

      id = R.id.llBrief;
      LinearLayoutCompat llBrief = (LinearLayoutCompat) rootView.findViewById(id);
      if (llBrief == null) {
        break missingId;
      }

      id = R.id.llCardId;
      LinearLayoutCompat llCardId = (LinearLayoutCompat) rootView.findViewById(id);
      if (llCardId == null) {
        break missingId;
      }

      id = R.id.llDepartment;
      LinearLayoutCompat llDepartment = (LinearLayoutCompat) rootView.findViewById(id);
      if (llDepartment == null) {
        break missingId;
      }

      id = R.id.llDoctorType;
      LinearLayoutCompat llDoctorType = (LinearLayoutCompat) rootView.findViewById(id);
      if (llDoctorType == null) {
        break missingId;
      }

      id = R.id.llEducation;
      LinearLayoutCompat llEducation = (LinearLayoutCompat) rootView.findViewById(id);
      if (llEducation == null) {
        break missingId;
      }

      id = R.id.llField;
      LinearLayoutCompat llField = (LinearLayoutCompat) rootView.findViewById(id);
      if (llField == null) {
        break missingId;
      }

      id = R.id.llHospital;
      LinearLayoutCompat llHospital = (LinearLayoutCompat) rootView.findViewById(id);
      if (llHospital == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayoutCompat llName = (LinearLayoutCompat) rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llNation;
      LinearLayoutCompat llNation = (LinearLayoutCompat) rootView.findViewById(id);
      if (llNation == null) {
        break missingId;
      }

      id = R.id.llPosition;
      LinearLayoutCompat llPosition = (LinearLayoutCompat) rootView.findViewById(id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.llSex;
      LinearLayoutCompat llSex = (LinearLayoutCompat) rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayoutCompat llUserInfo = (LinearLayoutCompat) rootView.findViewById(id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.slView;
      HorizontalScrollView slView = (HorizontalScrollView) rootView.findViewById(id);
      if (slView == null) {
        break missingId;
      }

      id = R.id.tvDoctorType;
      AppCompatEditText tvDoctorType = (AppCompatEditText) rootView.findViewById(id);
      if (tvDoctorType == null) {
        break missingId;
      }

      id = R.id.tvHandCardTitle;
      MustTextView tvHandCardTitle = (MustTextView) rootView.findViewById(id);
      if (tvHandCardTitle == null) {
        break missingId;
      }

      id = R.id.tvUserCard;
      MustTextView tvUserCard = (MustTextView) rootView.findViewById(id);
      if (tvUserCard == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      // findViewById already returns View, so no cast is needed.
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // Casting rootView to NestedScrollView throws ClassCastException if bind was given a tree
      // whose top view is another class, even when every child lookup succeeded.
      return new ActivityUserInfoEditorBinding((NestedScrollView) rootView, btnNext, editBrief,
          editCardId, editDepartment, editEducation, editField, editHospital, editName, editNation,
          editPosition, editSex, ivDoctorType, ivHandCard, ivUserCardFront, ivUserCardReverse,
          llBrief, llCardId, llDepartment, llDoctorType, llEducation, llField, llHospital, llName,
          llNation, llPosition, llSex, llUserInfo, slView, tvDoctorType, tvHandCardTitle,
          tvUserCard, viewDivide);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry name, so a
    // missing llSex yields "Missing required view with ID: <package>:id/llSex".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding object exists, so a partially filled binding never reaches the
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
