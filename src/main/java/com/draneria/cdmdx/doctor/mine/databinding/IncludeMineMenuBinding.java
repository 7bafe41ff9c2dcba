/*
 * Binds the include_mine_menu layout, a LinearLayoutCompat root whose thirteen LinearLayoutCompat
 * rows each get a final field. bind finds the rows in a fixed order from llAuth through
 * llSignature and gives up at the first missing one with a NullPointerException naming its id.
 * Only when all thirteen are present does the private constructor run. FragmentMineBinding calls
 * this bind on the root of its included menu, so a missing row here also stops that outer binding.
 * The same class can bind a standalone copy of the layout through inflate.
 */
package com.draneria.cdmdx.doctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.draneria.cdmdx.doctor.mine.R;

public final class IncludeMineMenuBinding implements ViewBinding {
  /**
   * The include's own root; FragmentMineBinding reaches it as menuView.getRoot().
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llAuth;

  @NonNull
  public final LinearLayoutCompat llBankCard;

  @NonNull
  public final LinearLayoutCompat llBright;

  @NonNull
  public final LinearLayoutCompat llCard;

  @NonNull
  public final LinearLayoutCompat llCollect;

  @NonNull
  public final LinearLayoutCompat llComments;

  @NonNull
  public final LinearLayoutCompat llDiagnosis;

  @NonNull
  public final LinearLayoutCompat llHelp;

  @NonNull
  public final LinearLayoutCompat llIncome;

  @NonNull
  public final LinearLayoutCompat llQuick;

  @NonNull
  public final LinearLayoutCompat llRecord;

  @NonNull
  public final LinearLayoutCompat llScheduling;

  @NonNull
  public final LinearLayoutCompat llSignature;

  /**
   * All thirteen row parameters share one type, so only their position ties each view to its
   * field; bind must pass them in this exact order, since a swap would still compile.
   */
  private IncludeMineMenuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llAuth, @NonNull LinearLayoutCompat llBankCard,
      @NonNull LinearLayoutCompat llBright, @NonNull LinearLayoutCompat llCard,
      @NonNull LinearLayoutCompat llCollect, @NonNull LinearLayoutCompat llComments,
      @NonNull LinearLayoutCompat llDiagnosis, @NonNull LinearLayoutCompat llHelp,
      @NonNull LinearLayoutCompat llIncome, @NonNull LinearLayoutCompat llQuick,
      @NonNull LinearLayoutCompat llRecord, @NonNull LinearLayoutCompat llScheduling,
      @NonNull LinearLayoutCompat llSignature) {
    this.rootView = rootView;
    this.llAuth = llAuth;
    this.llBankCard = llBankCard;
    this.llBright = llBright;
    this.llCard = llCard;
    this.llCollect = llCollect;
    this.llComments = llComments;
    this.llDiagnosis = llDiagnosis;
    this.llHelp = llHelp;
    this.llIncome = llIncome;
    this.llQuick = llQuick;
    this.llRecord = llRecord;
    this.llScheduling = llScheduling;
    this.llSignature = llSignature;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMineMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; with attachToParent true the root is added by addView, so
    // a parent is needed in that case.
    View root = inflater.inflate(R.layout.include_mine_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMineMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it on the row that failed. For example,
    // if only llIncome is absent, eight rows have been found, the ninth lookup breaks, and the
    // message names llIncome.
    missingId: {
      id = R.id.llAuth;
      LinearLayoutCompat llAuth = rootView.findViewById(id);
      if (llAuth == null) {
        break missingId;
      }

      id = R.id.llBankCard;
      LinearLayoutCompat llBankCard = rootView.findViewById(id);
      if (llBankCard == null) {
        break missingId;
      }

      id = R.id.llBright;
      LinearLayoutCompat llBright = rootView.findViewById(id);
      if (llBright == null) {
        break missingId;
      }

      id = R.id.llCard;
      LinearLayoutCompat llCard = rootView.findViewById(id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.llCollect;
      LinearLayoutCompat llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.llComments;
      LinearLayoutCompat llComments = rootView.findViewById(id);
      if (llComments == null) {
        break missingId;
      }

      id = R.id.llDiagnosis;
      LinearLayoutCompat llDiagnosis = rootView.findViewById(id);
      if (llDiagnosis == null) {
        break missingId;
      }

      id = R.id.llHelp;
      LinearLayoutCompat llHelp = rootView.findViewById(id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.llIncome;
      LinearLayoutCompat llIncome = rootView.findViewById(id);
      if (llIncome == null) {
        break missingId;
      }

      id = R.id.llQuick;
      LinearLayoutCompat llQuick = rootView.findViewById(id);
      if (llQuick == null) {
        break missingId;
      }

      id = R.id.llRecord;
      LinearLayoutCompat llRecord = rootView.findViewById(id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.llScheduling;
      LinearLayoutCompat llScheduling = rootView.findViewById(id);
      if (llScheduling == null) {
        break missingId;
      }

      id = R.id.llSignature;
      LinearLayoutCompat llSignature = rootView.findViewById(id);
      if (llSignature == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayoutCompat; when bound from
      // FragmentMineBinding, this is the include root it found under the menuView id.
      return new IncludeMineMenuBinding((LinearLayoutCompat) rootView, llAuth, llBankCard, llBright,
          llCard, llCollect, llComments, llDiagnosis, llHelp, llIncome, llQuick, llRecord,
          llScheduling, llSignature);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
