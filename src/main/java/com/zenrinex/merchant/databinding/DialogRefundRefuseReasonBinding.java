/*
 * Binds the dialog_refund_refuse_reason layout: a confirm button, an edit text for a free-text
 * explanation, a RecyclerView of reasons, and five text views, all under a ConstraintLayout root.
 * bind looks up seven children by id in a fixed order and throws a NullPointerException naming the
 * first one not found. clSuperView is not looked up; it is the root view itself. Both inflate
 * overloads end in bind, and instances come only from bind.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;

public final class DialogRefundRefuseReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * This field refers to the same object as rootView, because bind fills it by casting the root
   * rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout clSuperView;

  @NonNull
  public final AppCompatEditText etRefuseExplain;

  @NonNull
  public final RecyclerView rvRefuseReason;

  @NonNull
  public final AppCompatTextView tvAsterisk;

  @NonNull
  public final AppCompatTextView tvRefuseExplainText;

  @NonNull
  public final AppCompatTextView tvRefuseReason;

  @NonNull
  public final AppCompatTextView tvRefuseReasonText;

  @NonNull
  public final AppCompatTextView tvRefuseReasonTips;

  private DialogRefundRefuseReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull ConstraintLayout clSuperView,
      @NonNull AppCompatEditText etRefuseExplain, @NonNull RecyclerView rvRefuseReason,
      @NonNull AppCompatTextView tvAsterisk, @NonNull AppCompatTextView tvRefuseExplainText,
      @NonNull AppCompatTextView tvRefuseReason, @NonNull AppCompatTextView tvRefuseReasonText,
      @NonNull AppCompatTextView tvRefuseReasonTips) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clSuperView = clSuperView;
    this.etRefuseExplain = etRefuseExplain;
    this.rvRefuseReason = rvRefuseReason;
    this.tvAsterisk = tvAsterisk;
    this.tvRefuseExplainText = tvRefuseExplainText;
    this.tvRefuseReason = tvRefuseReason;
    this.tvRefuseReasonText = tvRefuseReasonText;
    this.tvRefuseReasonTips = tvRefuseReasonTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefundRefuseReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefundRefuseReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's ConstraintLayout, which bind
    // needs for both rootView and clSuperView. Passing parent only applies its layout parameters.
    View root = inflater.inflate(R.layout.dialog_refund_refuse_reason, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefundRefuseReasonBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Because the root view itself is used, no id lookup or null check is needed here. If the
      // root is not a ConstraintLayout, the ClassCastException comes after btn_confirm was found
      // but before the remaining children are checked.
      ConstraintLayout clSuperView = (ConstraintLayout) rootView;

      id = R.id.et_refuse_explain;
      AppCompatEditText etRefuseExplain = rootView.findViewById(id);
      if (etRefuseExplain == null) {
        break missingId;
      }

      id = R.id.rv_refuse_reason;
      RecyclerView rvRefuseReason = rootView.findViewById(id);
      if (rvRefuseReason == null) {
        break missingId;
      }

      id = R.id.tv_asterisk;
      AppCompatTextView tvAsterisk = rootView.findViewById(id);
      if (tvAsterisk == null) {
        break missingId;
      }

      id = R.id.tv_refuse_explain_text;
      AppCompatTextView tvRefuseExplainText = rootView.findViewById(id);
      if (tvRefuseExplainText == null) {
        break missingId;
      }

      id = R.id.tv_refuse_reason;
      AppCompatTextView tvRefuseReason = rootView.findViewById(id);
      if (tvRefuseReason == null) {
        break missingId;
      }

      id = R.id.tv_refuse_reason_text;
      AppCompatTextView tvRefuseReasonText = rootView.findViewById(id);
      if (tvRefuseReasonText == null) {
        break missingId;
      }

      id = R.id.tv_refuse_reason_tips;
      AppCompatTextView tvRefuseReasonTips = rootView.findViewById(id);
      if (tvRefuseReasonTips == null) {
        break missingId;
      }

      // rootView and clSuperView receive the same object here. Code that changes one of them, such
      // as its padding or visibility, is changing the whole dialog root.
      return new DialogRefundRefuseReasonBinding((ConstraintLayout) rootView, btnConfirm,
          clSuperView, etRefuseExplain, rvRefuseReason, tvAsterisk, tvRefuseExplainText,
          tvRefuseReason, tvRefuseReasonText, tvRefuseReasonTips);
    }
    // Example: with btn_confirm, et_refuse_explain and rv_refuse_reason present but tv_asterisk
    // absent, id is R.id.tv_asterisk when the block exits. The message names tv_asterisk, and the
    // four text views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
