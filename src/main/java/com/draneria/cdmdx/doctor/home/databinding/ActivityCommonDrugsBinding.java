/*
 * Binds the activity_common_drugs layout: an EditText, a SmartRefreshLayout, a RecyclerView, a
 * BLTextView and four other views, each held in a public final field. Creation runs through
 * inflate, then bind, then the private constructor. bind throws rather than returning a partly
 * filled binding.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.draneria.cdmdx.doctor.home.R;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCommonDrugsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View viewPadding;

  @NonNull
  public final ImageView ivbBack;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final TextView tvCancel;

  /**
   * Found by its own id like every other field. bind does not check how rootRefresh and
   * rootRecycler are nested.
   */
  @NonNull
  public final SmartRefreshLayout rootRefresh;

  @NonNull
  public final RecyclerView rootRecycler;

  @NonNull
  public final BLTextView btnAddTemplate;

  /**
   * Only bind calls this, and only once all seven views and the root are in hand.
   */
  private ActivityCommonDrugsBinding(@NonNull LinearLayout rootView, @NonNull View viewPadding, @NonNull ImageView ivbBack, @NonNull EditText editSearch, @NonNull TextView tvCancel, @NonNull SmartRefreshLayout rootRefresh, @NonNull RecyclerView rootRecycler, @NonNull BLTextView btnAddTemplate) {
    this.rootView = rootView;
    this.viewPadding = viewPadding;
    this.ivbBack = ivbBack;
    this.editSearch = editSearch;
    this.tvCancel = tvCancel;
    this.rootRefresh = rootRefresh;
    this.rootRecycler = rootRecycler;
    this.btnAddTemplate = btnAddTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonDrugsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and only then added, so the result is always the binding of the
    // new root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_common_drugs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonDrugsBinding bind(@NonNull View rootView) {
    // Always holds the id being looked up, so when a lookup returns null and the block is left,
    // the exception below can name that view.
    int id;
    // Left early only by a break; a missing view never reaches the constructor.
    missingId: {
      id = R.id.viewPadding;
      View viewPadding = rootView.findViewById(id);
      if (viewPadding == null) {
        break missingId;
      }

      id = R.id.ivbBack;
      ImageView ivbBack = rootView.findViewById(id);
      if (ivbBack == null) {
        break missingId;
      }

      id = R.id.editSearch;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.rootRefresh;
      SmartRefreshLayout rootRefresh = rootView.findViewById(id);
      if (rootRefresh == null) {
        break missingId;
      }

      id = R.id.rootRecycler;
      RecyclerView rootRecycler = rootView.findViewById(id);
      if (rootRecycler == null) {
        break missingId;
      }

      id = R.id.btnAddTemplate;
      BLTextView btnAddTemplate = rootView.findViewById(id);
      if (btnAddTemplate == null) {
        break missingId;
      }

      // Reached only when no lookup failed; the root must be a LinearLayout for this cast to
      // succeed.
      return new ActivityCommonDrugsBinding((LinearLayout) rootView, viewPadding, ivbBack, editSearch, tvCancel, rootRefresh, rootRecycler, btnAddTemplate);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
