/*
 * Binds six required children of the diagnosis service layout to final fields under a LinearLayout
 * root: three LinearLayoutCompat groups and three AppCompatTextViews. The inflate overloads build
 * the tree and pass it to bind. bind resolves the children in declaration order and throws
 * NullPointerException naming the first missing one; otherwise it calls the private constructor. A
 * binding refers to exactly the views present when bind ran.
 */
package com.draneria.cdmdx.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.draneria.cdmdx.doctor.mine.R;

public final class ActivityDiagnosisServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat llPic;

  @NonNull
  public final LinearLayoutCompat llRemote;

  @NonNull
  public final LinearLayoutCompat llVideo;

  @NonNull
  public final AppCompatTextView tvPicPrice;

  @NonNull
  public final AppCompatTextView tvRemote;

  @NonNull
  public final AppCompatTextView tvVideoPrice;

  private ActivityDiagnosisServiceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayoutCompat llPic, @NonNull LinearLayoutCompat llRemote, @NonNull LinearLayoutCompat llVideo, @NonNull AppCompatTextView tvPicPrice, @NonNull AppCompatTextView tvRemote, @NonNull AppCompatTextView tvVideoPrice) {
    this.rootView = rootView;
    this.llPic = llPic;
    this.llRemote = llRemote;
    this.llVideo = llVideo;
    this.tvPicPrice = tvPicPrice;
    this.tvRemote = tvRemote;
    this.tvVideoPrice = tvVideoPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiagnosisServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, returning a detached root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiagnosisServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted only for the root's layout params; the following lines attach
    // explicitly, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_diagnosis_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiagnosisServiceBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so the error path can name the failing view. For example, if
    // llVideo is missing, the break happens with id equal to R.id.llVideo and the three text views
    // are never looked up.
    int id;
    missingId: {
      id = R.id.llPic;
      LinearLayoutCompat llPic = rootView.findViewById(id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.llRemote;
      LinearLayoutCompat llRemote = rootView.findViewById(id);
      if (llRemote == null) {
        break missingId;
      }

      id = R.id.llVideo;
      LinearLayoutCompat llVideo = rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.tvPicPrice;
      AppCompatTextView tvPicPrice = rootView.findViewById(id);
      if (tvPicPrice == null) {
        break missingId;
      }

      id = R.id.tvRemote;
      AppCompatTextView tvRemote = rootView.findViewById(id);
      if (tvRemote == null) {
        break missingId;
      }

      id = R.id.tvVideoPrice;
      AppCompatTextView tvVideoPrice = rootView.findViewById(id);
      if (tvVideoPrice == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityDiagnosisServiceBinding((LinearLayout) rootView, llPic, llRemote, llVideo, tvPicPrice, tvRemote, tvVideoPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
