/*
 * Inflates or binds the adapter_menu layout, whose LinearLayoutCompat root holds an
 * AppCompatImageView and an AppCompatTextView. Both inflate overloads end in bind, which looks up
 * the image and text by id and throws a NullPointerException for the first one absent. The third
 * field, llDiagnosis, is the root itself, so the holder keeps the same view in two places.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.draneria.cdmdx.doctor.home.R;

public final class AdapterMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView itemIvCover;

  @NonNull
  public final AppCompatTextView itemTvContent;

  @NonNull
  public final LinearLayoutCompat llDiagnosis;

  private AdapterMenuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView itemIvCover, @NonNull AppCompatTextView itemTvContent,
      @NonNull LinearLayoutCompat llDiagnosis) {
    this.rootView = rootView;
    this.itemIvCover = itemIvCover;
    this.itemTvContent = itemTvContent;
    this.llDiagnosis = llDiagnosis;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params only; attaching is done next, and with
    // attachToParent true a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMenuBinding bind(@NonNull View rootView) {
    int id;
    // Only the two child lookups can break out of this block, so the error message can name only
    // itemIvCover or itemTvContent.
    missingId: {
      id = R.id.itemIvCover;
      AppCompatImageView itemIvCover = rootView.findViewById(id);
      if (itemIvCover == null) {
        break missingId;
      }

      id = R.id.itemTvContent;
      AppCompatTextView itemTvContent = rootView.findViewById(id);
      if (itemTvContent == null) {
        break missingId;
      }

      // The root layout itself carries the llDiagnosis id.
      LinearLayoutCompat llDiagnosis = (LinearLayoutCompat) rootView;

      // rootView is cast twice, once for the root field and once above for llDiagnosis, so both
      // fields hold the same object and a root of another type throws ClassCastException.
      return new AdapterMenuBinding((LinearLayoutCompat) rootView, itemIvCover, itemTvContent,
          llDiagnosis);
    }
    // Resolves the id left by the failed lookup into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
