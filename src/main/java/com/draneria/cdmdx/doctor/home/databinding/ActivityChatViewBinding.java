/*
 * Gives typed, non-null references to the views of the activity_chat_view layout. inflate builds
 * the layout and passes its root to bind. bind looks up each required id under that root and
 * either returns a complete binding or throws, so no field is ever left null. The included card
 * layout is wrapped in its own IncludeChatCardInfoBinding, reached through includeCardInfo.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.draneria.cdmdx.doctor.home.R;
import com.noober.background.view.BLTextView;

public final class ActivityChatViewBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as the layout's root LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View viewPadding;

  @NonNull
  public final ImageView ivbBack;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvBarEnd;

  /**
   * A nested binding rather than a view; the card's children are reached through it.
   */
  @NonNull
  public final IncludeChatCardInfoBinding includeCardInfo;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvCase;

  @NonNull
  public final TextView tvRecipe;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvSpecialist;

  @NonNull
  public final FrameLayout flChat;

  @NonNull
  public final LinearLayout llWait;

  /**
   * BLTextView comes from the background library; here it is simply another required view, like
   * tvConfirm.
   */
  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final BLTextView tvConfirm;

  /**
   * Private: bind is the only caller, and only after every view has been found.
   */
  private ActivityChatViewBinding(@NonNull LinearLayout rootView, @NonNull View viewPadding, @NonNull ImageView ivbBack, @NonNull TextView tvBarTitle, @NonNull TextView tvBarEnd, @NonNull IncludeChatCardInfoBinding includeCardInfo, @NonNull LinearLayout llMenu, @NonNull TextView tvPatientInfo, @NonNull TextView tvCase, @NonNull TextView tvRecipe, @NonNull TextView tvVideo, @NonNull TextView tvSpecialist, @NonNull FrameLayout flChat, @NonNull LinearLayout llWait, @NonNull BLTextView tvCancel, @NonNull BLTextView tvConfirm) {
    this.rootView = rootView;
    this.viewPadding = viewPadding;
    this.ivbBack = ivbBack;
    this.tvBarTitle = tvBarTitle;
    this.tvBarEnd = tvBarEnd;
    this.includeCardInfo = includeCardInfo;
    this.llMenu = llMenu;
    this.tvPatientInfo = tvPatientInfo;
    this.tvCase = tvCase;
    this.tvRecipe = tvRecipe;
    this.tvVideo = tvVideo;
    this.tvSpecialist = tvSpecialist;
    this.flChat = flChat;
    this.llWait = llWait;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by hand, so the method returns the new root's
    // binding, not the parent's. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below. Reaching the return
    // at its end means all fifteen views were found.
    missingId: {
      id = R.id.viewPadding;
      // findViewById searches the root and all its descendants. The lookups run in field order, so
      // the first missing id is the one reported.
      View viewPadding = rootView.findViewById(id);
      if (viewPadding == null) {
        break missingId;
      }

      id = R.id.ivbBack;
      ImageView ivbBack = rootView.findViewById(id);
      if (ivbBack == null) {
        break missingId;
      }

      id = R.id.tvBarTitle;
      TextView tvBarTitle = rootView.findViewById(id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tvBarEnd;
      TextView tvBarEnd = rootView.findViewById(id);
      if (tvBarEnd == null) {
        break missingId;
      }

      id = R.id.includeCardInfo;
      View includeCardInfo = rootView.findViewById(id);
      if (includeCardInfo == null) {
        break missingId;
      }
      // Binds the included layout's own children, and that nested bind throws the same way if one
      // of them is missing.
      IncludeChatCardInfoBinding binding_includeCardInfo = IncludeChatCardInfoBinding.bind(includeCardInfo);

      id = R.id.llMenu;
      LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.tvPatientInfo;
      TextView tvPatientInfo = rootView.findViewById(id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.tvCase;
      TextView tvCase = rootView.findViewById(id);
      if (tvCase == null) {
        break missingId;
      }

      id = R.id.tvRecipe;
      TextView tvRecipe = rootView.findViewById(id);
      if (tvRecipe == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      TextView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tvSpecialist;
      TextView tvSpecialist = rootView.findViewById(id);
      if (tvSpecialist == null) {
        break missingId;
      }

      id = R.id.flChat;
      FrameLayout flChat = rootView.findViewById(id);
      if (flChat == null) {
        break missingId;
      }

      id = R.id.llWait;
      LinearLayout llWait = rootView.findViewById(id);
      if (llWait == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      BLTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ActivityChatViewBinding((LinearLayout) rootView, viewPadding, ivbBack, tvBarTitle, tvBarEnd, binding_includeCardInfo, llMenu, tvPatientInfo, tvCase, tvRecipe, tvVideo, tvSpecialist, flChat, llWait, tvCancel, tvConfirm);
    }
    // Turns the numeric id into its resource name for the message, so a missing tvConfirm is
    // reported by name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
