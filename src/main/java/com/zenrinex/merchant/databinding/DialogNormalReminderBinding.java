/*
 * Binds the dialog_normal_reminder layout: a ConstraintLayout root with llTips and the text views
 * tvConfirm, tvTipsContent and tvTitle. Creating an instance always passes through bind. bind
 * checks the four children by id and throws a NullPointerException naming the first one it cannot
 * find, so a complete object means all four views were found.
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

public final class DialogNormalReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llTips;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvTipsContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogNormalReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llTips, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvTipsContent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.llTips = llTips;
    this.tvConfirm = tvConfirm;
    this.tvTipsContent = tvTipsContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNormalReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormalReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so bind receives the inflated layout root. Passing true would
    // make the inflater return the parent, and the child lookups and the cast would then run on
    // the wrong view.
    View root = inflater.inflate(R.layout.dialog_normal_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormalReminderBinding bind(@NonNull View rootView) {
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

      // tv_title is checked last, so it is reported only when the three earlier children were all
      // found.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogNormalReminderBinding((ConstraintLayout) rootView, llTips, tvConfirm,
          tvTipsContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This block runs only after a break. At that point id holds the id that failed, because each
    // lookup assigns id before searching.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
