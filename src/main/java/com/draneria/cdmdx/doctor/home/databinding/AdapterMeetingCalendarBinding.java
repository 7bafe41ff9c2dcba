/*
 * Inflates or binds the adapter_meeting_calendar layout, whose root is a LinearLayoutCompat, and
 * keeps typed references to two AppCompatTextViews and a nested LinearLayoutCompat. Both inflate
 * overloads end in bind, which resolves the three ids in order. A holder is returned only when all
 * three are found; otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.draneria.cdmdx.doctor.home.R;

public final class AdapterMeetingCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView itemTvContent;

  @NonNull
  public final AppCompatTextView itemTvSign;

  @NonNull
  public final LinearLayoutCompat llBg;

  private AdapterMeetingCalendarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView itemTvContent, @NonNull AppCompatTextView itemTvSign,
      @NonNull LinearLayoutCompat llBg) {
    this.rootView = rootView;
    this.itemTvContent = itemTvContent;
    this.itemTvSign = itemTvSign;
    this.llBg = llBg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMeetingCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMeetingCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; attaching is done below, so
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_meeting_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMeetingCalendarBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup the break leaves id set to the id that was not found, and the code
    // after the block reports it.
    missingId: {
      id = R.id.itemTvContent;
      AppCompatTextView itemTvContent = rootView.findViewById(id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.itemTvSign;
      AppCompatTextView itemTvSign = rootView.findViewById(id);
      if (itemTvSign == null) {
        break missingId;
      }

      id = R.id.llBg;
      LinearLayoutCompat llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      // llBg is a separate view found by its own id, not the root, and the root cast requires a
      // LinearLayoutCompat.
      return new AdapterMeetingCalendarBinding((LinearLayoutCompat) rootView, itemTvContent,
          itemTvSign, llBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
