/*
 * Wraps the activity_specialist_summary layout so callers reach its three EditText fields and the
 * BLTextView without repeated lookups. Both inflate overloads funnel into bind, or a caller can
 * hand an already inflated tree to bind directly. bind resolves every view once, and the instance
 * then holds them as final fields.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.draneria.cdmdx.doctor.home.R;
import com.noober.background.view.BLTextView;

public final class ActivitySpecialistSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDiagnosis;

  @NonNull
  public final EditText etSummary;

  @NonNull
  public final EditText etResolution;

  @NonNull
  public final BLTextView tvSave;

  private ActivitySpecialistSummaryBinding(@NonNull LinearLayout rootView, @NonNull EditText etDiagnosis, @NonNull EditText etSummary, @NonNull EditText etResolution, @NonNull BLTextView tvSave) {
    this.rootView = rootView;
    this.etDiagnosis = etDiagnosis;
    this.etSummary = etSummary;
    this.etResolution = etResolution;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialistSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialistSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps parent only as the source of layout
    // parameters; when attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.activity_specialist_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialistSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on a break id still names the view that was not
    // found. For example, if etSummary is absent, etDiagnosis passes, id is R.id.etSummary, and
    // the lookups after it never run.
    missingId: {
      id = R.id.etDiagnosis;
      EditText etDiagnosis = rootView.findViewById(id);
      if (etDiagnosis == null) {
        break missingId;
      }

      id = R.id.etSummary;
      EditText etSummary = rootView.findViewById(id);
      if (etSummary == null) {
        break missingId;
      }

      id = R.id.etResolution;
      EditText etResolution = rootView.findViewById(id);
      if (etResolution == null) {
        break missingId;
      }

      id = R.id.tvSave;
      BLTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivitySpecialistSummaryBinding((LinearLayout) rootView, etDiagnosis, etSummary, etResolution, tvSave);
    }
    // getResourceName yields a package:type/entry string, so the message ends in something like
    // :id/etSummary rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
