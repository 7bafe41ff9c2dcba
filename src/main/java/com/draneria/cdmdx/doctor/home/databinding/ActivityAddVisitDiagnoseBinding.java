/*
 * Wraps the root of layout activity_add_visit_diagnose, a LinearLayout, together with eleven views
 * found inside it, so callers read them as typed fields instead of repeating id lookups. Both
 * inflate overloads inflate the layout and hand its root to bind, and bind is where all the views
 * are found. bind can also be called directly on a root that was inflated elsewhere. The object
 * keeps no state beyond final references set once in the private constructor, so every field stays
 * non-null for the life of the binding.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.draneria.cdmdx.doctor.home.R;

public final class ActivityAddVisitDiagnoseBinding implements ViewBinding {
  /**
   * Returned by getRoot; its static type is LinearLayout because bind casts the root it receives
   * to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLEditText etContent;

  @NonNull
  public final BLEditText etName;

  @NonNull
  public final FrameLayout flChoice;

  @NonNull
  public final FrameLayout flPreviewAndSave;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView tvAnswer;

  @NonNull
  public final BLTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvMultiple;

  @NonNull
  public final BLTextView tvPreview;

  @NonNull
  public final BLTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSingle;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityAddVisitDiagnoseBinding(@NonNull LinearLayout rootView,
      @NonNull BLEditText etContent, @NonNull BLEditText etName, @NonNull FrameLayout flChoice,
      @NonNull FrameLayout flPreviewAndSave, @NonNull RecyclerView rv,
      @NonNull AppCompatTextView tvAnswer, @NonNull BLTextView tvDelete,
      @NonNull AppCompatTextView tvMultiple, @NonNull BLTextView tvPreview,
      @NonNull BLTextView tvSave, @NonNull AppCompatTextView tvSingle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etName = etName;
    this.flChoice = flChoice;
    this.flPreviewAndSave = flPreviewAndSave;
    this.rv = rv;
    this.tvAnswer = tvAnswer;
    this.tvDelete = tvDelete;
    this.tvMultiple = tvMultiple;
    this.tvPreview = tvPreview;
    this.tvSave = tvSave;
    this.tvSingle = tvSingle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddVisitDiagnoseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static ActivityAddVisitDiagnoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the inflater returns the layout's own root rather than
    // the parent. A non-null parent still supplies layout params for the root, and adding it to
    // the parent is a separate step.
    View root = inflater.inflate(R.layout.activity_add_visit_diagnose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order and returns a binding only when all eleven are found.
   * Otherwise it throws NullPointerException naming the first missing id. It throws
   * ClassCastException if rootView is not a LinearLayout.
   */
  @NonNull
  public static ActivityAddVisitDiagnoseBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so when a lookup fails, id already names the
      // view that broke out.
      id = R.id.etContent;
      BLEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etName;
      BLEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.flChoice;
      FrameLayout flChoice = rootView.findViewById(id);
      if (flChoice == null) {
        break missingId;
      }

      id = R.id.flPreviewAndSave;
      FrameLayout flPreviewAndSave = rootView.findViewById(id);
      if (flPreviewAndSave == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      AppCompatTextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      BLTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvMultiple;
      AppCompatTextView tvMultiple = rootView.findViewById(id);
      if (tvMultiple == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      BLTextView tvPreview = rootView.findViewById(id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tvSave;
      BLTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSingle;
      AppCompatTextView tvSingle = rootView.findViewById(id);
      if (tvSingle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast relies on the layout's root being a
      // LinearLayout.
      return new ActivityAddVisitDiagnoseBinding((LinearLayout) rootView, etContent, etName,
          flChoice, flPreviewAndSave, rv, tvAnswer, tvDelete, tvMultiple, tvPreview, tvSave,
          tvSingle);
    }
    // Turns the numeric id into its full resource name. For example, if etName and tvSave were
    // both missing, the scan stops at etName, so the message ends with the resource name of
    // R.id.etName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
