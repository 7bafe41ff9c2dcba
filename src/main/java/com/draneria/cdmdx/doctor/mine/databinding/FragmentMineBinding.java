/*
 * Holds typed references to the views of the fragment_mine layout, whose root is a
 * NestedScrollView, so callers avoid repeated findViewById lookups. Callers get an instance either
 * through inflate, which inflates the layout and then delegates to bind, or through bind on a root
 * that is already inflated. bind looks up thirteen views by id in a fixed order and nests an
 * IncludeMineMenuBinding for the included menu block. The first absent id aborts the whole binding
 * with a NullPointerException naming it. Every reference is final, so an instance stays tied to
 * the one view tree it was built from.
 */
package com.draneria.cdmdx.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;
import com.draneria.cdmdx.doctor.mine.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts the view
   * passed to it to this type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as plain View, so bind accepts any view class that carries this id.
   */
  @NonNull
  public final View btnChangeInfo;

  @NonNull
  public final AppCompatImageButton btnMessage;

  @NonNull
  public final AppCompatImageButton btnSetting;

  @NonNull
  public final ShapeableImageView ivUser;

  @NonNull
  public final AppCompatImageView ivUserIcon;

  /**
   * Not a view but the child binding built from the included menu root, so its rows are reached as
   * menuView.llAuth and so on, and the menu root itself is menuView.getRoot().
   */
  @NonNull
  public final IncludeMineMenuBinding menuView;

  @NonNull
  public final BLTextView tvChineseTag;

  @NonNull
  public final BLTextView tvUnRead;

  @NonNull
  public final AppCompatTextView tvUserHospital;

  @NonNull
  public final AppCompatTextView tvUserJobName;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final BLTextView tvWestDoctor;

  @NonNull
  public final View viewPadding;

  /**
   * Private, so instances exist only through bind, which has already checked that every argument
   * was found non-null.
   */
  private FragmentMineBinding(@NonNull NestedScrollView rootView, @NonNull View btnChangeInfo,
      @NonNull AppCompatImageButton btnMessage, @NonNull AppCompatImageButton btnSetting,
      @NonNull ShapeableImageView ivUser, @NonNull AppCompatImageView ivUserIcon,
      @NonNull IncludeMineMenuBinding menuView, @NonNull BLTextView tvChineseTag,
      @NonNull BLTextView tvUnRead, @NonNull AppCompatTextView tvUserHospital,
      @NonNull AppCompatTextView tvUserJobName, @NonNull AppCompatTextView tvUserName,
      @NonNull BLTextView tvWestDoctor, @NonNull View viewPadding) {
    this.rootView = rootView;
    this.btnChangeInfo = btnChangeInfo;
    this.btnMessage = btnMessage;
    this.btnSetting = btnSetting;
    this.ivUser = ivUser;
    this.ivUserIcon = ivUserIcon;
    this.menuView = menuView;
    this.tvChineseTag = tvChineseTag;
    this.tvUnRead = tvUnRead;
    this.tvUserHospital = tvUserHospital;
    this.tvUserJobName = tvUserJobName;
    this.tvUserName = tvUserName;
    this.tvWestDoctor = tvWestDoctor;
    this.viewPadding = viewPadding;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies layout params; when
   * attachToParent is true the root is added with addView afterwards, which requires a non-null
   * parent.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of the labeled block, it still holds the
    // id that was not found.
    int id;
    missingId: {
      id = R.id.btnChangeInfo;
      View btnChangeInfo = rootView.findViewById(id);
      if (btnChangeInfo == null) {
        break missingId;
      }

      id = R.id.btnMessage;
      AppCompatImageButton btnMessage = rootView.findViewById(id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      AppCompatImageButton btnSetting = rootView.findViewById(id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ShapeableImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      AppCompatImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        break missingId;
      }

      // The include is located as a plain View and handed to IncludeMineMenuBinding.bind, which
      // throws on its own missing rows before any later lookup here runs; for example, a missing
      // llQuick row yields a message naming llQuick, not menuView.
      id = R.id.menuView;
      View menuView = rootView.findViewById(id);
      if (menuView == null) {
        break missingId;
      }
      IncludeMineMenuBinding binding_menuView = IncludeMineMenuBinding.bind(menuView);

      id = R.id.tvChineseTag;
      BLTextView tvChineseTag = rootView.findViewById(id);
      if (tvChineseTag == null) {
        break missingId;
      }

      id = R.id.tvUnRead;
      BLTextView tvUnRead = rootView.findViewById(id);
      if (tvUnRead == null) {
        break missingId;
      }

      id = R.id.tvUserHospital;
      AppCompatTextView tvUserHospital = rootView.findViewById(id);
      if (tvUserHospital == null) {
        break missingId;
      }

      id = R.id.tvUserJobName;
      AppCompatTextView tvUserJobName = rootView.findViewById(id);
      if (tvUserJobName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvWestDoctor;
      BLTextView tvWestDoctor = rootView.findViewById(id);
      if (tvWestDoctor == null) {
        break missingId;
      }

      id = R.id.viewPadding;
      View viewPadding = rootView.findViewById(id);
      if (viewPadding == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if the
      // passed root is not a NestedScrollView.
      return new FragmentMineBinding((NestedScrollView) rootView, btnChangeInfo, btnMessage,
          btnSetting, ivUser, ivUserIcon, binding_menuView, tvChineseTag, tvUnRead, tvUserHospital,
          tvUserJobName, tvUserName, tvWestDoctor, viewPadding);
    }
    // Turns the failing id into its full resource name; for example, a missing tvUnRead gives a
    // string of the form package:id/tvUnRead, which the exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
