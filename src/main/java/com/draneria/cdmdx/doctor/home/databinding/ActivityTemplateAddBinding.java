/*
 * Gives typed access to a ConstraintLayout-rooted layout with eight required child views: a save
 * text view, a text view and an edit text, an image button, three LinearLayoutCompat containers
 * and a RecyclerView. An instance comes from inflate followed by bind, or from bind alone on an
 * existing view. bind fetches all eight children and passes them to the private constructor, which
 * only stores them.
 */
package com.draneria.cdmdx.doctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.draneria.cdmdx.doctor.home.R;

public final class ActivityTemplateAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnSave;

  /**
   * Typed as an AppCompatTextView, unlike editName, so it offers no EditText methods.
   */
  @NonNull
  public final AppCompatTextView editContent;

  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final AppCompatImageButton ivbAdd;

  @NonNull
  public final LinearLayoutCompat llDiagnosis;

  @NonNull
  public final LinearLayoutCompat llName;

  @NonNull
  public final LinearLayoutCompat llRp;

  @NonNull
  public final RecyclerView rvList;

  private ActivityTemplateAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnSave, @NonNull AppCompatTextView editContent,
      @NonNull AppCompatEditText editName, @NonNull AppCompatImageButton ivbAdd,
      @NonNull LinearLayoutCompat llDiagnosis, @NonNull LinearLayoutCompat llName,
      @NonNull LinearLayoutCompat llRp, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.editContent = editContent;
    this.editName = editName;
    this.ivbAdd = ivbAdd;
    this.llDiagnosis = llDiagnosis;
    this.llName = llName;
    this.llRp = llRp;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityTemplateAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it is used only to build layout parameters during inflation. Attaching
   * is done separately by addView, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityTemplateAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_template_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not the parent, so lookups stay inside this layout even
    // when it is attached.
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateAddBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    // Lookups run in field order, and id always holds the id just searched, so a break reports the
    // first absent view. If btnSave and editContent exist but editName does not, the message names
    // editName and no later view is checked.
    missingId: {
      id = R.id.btnSave;
      BLTextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.editContent;
      AppCompatTextView editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.editName;
      AppCompatEditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.ivbAdd;
      AppCompatImageButton ivbAdd = rootView.findViewById(id);
      if (ivbAdd == null) {
        break missingId;
      }

      id = R.id.llDiagnosis;
      LinearLayoutCompat llDiagnosis = rootView.findViewById(id);
      if (llDiagnosis == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayoutCompat llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llRp;
      LinearLayoutCompat llRp = rootView.findViewById(id);
      if (llRp == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityTemplateAddBinding((ConstraintLayout) rootView, btnSave, editContent,
          editName, ivbAdd, llDiagnosis, llName, llRp, rvList);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
