/*
 * Holds typed references to the views of the activity_account_balance layout, so callers need no
 * repeated lookups. Both inflate overloads end in bind, which looks up each child id on the root
 * in a fixed order. It builds the immutable binding only when every id is found, and turns the
 * first absent id into a NullPointerException naming that resource. The root must be a
 * MultipleStatusView, and that same object is exposed both by getRoot and by the
 * multipleStatusView field.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;
import com.zenrinex.merchant.widget.MultipleStatusView;

public final class ActivityAccountBalanceBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot, typed as the layout's root class.
   */
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayoutCompat llWithdraw;

  @NonNull
  public final LinearLayoutCompat llWithdrawAccount;

  /**
   * Same instance as rootView, since bind passes the root for both arguments; it is never looked
   * up by id.
   */
  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView rvAccountBalanceTips;

  @NonNull
  public final AppCompatTextView tvAccountBalance;

  @NonNull
  public final AppCompatTextView tvAccountBalanceText;

  @NonNull
  public final AppCompatTextView tvImportantExplanation;

  @NonNull
  public final AppCompatTextView tvTopUp;

  private ActivityAccountBalanceBinding(@NonNull MultipleStatusView rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull View line1, @NonNull View line2,
      @NonNull LinearLayoutCompat llWithdraw, @NonNull LinearLayoutCompat llWithdrawAccount,
      @NonNull MultipleStatusView multipleStatusView, @NonNull RecyclerView rvAccountBalanceTips,
      @NonNull AppCompatTextView tvAccountBalance, @NonNull AppCompatTextView tvAccountBalanceText,
      @NonNull AppCompatTextView tvImportantExplanation, @NonNull AppCompatTextView tvTopUp) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.line1 = line1;
    this.line2 = line2;
    this.llWithdraw = llWithdraw;
    this.llWithdrawAccount = llWithdrawAccount;
    this.multipleStatusView = multipleStatusView;
    this.rvAccountBalanceTips = rvAccountBalanceTips;
    this.tvAccountBalance = tvAccountBalance;
    this.tvAccountBalanceText = tvAccountBalanceText;
    this.tvImportantExplanation = tvImportantExplanation;
    this.tvTopUp = tvTopUp;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout_ attributes are ignored until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, yet parent is still passed so the root gets
    // layout params suited to that parent. Attaching is done by hand below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a child is missing the root has already been added to
    // parent before the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBalanceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // The generic findViewById takes its type from this variable, so a view with this id but
      // another class throws ClassCastException instead of taking the missing-view path.
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_withdraw;
      LinearLayoutCompat llWithdraw = rootView.findViewById(id);
      if (llWithdraw == null) {
        break missingId;
      }

      id = R.id.ll_withdraw_account;
      LinearLayoutCompat llWithdrawAccount = rootView.findViewById(id);
      if (llWithdrawAccount == null) {
        break missingId;
      }

      // The root is cast rather than searched; a root of another class throws ClassCastException
      // here, but only after the five ids above were all found.
      MultipleStatusView multipleStatusView = (MultipleStatusView) rootView;

      id = R.id.rv_account_balance_tips;
      RecyclerView rvAccountBalanceTips = rootView.findViewById(id);
      if (rvAccountBalanceTips == null) {
        break missingId;
      }

      id = R.id.tv_account_balance;
      AppCompatTextView tvAccountBalance = rootView.findViewById(id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tv_account_balance_text;
      AppCompatTextView tvAccountBalanceText = rootView.findViewById(id);
      if (tvAccountBalanceText == null) {
        break missingId;
      }

      id = R.id.tv_important_explanation;
      AppCompatTextView tvImportantExplanation = rootView.findViewById(id);
      if (tvImportantExplanation == null) {
        break missingId;
      }

      id = R.id.tv_top_up;
      AppCompatTextView tvTopUp = rootView.findViewById(id);
      if (tvTopUp == null) {
        break missingId;
      }

      return new ActivityAccountBalanceBinding((MultipleStatusView) rootView, ivIcon, line1, line2,
          llWithdraw, llWithdrawAccount, multipleStatusView, rvAccountBalanceTips,
          tvAccountBalance, tvAccountBalanceText, tvImportantExplanation, tvTopUp);
    }
    // id still holds the value assigned just before the failed check; a layout without tv_top_up
    // yields a message ending in a name of the form package:id/tv_top_up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
