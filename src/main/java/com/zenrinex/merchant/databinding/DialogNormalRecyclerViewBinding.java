/*
 * Binds the dialog_normal_recycler_view layout: a ConstraintLayout root with llTips, a
 * ListenerBottomRecyclerView for the hint list, and three text views for cancel, confirm and
 * title. The inflate overloads inflate the layout, optionally add it to a parent, and pass the
 * root to bind. bind resolves the five children in declaration order, so the first absent id is
 * the one reported. Fields are final and set once by the private constructor.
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
import com.zenrinex.merchant.widget.ListenerBottomRecyclerView;

public final class DialogNormalRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llTips;

  @NonNull
  public final ListenerBottomRecyclerView rvHintContent;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogNormalRecyclerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llTips,
      @NonNull ListenerBottomRecyclerView rvHintContent, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.llTips = llTips;
    this.rvHintContent = rvHintContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNormalRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormalRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters. Attaching is a separate step, so the
    // returned root is always the layout's ConstraintLayout and never the parent itself.
    View root = inflater.inflate(R.layout.dialog_normal_recycler_view, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent set to true needs a non-null parent, because this call uses
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormalRecyclerViewBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.ll_tips;
      LinearLayoutCompat llTips = rootView.findViewById(id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.rv_hint_content;
      // The result is assigned to a ListenerBottomRecyclerView variable, so the view with this id
      // must be that widget class. A different class fails the cast here rather than at the null
      // check.
      ListenerBottomRecyclerView rvHintContent = rootView.findViewById(id);
      if (rvHintContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogNormalRecyclerViewBinding((ConstraintLayout) rootView, llTips, rvHintContent,
          tvCancel, tvConfirm, tvTitle);
    }
    // getResourceName turns the numeric id of the failed lookup into its readable resource name
    // for the exception text. The lookups run in order, so a layout missing both tv_cancel and
    // tv_title reports only tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
