/*
 * Binds the views of the adapter_consultation layout to typed fields. Callers get an instance from
 * inflate, which inflates the layout and passes its root to bind, or from bind directly with a
 * root inflated elsewhere. bind looks up eight required children by id and returns a new instance
 * only when all are found; otherwise it reports the first missing id through a
 * NullPointerException. Instances are immutable: every field is final and set once in the private
 * constructor.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.draneria.cdmdx.doctor.home.R;

public final class AdapterConsultationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemTvContent;

  @NonNull
  public final AppCompatTextView itemTvContentTitle;

  @NonNull
  public final AppCompatTextView itemTvSexAge;

  @NonNull
  public final AppCompatTextView itemTvStatus;

  @NonNull
  public final AppCompatTextView itemTvTime;

  /**
   * Unlike the other text fields this one is a BLTextView from the com.noober.background library
   * rather than an AppCompatTextView.
   */
  @NonNull
  public final BLTextView itemTvType;

  @NonNull
  public final AppCompatTextView itemTvUserName;

  @NonNull
  public final View itemViewBorder;

  private AdapterConsultationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemTvContent, @NonNull AppCompatTextView itemTvContentTitle,
      @NonNull AppCompatTextView itemTvSexAge, @NonNull AppCompatTextView itemTvStatus,
      @NonNull AppCompatTextView itemTvTime, @NonNull BLTextView itemTvType,
      @NonNull AppCompatTextView itemTvUserName, @NonNull View itemViewBorder) {
    this.rootView = rootView;
    this.itemTvContent = itemTvContent;
    this.itemTvContentTitle = itemTvContentTitle;
    this.itemTvSexAge = itemTvSexAge;
    this.itemTvStatus = itemTvStatus;
    this.itemTvTime = itemTvTime;
    this.itemTvType = itemTvType;
    this.itemTvUserName = itemTvUserName;
    this.itemViewBorder = itemViewBorder;
  }

  /**
   * Returns the same root that was passed to bind, so its identity is stable for the life of the
   * binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with a null parent means the root's layout_ attributes are ignored; use the
   * three-argument form with the intended container when those matter.
   */
  @NonNull
  public static AdapterConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value the layout root; adding it to parent is done
    // separately so the binding still wraps the layout's own root.
    View root = inflater.inflate(R.layout.adapter_consultation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterConsultationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // If rootView does not contain itemTvContent, the very first check breaks out and the
    // remaining seven lookups are skipped.
    missingId: {
      id = R.id.itemTvContent;
      AppCompatTextView itemTvContent = rootView.findViewById(id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.itemTvContentTitle;
      AppCompatTextView itemTvContentTitle = rootView.findViewById(id);
      if (itemTvContentTitle == null) {
        break missingId;
      }

      id = R.id.itemTvSexAge;
      AppCompatTextView itemTvSexAge = rootView.findViewById(id);
      if (itemTvSexAge == null) {
        break missingId;
      }

      id = R.id.itemTvStatus;
      AppCompatTextView itemTvStatus = rootView.findViewById(id);
      if (itemTvStatus == null) {
        break missingId;
      }

      id = R.id.itemTvTime;
      AppCompatTextView itemTvTime = rootView.findViewById(id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.itemTvType;
      BLTextView itemTvType = rootView.findViewById(id);
      if (itemTvType == null) {
        break missingId;
      }

      id = R.id.itemTvUserName;
      AppCompatTextView itemTvUserName = rootView.findViewById(id);
      if (itemTvUserName == null) {
        break missingId;
      }

      id = R.id.itemViewBorder;
      View itemViewBorder = rootView.findViewById(id);
      if (itemViewBorder == null) {
        break missingId;
      }

      return new AdapterConsultationBinding((ConstraintLayout) rootView, itemTvContent,
          itemTvContentTitle, itemTvSexAge, itemTvStatus, itemTvTime, itemTvType, itemTvUserName,
          itemViewBorder);
    }
    // Resolving the name uses rootView's Resources and does not need the view to be attached to a
    // window.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
