/*
 * Binds the dialog_scheduling layout to typed references, so callers reach its views through
 * fields instead of repeated lookups. A caller gets an instance from one of the two inflate
 * methods, which build the view tree and hand it to bind, or by calling bind directly on a tree
 * that is already inflated. bind finds each of the 27 required views by id and only then runs the
 * private constructor. The views form three parallel sets, named Am, Pm and Night; each set has a
 * container, a list, a switch, start and end time labels, a count label, a title and a plain view,
 * and the dialog also has its own title, cancel and confirm labels. The instance holds nothing
 * beyond these final references.
 */
package com.draneria.cdmdx.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.draneria.cdmdx.doctor.mine.R;

/**
 * The constructor is private and only bind calls it, so every public field refers to a view that
 * bind actually found in the tree.
 */
public final class DialogSchedulingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it is given to this type
   * before storing it.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Like every other field, the three containers are found by id, and bind fails if any one of
   * them is absent from the tree.
   */
  @NonNull
  public final LinearLayoutCompat llAmTime;

  @NonNull
  public final LinearLayoutCompat llNightTime;

  @NonNull
  public final LinearLayoutCompat llPmTime;

  /**
   * The three lists are only located here; the binding sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView rvAm;

  @NonNull
  public final RecyclerView rvNight;

  @NonNull
  public final RecyclerView rvPm;

  /**
   * The three switches are found by id only; this binding attaches no checked-change listener.
   */
  @NonNull
  public final SwitchCompat switchAm;

  @NonNull
  public final SwitchCompat switchNight;

  @NonNull
  public final SwitchCompat switchPm;

  /**
   * The start and end time labels are BLTextView, while the other labels are AppCompatTextView.
   * The result of findViewById is assigned to the declared type, so if the layout puts a different
   * class at this id, a ClassCastException is thrown.
   */
  @NonNull
  public final BLTextView tvAmEndTime;

  @NonNull
  public final AppCompatTextView tvAmNum;

  @NonNull
  public final BLTextView tvAmStartTime;

  @NonNull
  public final AppCompatTextView tvAmTitle;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final BLTextView tvNightEndTime;

  @NonNull
  public final AppCompatTextView tvNightNum;

  @NonNull
  public final BLTextView tvNightStartTime;

  @NonNull
  public final AppCompatTextView tvNightTitle;

  @NonNull
  public final BLTextView tvPmEndTime;

  @NonNull
  public final AppCompatTextView tvPmNum;

  @NonNull
  public final BLTextView tvPmStartTime;

  @NonNull
  public final AppCompatTextView tvPmTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * These are plain View references, so bind accepts a view of any class at these three ids.
   */
  @NonNull
  public final View viewAm;

  @NonNull
  public final View viewNight;

  @NonNull
  public final View viewPm;

  /**
   * Receives views that bind has already checked for null, in the order the fields are declared,
   * and stores them with no further checks.
   */
  private DialogSchedulingBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat llAmTime, @NonNull LinearLayoutCompat llNightTime,
      @NonNull LinearLayoutCompat llPmTime, @NonNull RecyclerView rvAm,
      @NonNull RecyclerView rvNight, @NonNull RecyclerView rvPm, @NonNull SwitchCompat switchAm,
      @NonNull SwitchCompat switchNight, @NonNull SwitchCompat switchPm,
      @NonNull BLTextView tvAmEndTime, @NonNull AppCompatTextView tvAmNum,
      @NonNull BLTextView tvAmStartTime, @NonNull AppCompatTextView tvAmTitle,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConfirm,
      @NonNull BLTextView tvNightEndTime, @NonNull AppCompatTextView tvNightNum,
      @NonNull BLTextView tvNightStartTime, @NonNull AppCompatTextView tvNightTitle,
      @NonNull BLTextView tvPmEndTime, @NonNull AppCompatTextView tvPmNum,
      @NonNull BLTextView tvPmStartTime, @NonNull AppCompatTextView tvPmTitle,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewAm, @NonNull View viewNight,
      @NonNull View viewPm) {
    this.rootView = rootView;
    this.llAmTime = llAmTime;
    this.llNightTime = llNightTime;
    this.llPmTime = llPmTime;
    this.rvAm = rvAm;
    this.rvNight = rvNight;
    this.rvPm = rvPm;
    this.switchAm = switchAm;
    this.switchNight = switchNight;
    this.switchPm = switchPm;
    this.tvAmEndTime = tvAmEndTime;
    this.tvAmNum = tvAmNum;
    this.tvAmStartTime = tvAmStartTime;
    this.tvAmTitle = tvAmTitle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvNightEndTime = tvNightEndTime;
    this.tvNightNum = tvNightNum;
    this.tvNightStartTime = tvNightStartTime;
    this.tvNightTitle = tvNightTitle;
    this.tvPmEndTime = tvPmEndTime;
    this.tvPmNum = tvPmNum;
    this.tvPmStartTime = tvPmStartTime;
    this.tvPmTitle = tvPmTitle;
    this.tvTitle = tvTitle;
    this.viewAm = viewAm;
    this.viewNight = viewNight;
    this.viewPm = viewPm;
  }

  /**
   * Returns the root typed as NestedScrollView, so callers get the scroll container without a
   * cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root in the XML are not turned into
   * LayoutParams until the view gets some when it is added.
   */
  @NonNull
  public static DialogSchedulingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams from that
    // parent; the add itself waits for the attachToParent check.
    View root = inflater.inflate(R.layout.dialog_scheduling, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional add, so if a view is missing, the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Calls findViewById on rootView for each required view in field order; it searches rootView and
   * its descendants. The first null result leaves id set and stops the search. For example, if
   * rvPm is absent, id holds R.id.rvPm and the later lookups never run.
   */
  @NonNull
  public static DialogSchedulingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.llAmTime;
      LinearLayoutCompat llAmTime = rootView.findViewById(id);
      if (llAmTime == null) {
        break missingId;
      }

      id = R.id.llNightTime;
      LinearLayoutCompat llNightTime = rootView.findViewById(id);
      if (llNightTime == null) {
        break missingId;
      }

      id = R.id.llPmTime;
      LinearLayoutCompat llPmTime = rootView.findViewById(id);
      if (llPmTime == null) {
        break missingId;
      }

      id = R.id.rvAm;
      RecyclerView rvAm = rootView.findViewById(id);
      if (rvAm == null) {
        break missingId;
      }

      id = R.id.rvNight;
      RecyclerView rvNight = rootView.findViewById(id);
      if (rvNight == null) {
        break missingId;
      }

      id = R.id.rvPm;
      RecyclerView rvPm = rootView.findViewById(id);
      if (rvPm == null) {
        break missingId;
      }

      id = R.id.switchAm;
      SwitchCompat switchAm = rootView.findViewById(id);
      if (switchAm == null) {
        break missingId;
      }

      id = R.id.switchNight;
      SwitchCompat switchNight = rootView.findViewById(id);
      if (switchNight == null) {
        break missingId;
      }

      id = R.id.switchPm;
      SwitchCompat switchPm = rootView.findViewById(id);
      if (switchPm == null) {
        break missingId;
      }

      id = R.id.tvAmEndTime;
      BLTextView tvAmEndTime = rootView.findViewById(id);
      if (tvAmEndTime == null) {
        break missingId;
      }

      id = R.id.tvAmNum;
      AppCompatTextView tvAmNum = rootView.findViewById(id);
      if (tvAmNum == null) {
        break missingId;
      }

      id = R.id.tvAmStartTime;
      BLTextView tvAmStartTime = rootView.findViewById(id);
      if (tvAmStartTime == null) {
        break missingId;
      }

      id = R.id.tvAmTitle;
      AppCompatTextView tvAmTitle = rootView.findViewById(id);
      if (tvAmTitle == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvNightEndTime;
      BLTextView tvNightEndTime = rootView.findViewById(id);
      if (tvNightEndTime == null) {
        break missingId;
      }

      id = R.id.tvNightNum;
      AppCompatTextView tvNightNum = rootView.findViewById(id);
      if (tvNightNum == null) {
        break missingId;
      }

      id = R.id.tvNightStartTime;
      BLTextView tvNightStartTime = rootView.findViewById(id);
      if (tvNightStartTime == null) {
        break missingId;
      }

      id = R.id.tvNightTitle;
      AppCompatTextView tvNightTitle = rootView.findViewById(id);
      if (tvNightTitle == null) {
        break missingId;
      }

      id = R.id.tvPmEndTime;
      BLTextView tvPmEndTime = rootView.findViewById(id);
      if (tvPmEndTime == null) {
        break missingId;
      }

      id = R.id.tvPmNum;
      AppCompatTextView tvPmNum = rootView.findViewById(id);
      if (tvPmNum == null) {
        break missingId;
      }

      id = R.id.tvPmStartTime;
      BLTextView tvPmStartTime = rootView.findViewById(id);
      if (tvPmStartTime == null) {
        break missingId;
      }

      id = R.id.tvPmTitle;
      AppCompatTextView tvPmTitle = rootView.findViewById(id);
      if (tvPmTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewAm;
      View viewAm = rootView.findViewById(id);
      if (viewAm == null) {
        break missingId;
      }

      id = R.id.viewNight;
      View viewNight = rootView.findViewById(id);
      if (viewNight == null) {
        break missingId;
      }

      id = R.id.viewPm;
      View viewPm = rootView.findViewById(id);
      if (viewPm == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a NestedScrollView; any other root type throws
      // ClassCastException here even when every child was found.
      return new DialogSchedulingBinding((NestedScrollView) rootView, llAmTime, llNightTime,
          llPmTime, rvAm, rvNight, rvPm, switchAm, switchNight, switchPm, tvAmEndTime, tvAmNum,
          tvAmStartTime, tvAmTitle, tvCancel, tvConfirm, tvNightEndTime, tvNightNum,
          tvNightStartTime, tvNightTitle, tvPmEndTime, tvPmNum, tvPmStartTime, tvPmTitle, tvTitle,
          viewAm, viewNight, viewPm);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message names the
    // exact view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail at bind time instead of leaving a null in a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
