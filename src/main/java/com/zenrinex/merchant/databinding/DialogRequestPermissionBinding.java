/*
 * Binds the dialog_request_permission layout: a ConstraintLayout root with allow and reject
 * buttons and text views for the title and tips content. Inflation always ends in bind, which
 * finds the four children in order and either builds the holder or throws for the first missing
 * id. Callers attach listeners to the two buttons and set text on the two text views through the
 * public final fields.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;

public final class DialogRequestPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAllowUse;

  @NonNull
  public final AppCompatButton btnReject;

  @NonNull
  public final AppCompatTextView tvTipsContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogRequestPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAllowUse, @NonNull AppCompatButton btnReject,
      @NonNull AppCompatTextView tvTipsContent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnAllowUse = btnAllowUse;
    this.btnReject = btnReject;
    this.tvTipsContent = tvTipsContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent, so bind always works on this layout's root.
    // The manual addView below gives the same attached result when requested.
    View root = inflater.inflate(R.layout.dialog_request_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestPermissionBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block with its id.
    int id;
    missingId: {
      // Buttons are looked up as AppCompatButton. A view with this id but a different class fails
      // the assignment cast before the null check is reached.
      id = R.id.btn_allow_use;
      AppCompatButton btnAllowUse = rootView.findViewById(id);
      if (btnAllowUse == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      AppCompatButton btnReject = rootView.findViewById(id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.tv_tips_content;
      AppCompatTextView tvTipsContent = rootView.findViewById(id);
      if (tvTipsContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The final cast requires the XML root to be a ConstraintLayout. It is evaluated only after
      // all four children were found.
      return new DialogRequestPermissionBinding((ConstraintLayout) rootView, btnAllowUse, btnReject,
          tvTipsContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
