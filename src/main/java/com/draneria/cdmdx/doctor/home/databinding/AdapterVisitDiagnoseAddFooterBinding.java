/*
 * Binds the adapter_visit_diagnose_add_footer layout, a FrameLayout root holding one BLTextView
 * with ID tvFooter. The inflate overloads delegate to bind, which finds that view, casts the root
 * and builds the instance.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.draneria.cdmdx.doctor.home.R;

public final class AdapterVisitDiagnoseAddFooterBinding implements ViewBinding {
  /**
   * Private and typed as FrameLayout, so getRoot hands callers a FrameLayout with no cast needed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BLTextView tvFooter;

  private AdapterVisitDiagnoseAddFooterBinding(@NonNull FrameLayout rootView,
      @NonNull BLTextView tvFooter) {
    this.rootView = rootView;
    this.tvFooter = tvFooter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVisitDiagnoseAddFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null for addView. The parent is passed to the
   * inflater either way, so the root gets matching layout params.
   */
  @NonNull
  public static AdapterVisitDiagnoseAddFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_visit_diagnose_add_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitDiagnoseAddFooterBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvFooter;
      BLTextView tvFooter = rootView.findViewById(id);
      if (tvFooter == null) {
        break missingId;
      }

      // The FrameLayout cast comes after the tvFooter check, so a root of another type fails with
      // ClassCastException only once the child was found.
      return new AdapterVisitDiagnoseAddFooterBinding((FrameLayout) rootView, tvFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
