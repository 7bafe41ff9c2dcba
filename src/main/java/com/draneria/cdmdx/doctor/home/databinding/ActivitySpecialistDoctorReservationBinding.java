/*
 * Binds the activity_specialist_doctor_reservation layout under a LinearLayout root. The bound
 * views are a padding view, two images (ibBarBack and ivCover), the three text views tvName,
 * tvTitleName and tvHospital, and a block of twenty-eight text views. That block is one header row
 * of seven day-named views followed by three rows of seven, suffixed Am, Pm and Ev. Both inflate
 * overloads pass the tree to bind, which looks up all thirty-four views in field order and throws
 * at the first one missing. Because of that check, a returned binding never holds a null field.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.draneria.cdmdx.doctor.home.R;

public final class ActivitySpecialistDoctorReservationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * viewPadding is a plain View, so the layout may declare any view type under this id.
   */
  @NonNull
  public final View viewPadding;

  @NonNull
  public final ImageView ibBarBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvHospital;

  /**
   * The seven header fields follow the order Mon, Tues, Wed, Thurs, Fri, Sat, Sun. The Am, Pm and
   * Ev groups below repeat that order, and the constructor and bind keep it as well.
   */
  @NonNull
  public final TextView tvMon;

  @NonNull
  public final TextView tvTues;

  @NonNull
  public final TextView tvWed;

  @NonNull
  public final TextView tvThurs;

  @NonNull
  public final TextView tvFri;

  @NonNull
  public final TextView tvSat;

  @NonNull
  public final TextView tvSun;

  /**
   * Am group: one TextView per day, in the same day order as the header row.
   */
  @NonNull
  public final TextView tvMonAm;

  @NonNull
  public final TextView tvTuesAm;

  @NonNull
  public final TextView tvWedAm;

  @NonNull
  public final TextView tvThursAm;

  @NonNull
  public final TextView tvFriAm;

  @NonNull
  public final TextView tvSatAm;

  @NonNull
  public final TextView tvSunAm;

  /**
   * Pm group: same seven-day order, with the Pm suffix.
   */
  @NonNull
  public final TextView tvMonPm;

  @NonNull
  public final TextView tvTuesPm;

  @NonNull
  public final TextView tvWedPm;

  @NonNull
  public final TextView tvThursPm;

  @NonNull
  public final TextView tvFriPm;

  @NonNull
  public final TextView tvSatPm;

  @NonNull
  public final TextView tvSunPm;

  /**
   * Ev group: same seven-day order, with the Ev suffix. It is the last group of fields, parameters
   * and lookups.
   */
  @NonNull
  public final TextView tvMonEv;

  @NonNull
  public final TextView tvTuesEv;

  @NonNull
  public final TextView tvWedEv;

  @NonNull
  public final TextView tvThursEv;

  @NonNull
  public final TextView tvFriEv;

  @NonNull
  public final TextView tvSatEv;

  @NonNull
  public final TextView tvSunEv;

  /**
   * Thirty-four view parameters arrive in field order. Twenty-eight of them are TextView and
   * follow the first three, so two swapped arguments in the call from bind would still compile
   * while binding the wrong views. The order here must therefore match the call exactly.
   */
  private ActivitySpecialistDoctorReservationBinding(@NonNull LinearLayout rootView, @NonNull View viewPadding, @NonNull ImageView ibBarBack, @NonNull ImageView ivCover, @NonNull TextView tvName, @NonNull TextView tvTitleName, @NonNull TextView tvHospital, @NonNull TextView tvMon, @NonNull TextView tvTues, @NonNull TextView tvWed, @NonNull TextView tvThurs, @NonNull TextView tvFri, @NonNull TextView tvSat, @NonNull TextView tvSun, @NonNull TextView tvMonAm, @NonNull TextView tvTuesAm, @NonNull TextView tvWedAm, @NonNull TextView tvThursAm, @NonNull TextView tvFriAm, @NonNull TextView tvSatAm, @NonNull TextView tvSunAm, @NonNull TextView tvMonPm, @NonNull TextView tvTuesPm, @NonNull TextView tvWedPm, @NonNull TextView tvThursPm, @NonNull TextView tvFriPm, @NonNull TextView tvSatPm, @NonNull TextView tvSunPm, @NonNull TextView tvMonEv, @NonNull TextView tvTuesEv, @NonNull TextView tvWedEv, @NonNull TextView tvThursEv, @NonNull TextView tvFriEv, @NonNull TextView tvSatEv, @NonNull TextView tvSunEv) {
    this.rootView = rootView;
    this.viewPadding = viewPadding;
    this.ibBarBack = ibBarBack;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvTitleName = tvTitleName;
    this.tvHospital = tvHospital;
    this.tvMon = tvMon;
    this.tvTues = tvTues;
    this.tvWed = tvWed;
    this.tvThurs = tvThurs;
    this.tvFri = tvFri;
    this.tvSat = tvSat;
    this.tvSun = tvSun;
    this.tvMonAm = tvMonAm;
    this.tvTuesAm = tvTuesAm;
    this.tvWedAm = tvWedAm;
    this.tvThursAm = tvThursAm;
    this.tvFriAm = tvFriAm;
    this.tvSatAm = tvSatAm;
    this.tvSunAm = tvSunAm;
    this.tvMonPm = tvMonPm;
    this.tvTuesPm = tvTuesPm;
    this.tvWedPm = tvWedPm;
    this.tvThursPm = tvThursPm;
    this.tvFriPm = tvFriPm;
    this.tvSatPm = tvSatPm;
    this.tvSunPm = tvSunPm;
    this.tvMonEv = tvMonEv;
    this.tvTuesEv = tvTuesEv;
    this.tvWedEv = tvWedEv;
    this.tvThursEv = tvThursEv;
    this.tvFriEv = tvFriEv;
    this.tvSatEv = tvSatEv;
    this.tvSunEv = tvSunEv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialistDoctorReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller is responsible for placing
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialistDoctorReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The explicit addView below does the attaching and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_specialist_doctor_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialistDoctorReservationBinding bind(@NonNull View rootView) {
    int id;
    // All thirty-four lookups sit in this labeled block, and a null exits it at once. For example,
    // if only tvSunEv were missing, all thirty-three earlier lookups run and id ends as
    // R.id.tvSunEv.
    missingId: {
      id = R.id.viewPadding;
      View viewPadding = rootView.findViewById(id);
      if (viewPadding == null) {
        break missingId;
      }

      id = R.id.ibBarBack;
      ImageView ibBarBack = rootView.findViewById(id);
      if (ibBarBack == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tvHospital;
      TextView tvHospital = rootView.findViewById(id);
      if (tvHospital == null) {
        break missingId;
      }

      // The day header row comes first among the grid lookups, in the same day order as the
      // fields.
      id = R.id.tvMon;
      TextView tvMon = rootView.findViewById(id);
      if (tvMon == null) {
        break missingId;
      }

      id = R.id.tvTues;
      TextView tvTues = rootView.findViewById(id);
      if (tvTues == null) {
        break missingId;
      }

      id = R.id.tvWed;
      TextView tvWed = rootView.findViewById(id);
      if (tvWed == null) {
        break missingId;
      }

      id = R.id.tvThurs;
      TextView tvThurs = rootView.findViewById(id);
      if (tvThurs == null) {
        break missingId;
      }

      id = R.id.tvFri;
      TextView tvFri = rootView.findViewById(id);
      if (tvFri == null) {
        break missingId;
      }

      id = R.id.tvSat;
      TextView tvSat = rootView.findViewById(id);
      if (tvSat == null) {
        break missingId;
      }

      id = R.id.tvSun;
      TextView tvSun = rootView.findViewById(id);
      if (tvSun == null) {
        break missingId;
      }

      // The Am row follows. If tvMonAm were missing, id would be R.id.tvMonAm, and none of the Pm
      // or Ev views would be looked up.
      id = R.id.tvMonAm;
      TextView tvMonAm = rootView.findViewById(id);
      if (tvMonAm == null) {
        break missingId;
      }

      id = R.id.tvTuesAm;
      TextView tvTuesAm = rootView.findViewById(id);
      if (tvTuesAm == null) {
        break missingId;
      }

      id = R.id.tvWedAm;
      TextView tvWedAm = rootView.findViewById(id);
      if (tvWedAm == null) {
        break missingId;
      }

      id = R.id.tvThursAm;
      TextView tvThursAm = rootView.findViewById(id);
      if (tvThursAm == null) {
        break missingId;
      }

      id = R.id.tvFriAm;
      TextView tvFriAm = rootView.findViewById(id);
      if (tvFriAm == null) {
        break missingId;
      }

      id = R.id.tvSatAm;
      TextView tvSatAm = rootView.findViewById(id);
      if (tvSatAm == null) {
        break missingId;
      }

      id = R.id.tvSunAm;
      TextView tvSunAm = rootView.findViewById(id);
      if (tvSunAm == null) {
        break missingId;
      }

      id = R.id.tvMonPm;
      TextView tvMonPm = rootView.findViewById(id);
      if (tvMonPm == null) {
        break missingId;
      }

      id = R.id.tvTuesPm;
      TextView tvTuesPm = rootView.findViewById(id);
      if (tvTuesPm == null) {
        break missingId;
      }

      id = R.id.tvWedPm;
      TextView tvWedPm = rootView.findViewById(id);
      if (tvWedPm == null) {
        break missingId;
      }

      id = R.id.tvThursPm;
      TextView tvThursPm = rootView.findViewById(id);
      if (tvThursPm == null) {
        break missingId;
      }

      id = R.id.tvFriPm;
      TextView tvFriPm = rootView.findViewById(id);
      if (tvFriPm == null) {
        break missingId;
      }

      id = R.id.tvSatPm;
      TextView tvSatPm = rootView.findViewById(id);
      if (tvSatPm == null) {
        break missingId;
      }

      id = R.id.tvSunPm;
      TextView tvSunPm = rootView.findViewById(id);
      if (tvSunPm == null) {
        break missingId;
      }

      // The Ev row is checked last, so its views are looked up only after all twenty-seven earlier
      // views have been found.
      id = R.id.tvMonEv;
      TextView tvMonEv = rootView.findViewById(id);
      if (tvMonEv == null) {
        break missingId;
      }

      id = R.id.tvTuesEv;
      TextView tvTuesEv = rootView.findViewById(id);
      if (tvTuesEv == null) {
        break missingId;
      }

      id = R.id.tvWedEv;
      TextView tvWedEv = rootView.findViewById(id);
      if (tvWedEv == null) {
        break missingId;
      }

      id = R.id.tvThursEv;
      TextView tvThursEv = rootView.findViewById(id);
      if (tvThursEv == null) {
        break missingId;
      }

      id = R.id.tvFriEv;
      TextView tvFriEv = rootView.findViewById(id);
      if (tvFriEv == null) {
        break missingId;
      }

      id = R.id.tvSatEv;
      TextView tvSatEv = rootView.findViewById(id);
      if (tvSatEv == null) {
        break missingId;
      }

      id = R.id.tvSunEv;
      TextView tvSunEv = rootView.findViewById(id);
      if (tvSunEv == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws a ClassCastException here,
      // even after all thirty-four lookups have succeeded.
      return new ActivitySpecialistDoctorReservationBinding((LinearLayout) rootView, viewPadding, ibBarBack, ivCover, tvName, tvTitleName, tvHospital, tvMon, tvTues, tvWed, tvThurs, tvFri, tvSat, tvSun, tvMonAm, tvTuesAm, tvWedAm, tvThursAm, tvFriAm, tvSatAm, tvSunAm, tvMonPm, tvTuesPm, tvWedPm, tvThursPm, tvFriPm, tvSatPm, tvSunPm, tvMonEv, tvTuesEv, tvWedEv, tvThursEv, tvFriEv, tvSatEv, tvSunEv);
    }
    // getResourceName turns the numeric id left by the break into a name of the form
    // package:id/entry, so the exception names the missing day or slot view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
