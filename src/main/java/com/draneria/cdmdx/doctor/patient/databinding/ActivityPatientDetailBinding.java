/*
 * Gives typed access to the activity_patient_detail layout, whose root is a NestedScrollView,
 * through twenty-one public final view fields. Both inflate overloads create the tree unattached
 * and route it through bind. bind looks up every view by ID in a fixed order and stops at the
 * first one that is absent. The constructor is private, so bind is the only way an instance is
 * made, and every field it fills is non-null.
 */
package com.draneria.cdmdx.doctor.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draneria.cdmdx.doctor.patient.R;

public final class ActivityPatientDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to NestedScrollView so
   * callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SmartRefreshLayout rootRefresh;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final RecyclerView rvVisit;

  @NonNull
  public final BLTextView tvChat;

  @NonNull
  public final BLTextView tvDiagnose;

  /**
   * Unlike the other tv fields, this one is declared as BLView rather than a text view type, so
   * callers get a BLView through it.
   */
  @NonNull
  public final BLView tvDoctorTag;

  @NonNull
  public final AppCompatTextView tvDoctorTitle;

  @NonNull
  public final AppCompatTextView tvGroup;

  @NonNull
  public final AppCompatTextView tvGroupTitle;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNode;

  @NonNull
  public final AppCompatTextView tvNodeTitle;

  @NonNull
  public final AppCompatTextView tvRecordMore;

  @NonNull
  public final AppCompatTextView tvRecordTitle;

  @NonNull
  public final BLTextView tvVisit;

  @NonNull
  public final AppCompatTextView tvVisitMore;

  @NonNull
  public final AppCompatTextView tvVisitTitle;

  @NonNull
  public final View viewClickGroup;

  @NonNull
  public final View viewClickNode;

  @NonNull
  public final View viewDivide2;

  @NonNull
  public final View viewDivide3;

  /**
   * Parameters follow the same order bind uses, which is alphabetical by ID name. Adding a view
   * means changing the field list, this parameter list, the assignments and bind together.
   */
  private ActivityPatientDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull SmartRefreshLayout rootRefresh, @NonNull RecyclerView rvInfo,
      @NonNull RecyclerView rvVisit, @NonNull BLTextView tvChat, @NonNull BLTextView tvDiagnose,
      @NonNull BLView tvDoctorTag, @NonNull AppCompatTextView tvDoctorTitle,
      @NonNull AppCompatTextView tvGroup, @NonNull AppCompatTextView tvGroupTitle,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNode,
      @NonNull AppCompatTextView tvNodeTitle, @NonNull AppCompatTextView tvRecordMore,
      @NonNull AppCompatTextView tvRecordTitle, @NonNull BLTextView tvVisit,
      @NonNull AppCompatTextView tvVisitMore, @NonNull AppCompatTextView tvVisitTitle,
      @NonNull View viewClickGroup, @NonNull View viewClickNode, @NonNull View viewDivide2,
      @NonNull View viewDivide3) {
    this.rootView = rootView;
    this.rootRefresh = rootRefresh;
    this.rvInfo = rvInfo;
    this.rvVisit = rvVisit;
    this.tvChat = tvChat;
    this.tvDiagnose = tvDiagnose;
    this.tvDoctorTag = tvDoctorTag;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvGroup = tvGroup;
    this.tvGroupTitle = tvGroupTitle;
    this.tvName = tvName;
    this.tvNode = tvNode;
    this.tvNodeTitle = tvNodeTitle;
    this.tvRecordMore = tvRecordMore;
    this.tvRecordTitle = tvRecordTitle;
    this.tvVisit = tvVisit;
    this.tvVisitMore = tvVisitMore;
    this.tvVisitTitle = tvVisitTitle;
    this.viewClickGroup = viewClickGroup;
    this.viewClickNode = viewClickNode;
    this.viewDivide2 = viewDivide2;
    this.viewDivide3 = viewDivide3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build the root's layout params, but the root is never attached
    // during inflation itself.
    View root = inflater.inflate(R.layout.activity_patient_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rootRefresh;
      // Each typed lookup assigns the generic findViewById result to a concrete class. A view with
      // the right ID but a different class therefore fails with ClassCastException at the
      // assignment, not with the NullPointerException at the end.
      SmartRefreshLayout rootRefresh = rootView.findViewById(id);
      if (rootRefresh == null) {
        break missingId;
      }

      id = R.id.rvInfo;
      RecyclerView rvInfo = rootView.findViewById(id);
      if (rvInfo == null) {
        break missingId;
      }

      // rvInfo and rvVisit share a type, as do many AppCompatTextView fields, so the compiler
      // cannot catch a swapped ID; each lookup must use the ID that matches its variable.
      id = R.id.rvVisit;
      RecyclerView rvVisit = rootView.findViewById(id);
      if (rvVisit == null) {
        break missingId;
      }

      id = R.id.tvChat;
      BLTextView tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvDiagnose;
      BLTextView tvDiagnose = rootView.findViewById(id);
      if (tvDiagnose == null) {
        break missingId;
      }

      id = R.id.tvDoctorTag;
      BLView tvDoctorTag = rootView.findViewById(id);
      if (tvDoctorTag == null) {
        break missingId;
      }

      id = R.id.tvDoctorTitle;
      AppCompatTextView tvDoctorTitle = rootView.findViewById(id);
      if (tvDoctorTitle == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      AppCompatTextView tvGroup = rootView.findViewById(id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvGroupTitle;
      AppCompatTextView tvGroupTitle = rootView.findViewById(id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNode;
      AppCompatTextView tvNode = rootView.findViewById(id);
      if (tvNode == null) {
        break missingId;
      }

      id = R.id.tvNodeTitle;
      AppCompatTextView tvNodeTitle = rootView.findViewById(id);
      if (tvNodeTitle == null) {
        break missingId;
      }

      id = R.id.tvRecordMore;
      AppCompatTextView tvRecordMore = rootView.findViewById(id);
      if (tvRecordMore == null) {
        break missingId;
      }

      id = R.id.tvRecordTitle;
      AppCompatTextView tvRecordTitle = rootView.findViewById(id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      id = R.id.tvVisit;
      BLTextView tvVisit = rootView.findViewById(id);
      if (tvVisit == null) {
        break missingId;
      }

      id = R.id.tvVisitMore;
      AppCompatTextView tvVisitMore = rootView.findViewById(id);
      if (tvVisitMore == null) {
        break missingId;
      }

      id = R.id.tvVisitTitle;
      AppCompatTextView tvVisitTitle = rootView.findViewById(id);
      if (tvVisitTitle == null) {
        break missingId;
      }

      id = R.id.viewClickGroup;
      // Plain View lookups like this one only check that a view with the ID exists, whatever its
      // class.
      View viewClickGroup = rootView.findViewById(id);
      if (viewClickGroup == null) {
        break missingId;
      }

      id = R.id.viewClickNode;
      View viewClickNode = rootView.findViewById(id);
      if (viewClickNode == null) {
        break missingId;
      }

      id = R.id.viewDivide2;
      View viewDivide2 = rootView.findViewById(id);
      if (viewDivide2 == null) {
        break missingId;
      }

      id = R.id.viewDivide3;
      View viewDivide3 = rootView.findViewById(id);
      if (viewDivide3 == null) {
        break missingId;
      }

      // The arguments are positional and several share a type, so their order must match the
      // constructor's parameter list exactly or views land in the wrong fields.
      return new ActivityPatientDetailBinding((NestedScrollView) rootView, rootRefresh, rvInfo,
          rvVisit, tvChat, tvDiagnose, tvDoctorTag, tvDoctorTitle, tvGroup, tvGroupTitle, tvName,
          tvNode, tvNodeTitle, tvRecordMore, tvRecordTitle, tvVisit, tvVisitMore, tvVisitTitle,
          viewClickGroup, viewClickNode, viewDivide2, viewDivide3);
    }
    // Reached only through a break, so id names the lookup that failed. For example, if
    // rootRefresh and rvInfo are found but rvVisit is absent, the message carries the resource
    // name of R.id.rvVisit and no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
