/*
 * Binds the views of the adapter_strategy_fm_new layout to typed fields, so callers can reach each
 * child without doing their own lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated view straight to bind. bind
 * looks up the seven child views in a fixed order and builds the instance only when all of them
 * are found. Otherwise it throws, naming the first missing id. The fields are final and set once,
 * so one binding matches one inflated view tree.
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
import com.noober.background.view.BLLinearLayout;
import com.draneria.cdmdx.doctor.home.R;

public final class AdapterStrategyFmNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to LinearLayoutCompat, so a root of
   * any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView itemIvCover;

  @NonNull
  public final AppCompatTextView itemTvPentagram;

  @NonNull
  public final AppCompatTextView itemTvPreview;

  @NonNull
  public final AppCompatTextView itemTvTime;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  @NonNull
  public final BLLinearLayout videoLayout;

  @NonNull
  public final View viewIcon;

  /**
   * Private, so instances come only from bind, which checks every argument for null first.
   */
  private AdapterStrategyFmNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView itemIvCover, @NonNull AppCompatTextView itemTvPentagram,
      @NonNull AppCompatTextView itemTvPreview, @NonNull AppCompatTextView itemTvTime,
      @NonNull AppCompatTextView itemTvTitle, @NonNull BLLinearLayout videoLayout,
      @NonNull View viewIcon) {
    this.rootView = rootView;
    this.itemIvCover = itemIvCover;
    this.itemTvPentagram = itemTvPentagram;
    this.itemTvPreview = itemTvPreview;
    this.itemTvTime = itemTvTime;
    this.itemTvTitle = itemTvTitle;
    this.videoLayout = videoLayout;
    this.viewIcon = viewIcon;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container.
   */
  @NonNull
  public static AdapterStrategyFmNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStrategyFmNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters that match the parent's
    // type without attaching, and the value returned is the layout root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.adapter_strategy_fm_new, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStrategyFmNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    // Each lookup stores its id first, then breaks out of this block on null; reaching the return
    // means all seven views exist. Example: if the layout lacks itemTvPreview, the first two
    // lookups succeed, id is R.id.itemTvPreview at the break, and the exception names that id.
    missingId: {
      id = R.id.itemIvCover;
      ShapeableImageView itemIvCover = rootView.findViewById(id);
      if (itemIvCover == null) {
        break missingId;
      }

      id = R.id.itemTvPentagram;
      AppCompatTextView itemTvPentagram = rootView.findViewById(id);
      if (itemTvPentagram == null) {
        break missingId;
      }

      id = R.id.itemTvPreview;
      AppCompatTextView itemTvPreview = rootView.findViewById(id);
      if (itemTvPreview == null) {
        break missingId;
      }

      id = R.id.itemTvTime;
      AppCompatTextView itemTvTime = rootView.findViewById(id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.itemTvTitle;
      AppCompatTextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      BLLinearLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.viewIcon;
      View viewIcon = rootView.findViewById(id);
      if (viewIcon == null) {
        break missingId;
      }

      return new AdapterStrategyFmNewBinding((LinearLayoutCompat) rootView, itemIvCover,
          itemTvPentagram, itemTvPreview, itemTvTime, itemTvTitle, videoLayout, viewIcon);
    }
    // getResourceName turns the numeric id into the full package:type/entry name, so the message
    // names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
