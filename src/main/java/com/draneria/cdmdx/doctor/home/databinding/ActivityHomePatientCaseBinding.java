/*
 * Binds the activity_home_patient_case layout, whose root is a NestedScrollView, into one object
 * holding final references to its two BLTextView buttons, three AppCompatEditText inputs and
 * sixteen AppCompatTextView fields. inflate builds the tree and calls bind. bind looks up each
 * child by id in a fixed order, then either calls the private constructor with all of them or
 * throws a NullPointerException naming the first id not found. Unlike ActivityHomeBinding, it
 * holds no nested include binding.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.draneria.cdmdx.doctor.home.R;

public final class ActivityHomePatientCaseBinding implements ViewBinding {
  /**
   * This is the scrolling root. bind casts the given view to NestedScrollView only when
   * constructing, after every child was found, so a different root type throws ClassCastException
   * there.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BLTextView btnSend;

  @NonNull
  public final BLTextView btnSign;

  /**
   * Typed as AppCompatTextView rather than as an edit text like the three fields below it, so
   * through this binding it exposes only TextView methods. An edit text in the layout would still
   * pass the cast, since AppCompatEditText extends AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView editDiagnosis;

  /**
   * These three are the only AppCompatEditText fields. Their current text must be read from the
   * views themselves, because the binding keeps no copy.
   */
  @NonNull
  public final AppCompatEditText etFzjcValue;

  @NonNull
  public final AppCompatEditText etTgjcValue;

  @NonNull
  public final AppCompatEditText etczyjValue;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvBirthday;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvGmsValue;

  @NonNull
  public final AppCompatTextView tvJob;

  @NonNull
  public final AppCompatTextView tvJwsValue;

  @NonNull
  public final AppCompatTextView tvMarriage;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNation;

  @NonNull
  public final AppCompatTextView tvSection;

  @NonNull
  public final AppCompatTextView tvSex;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvXbsValue;

  @NonNull
  public final AppCompatTextView tvZsValue;

  /**
   * Only bind calls this, passing twenty-one non-null children. Adding a view means adding a
   * field, a parameter here and a lookup in bind, all in matching order.
   */
  private ActivityHomePatientCaseBinding(@NonNull NestedScrollView rootView,
      @NonNull BLTextView btnSend, @NonNull BLTextView btnSign,
      @NonNull AppCompatTextView editDiagnosis, @NonNull AppCompatEditText etFzjcValue,
      @NonNull AppCompatEditText etTgjcValue, @NonNull AppCompatEditText etczyjValue,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvAge,
      @NonNull AppCompatTextView tvBirthday, @NonNull AppCompatTextView tvCode,
      @NonNull AppCompatTextView tvGmsValue, @NonNull AppCompatTextView tvJob,
      @NonNull AppCompatTextView tvJwsValue, @NonNull AppCompatTextView tvMarriage,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNation,
      @NonNull AppCompatTextView tvSection, @NonNull AppCompatTextView tvSex,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvXbsValue,
      @NonNull AppCompatTextView tvZsValue) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.btnSign = btnSign;
    this.editDiagnosis = editDiagnosis;
    this.etFzjcValue = etFzjcValue;
    this.etTgjcValue = etTgjcValue;
    this.etczyjValue = etczyjValue;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvBirthday = tvBirthday;
    this.tvCode = tvCode;
    this.tvGmsValue = tvGmsValue;
    this.tvJob = tvJob;
    this.tvJwsValue = tvJwsValue;
    this.tvMarriage = tvMarriage;
    this.tvName = tvName;
    this.tvNation = tvNation;
    this.tvSection = tvSection;
    this.tvSex = tvSex;
    this.tvTime = tvTime;
    this.tvXbsValue = tvXbsValue;
    this.tvZsValue = tvZsValue;
  }

  /**
   * Returns the NestedScrollView itself, so callers can use it as a scroll container without
   * casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params derived from a parent.
   */
  @NonNull
  public static ActivityHomePatientCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomePatientCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root even when a parent is
    // given. A true attachToParent requires a non-null parent, or addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_home_patient_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that contains these ids somewhere in its subtree. Lookups run from btnSend
   * first to tvZsValue last, and that order decides which id is reported when several are missing.
   */
  @NonNull
  public static ActivityHomePatientCaseBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any failed check breaks out of this labeled block with id left at the failed lookup. Success
    // leaves only through the return at the block's end.
    missingId: {
      id = R.id.btnSend;
      BLTextView btnSend = (BLTextView) rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btnSign;
      BLTextView btnSign = (BLTextView) rootView.findViewById(id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.editDiagnosis;
      AppCompatTextView editDiagnosis = (AppCompatTextView) rootView.findViewById(id);
      if (editDiagnosis == null) {
        break missingId;
      }

      id = R.id.etFzjcValue;
      // A view with this id but of another class makes the cast throw ClassCastException, which is
      // not turned into the missing-view message.
      AppCompatEditText etFzjcValue = (AppCompatEditText) rootView.findViewById(id);
      if (etFzjcValue == null) {
        break missingId;
      }

      id = R.id.etTgjcValue;
      AppCompatEditText etTgjcValue = (AppCompatEditText) rootView.findViewById(id);
      if (etTgjcValue == null) {
        break missingId;
      }

      id = R.id.etczyjValue;
      AppCompatEditText etczyjValue = (AppCompatEditText) rootView.findViewById(id);
      if (etczyjValue == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = (AppCompatTextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAge;
      AppCompatTextView tvAge = (AppCompatTextView) rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      AppCompatTextView tvBirthday = (AppCompatTextView) rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvCode;
      AppCompatTextView tvCode = (AppCompatTextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvGmsValue;
      AppCompatTextView tvGmsValue = (AppCompatTextView) rootView.findViewById(id);
      if (tvGmsValue == null) {
        break missingId;
      }

      id = R.id.tvJob;
      AppCompatTextView tvJob = (AppCompatTextView) rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tvJwsValue;
      AppCompatTextView tvJwsValue = (AppCompatTextView) rootView.findViewById(id);
      if (tvJwsValue == null) {
        break missingId;
      }

      id = R.id.tvMarriage;
      AppCompatTextView tvMarriage = (AppCompatTextView) rootView.findViewById(id);
      if (tvMarriage == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = (AppCompatTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNation;
      AppCompatTextView tvNation = (AppCompatTextView) rootView.findViewById(id);
      if (tvNation == null) {
        break missingId;
      }

      id = R.id.tvSection;
      AppCompatTextView tvSection = (AppCompatTextView) rootView.findViewById(id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.tvSex;
      AppCompatTextView tvSex = (AppCompatTextView) rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = (AppCompatTextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvXbsValue;
      AppCompatTextView tvXbsValue = (AppCompatTextView) rootView.findViewById(id);
      if (tvXbsValue == null) {
        break missingId;
      }

      id = R.id.tvZsValue;
      AppCompatTextView tvZsValue = (AppCompatTextView) rootView.findViewById(id);
      if (tvZsValue == null) {
        break missingId;
      }

      // Argument order must mirror the constructor. Many parameters share the AppCompatTextView
      // type, so a swapped pair would compile yet bind the wrong view.
      return new ActivityHomePatientCaseBinding((NestedScrollView) rootView, btnSend, btnSign,
          editDiagnosis, etFzjcValue, etTgjcValue, etczyjValue, tvAddress, tvAge, tvBirthday,
          tvCode, tvGmsValue, tvJob, tvJwsValue, tvMarriage, tvName, tvNation, tvSection, tvSex,
          tvTime, tvXbsValue, tvZsValue);
    }
    // Example: with btnSend and btnSign present but editDiagnosis absent, id is R.id.editDiagnosis
    // here, and the message ends in a resource name of the form package:id/editDiagnosis.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
