/*
 * Wraps the chat card-info layout, whose root is a BLConstraintLayout, and exposes its two linear
 * containers and six text views as final fields. inflate creates the tree detached, adds it to the
 * parent when asked, and passes it to bind. bind resolves the eight children in declaration order
 * and builds the holder only when all are present; otherwise it throws for the first missing one.
 * getRoot returns the BLConstraintLayout type, so callers get that type without a cast.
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

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.draneria.cdmdx.doctor.home.R;

public final class IncludeChatCardInfoBinding implements ViewBinding {
  /**
   * Typed as BLConstraintLayout rather than ConstraintLayout, and the cast in bind depends on that
   * type.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llInfoView;

  @NonNull
  public final LinearLayoutCompat llTime;

  @NonNull
  public final AppCompatTextView tvCardTitle;

  @NonNull
  public final AppCompatTextView tvDescribe;

  @NonNull
  public final BLTextView tvDetail;

  @NonNull
  public final BLTextView tvExpand;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvTime;

  private IncludeChatCardInfoBinding(@NonNull BLConstraintLayout rootView,
      @NonNull LinearLayoutCompat llInfoView, @NonNull LinearLayoutCompat llTime,
      @NonNull AppCompatTextView tvCardTitle, @NonNull AppCompatTextView tvDescribe,
      @NonNull BLTextView tvDetail, @NonNull BLTextView tvExpand,
      @NonNull AppCompatTextView tvInfo, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.llInfoView = llInfoView;
    this.llTime = llTime;
    this.tvCardTitle = tvCardTitle;
    this.tvDescribe = tvDescribe;
    this.tvDetail = tvDetail;
    this.tvExpand = tvExpand;
    this.tvInfo = tvInfo;
    this.tvTime = tvTime;
  }

  /**
   * The return type narrows ViewBinding's View to the root's actual class.
   */
  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChatCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so that inflate returns the layout root itself. Passing
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_chat_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChatCardInfoBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Eight lookups run in a fixed order. The order only decides which id is reported when more
    // than one child is missing.
    missingId: {
      id = R.id.llInfoView;
      LinearLayoutCompat llInfoView = rootView.findViewById(id);
      if (llInfoView == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayoutCompat llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tvCardTitle;
      AppCompatTextView tvCardTitle = rootView.findViewById(id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      AppCompatTextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      BLTextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      BLTextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // A root that is a plain ConstraintLayout rather than a BLConstraintLayout would fail this
      // cast with a ClassCastException.
      return new IncludeChatCardInfoBinding((BLConstraintLayout) rootView, llInfoView, llTime,
          tvCardTitle, tvDescribe, tvDetail, tvExpand, tvInfo, tvTime);
    }
    // For example, if only tvTime is absent, all seven earlier lookups pass and the message names
    // tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
