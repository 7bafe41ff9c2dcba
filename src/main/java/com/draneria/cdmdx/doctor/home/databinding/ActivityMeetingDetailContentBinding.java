/*
 * Wraps the meeting-detail content layout so callers reach its ten child views through typed final
 * fields instead of repeated lookups. A caller can inflate the layout through either inflate
 * overload, both of which end in bind. A caller can also pass an already inflated view straight to
 * bind. bind looks up each child by resource ID in a fixed order and builds the instance only when
 * every one is found, so a constructed binding never holds a null view. The root is kept privately
 * and exposed through getRoot, typed as LinearLayoutCompat.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLButton;
import com.draneria.cdmdx.doctor.home.R;

public final class ActivityMeetingDetailContentBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to LinearLayoutCompat, so the layout's top element
   * must be that type or a subclass.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLButton btnMeeting;

  @NonNull
  public final BLButton btnSign;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOrganizer;

  @NonNull
  public final AppCompatTextView tvRich;

  @NonNull
  public final AppCompatTextView tvRichTitle;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final View viewDivide;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityMeetingDetailContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLButton btnMeeting, @NonNull BLButton btnSign, @NonNull ShapeableImageView ivCover,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvOrganizer, @NonNull AppCompatTextView tvRich,
      @NonNull AppCompatTextView tvRichTitle, @NonNull AppCompatTextView tvTime,
      @NonNull View viewDivide) {
    this.rootView = rootView;
    this.btnMeeting = btnMeeting;
    this.btnSign = btnSign;
    this.ivCover = ivCover;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvOrganizer = tvOrganizer;
    this.tvRich = tvRich;
    this.tvRichTitle = tvRichTitle;
    this.tvTime = tvTime;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and nothing
    // is attached until some container adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater builds the root's layout params for it; attaching
    // is left to the next step, so addView runs at most once. A true attachToParent with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.activity_meeting_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingDetailContentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    missingId: {
      id = R.id.btnMeeting;
      BLButton btnMeeting = rootView.findViewById(id);
      if (btnMeeting == null) {
        break missingId;
      }

      id = R.id.btnSign;
      BLButton btnSign = rootView.findViewById(id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ShapeableImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrganizer;
      AppCompatTextView tvOrganizer = rootView.findViewById(id);
      if (tvOrganizer == null) {
        break missingId;
      }

      id = R.id.tvRich;
      AppCompatTextView tvRich = rootView.findViewById(id);
      if (tvRich == null) {
        break missingId;
      }

      id = R.id.tvRichTitle;
      AppCompatTextView tvRichTitle = rootView.findViewById(id);
      if (tvRichTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new ActivityMeetingDetailContentBinding((LinearLayoutCompat) rootView, btnMeeting,
          btnSign, ivCover, tvAddress, tvName, tvOrganizer, tvRich, tvRichTitle, tvTime,
          viewDivide);
    }
    // getResourceName gives the full package:type/entry name, so a missing view is reported by its
    // resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
