/*
 * Binds the fragment_chinese_template_lib layout, exposing a SmartRefreshLayout and a RecyclerView
 * under its LinearLayout root. inflate creates the tree from the resource, and bind looks up both
 * children by ID, throwing with the missing ID's name if either is absent.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.draneria.cdmdx.doctor.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentChineseTemplateLibBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout rootRefresh;

  @NonNull
  public final RecyclerView rootRecycler;

  private FragmentChineseTemplateLibBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout rootRefresh, @NonNull RecyclerView rootRecycler) {
    this.rootView = rootView;
    this.rootRefresh = rootRefresh;
    this.rootRecycler = rootRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChineseTemplateLibBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChineseTemplateLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chinese_template_lib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChineseTemplateLibBinding bind(@NonNull View rootView) {
    int id;
    // rootRefresh is searched first, so if both views are absent the error names rootRefresh.
    // findViewById searches the whole subtree, so the RecyclerView is found whether or not it sits
    // inside the refresh layout.
    missingId: {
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

      // The root must itself be a LinearLayout for this cast to succeed.
      return new FragmentChineseTemplateLibBinding((LinearLayout) rootView, rootRefresh, rootRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
