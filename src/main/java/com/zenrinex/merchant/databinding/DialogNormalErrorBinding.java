/*
 * Binds the dialog_normal_error layout: a ConstraintLayout root holding llTips, a
 * LinearLayoutCompat, and two text views, tvConfirm and tvTipsContent. Inflating always goes
 * through bind, which finds each child by id in a fixed order and fails on the first one that is
 * absent. An object is therefore either fully populated or never created, and code using it can
 * read the public fields without null checks.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;

public final class DialogNormalErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llTips;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvTipsContent;

  private DialogNormalErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llTips, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvTipsContent) {
    this.rootView = rootView;
    this.llTips = llTips;
    this.tvConfirm = tvConfirm;
    this.tvTipsContent = tvTipsContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNormalErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the width and
    // height set on the XML root are not applied until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormalErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_normal_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormalErrorBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.ll_tips;
      LinearLayoutCompat llTips = rootView.findViewById(id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_tips_content;
      AppCompatTextView tvTipsContent = rootView.findViewById(id);
      if (tvTipsContent == null) {
        break missingId;
      }

      return new DialogNormalErrorBinding((ConstraintLayout) rootView, llTips, tvConfirm,
          tvTipsContent);
    }
    // Example: if ll_tips is found but tv_confirm is not, id still holds R.id.tv_confirm here. The
    // message then ends with that id's full resource name, and tv_tips_content is never searched
    // for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
