/*
 * Binds the merchant withdraw layout to typed fields. inflate turns the layout resource into a
 * view tree, and bind looks up twelve views by id under that root and hands them to the private
 * constructor. The root must itself be a MultipleStatusView and is stored twice, as rootView and
 * as multipleStatusView. Every instance comes from bind, so once an object exists each public
 * field is set and non-null; a missing view ends in an exception instead of a partial binding.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;
import com.zenrinex.merchant.widget.MultipleStatusView;

public final class ActivityMerchantWithdrawBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as multipleStatusView.
   */
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final AppCompatButton bntSubmitApply;

  @NonNull
  public final ConstraintLayout clProceedsAccount;

  @NonNull
  public final AppCompatEditText etWithdrawMoney;

  @NonNull
  public final LinearLayoutCompat llGoAdd;

  @NonNull
  public final LinearLayoutCompat llWithdrawContents;

  @NonNull
  public final LinearLayoutCompat llWithdrawReview;

  /**
   * Not found by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RadioGroup rgProceedsAccountType;

  @NonNull
  public final AppCompatTextView tvAccountBalance;

  @NonNull
  public final AppCompatTextView tvAlreadyWithdrawMoney;

  @NonNull
  public final AppCompatTextView tvCanWithdrawMoney;

  @NonNull
  public final AppCompatTextView tvWithdrawMoneyText;

  @NonNull
  public final AppCompatTextView tvWithdrawOfMoney;

  /**
   * Private and called only from bind, which checks every value before passing it, so no field is
   * ever null.
   */
  private ActivityMerchantWithdrawBinding(@NonNull MultipleStatusView rootView,
      @NonNull AppCompatButton bntSubmitApply, @NonNull ConstraintLayout clProceedsAccount,
      @NonNull AppCompatEditText etWithdrawMoney, @NonNull LinearLayoutCompat llGoAdd,
      @NonNull LinearLayoutCompat llWithdrawContents, @NonNull LinearLayoutCompat llWithdrawReview,
      @NonNull MultipleStatusView multipleStatusView, @NonNull RadioGroup rgProceedsAccountType,
      @NonNull AppCompatTextView tvAccountBalance, @NonNull AppCompatTextView tvAlreadyWithdrawMoney,
      @NonNull AppCompatTextView tvCanWithdrawMoney, @NonNull AppCompatTextView tvWithdrawMoneyText,
      @NonNull AppCompatTextView tvWithdrawOfMoney) {
    this.rootView = rootView;
    this.bntSubmitApply = bntSubmitApply;
    this.clProceedsAccount = clProceedsAccount;
    this.etWithdrawMoney = etWithdrawMoney;
    this.llGoAdd = llGoAdd;
    this.llWithdrawContents = llWithdrawContents;
    this.llWithdrawReview = llWithdrawReview;
    this.multipleStatusView = multipleStatusView;
    this.rgProceedsAccountType = rgProceedsAccountType;
    this.tvAccountBalance = tvAccountBalance;
    this.tvAlreadyWithdrawMoney = tvAlreadyWithdrawMoney;
    this.tvCanWithdrawMoney = tvCanWithdrawMoney;
    this.tvWithdrawMoneyText = tvWithdrawMoneyText;
    this.tvWithdrawOfMoney = tvWithdrawOfMoney;
  }

  /**
   * Returns the view that was passed to bind, which for inflate is the inflated layout root and
   * never a parent it was added to.
   */
  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityMerchantWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true inflate would return the parent and
    // bind would search the wrong view; a non-null parent only supplies the root's layout params,
    // and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_merchant_withdraw, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in field-name order, and only the first missing one is reported; if both
    // ll_go_add and tv_account_balance are absent, the message names ll_go_add.
    missingId: {
      id = R.id.bnt_submit_apply;
      // findViewById searches rootView and its descendants, and its result is cast to the local's
      // type, so a view with this id but an unrelated class throws ClassCastException rather than
      // reaching the missing-view message.
      AppCompatButton bntSubmitApply = rootView.findViewById(id);
      if (bntSubmitApply == null) {
        break missingId;
      }

      id = R.id.cl_proceeds_account;
      ConstraintLayout clProceedsAccount = rootView.findViewById(id);
      if (clProceedsAccount == null) {
        break missingId;
      }

      id = R.id.et_withdraw_money;
      AppCompatEditText etWithdrawMoney = rootView.findViewById(id);
      if (etWithdrawMoney == null) {
        break missingId;
      }

      id = R.id.ll_go_add;
      LinearLayoutCompat llGoAdd = rootView.findViewById(id);
      if (llGoAdd == null) {
        break missingId;
      }

      id = R.id.ll_withdraw_contents;
      LinearLayoutCompat llWithdrawContents = rootView.findViewById(id);
      if (llWithdrawContents == null) {
        break missingId;
      }

      id = R.id.ll_withdraw_review;
      LinearLayoutCompat llWithdrawReview = rootView.findViewById(id);
      if (llWithdrawReview == null) {
        break missingId;
      }

      // The root is cast, not searched, after six lookups: a missing earlier view is reported
      // first, and a root that is not a MultipleStatusView then fails here with
      // ClassCastException.
      MultipleStatusView multipleStatusView = (MultipleStatusView) rootView;

      id = R.id.rg_proceeds_account_type;
      RadioGroup rgProceedsAccountType = rootView.findViewById(id);
      if (rgProceedsAccountType == null) {
        break missingId;
      }

      id = R.id.tv_account_balance;
      AppCompatTextView tvAccountBalance = rootView.findViewById(id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tv_already_withdraw_money;
      AppCompatTextView tvAlreadyWithdrawMoney = rootView.findViewById(id);
      if (tvAlreadyWithdrawMoney == null) {
        break missingId;
      }

      id = R.id.tv_can_withdraw_money;
      AppCompatTextView tvCanWithdrawMoney = rootView.findViewById(id);
      if (tvCanWithdrawMoney == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_money_text;
      AppCompatTextView tvWithdrawMoneyText = rootView.findViewById(id);
      if (tvWithdrawMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_of_money;
      AppCompatTextView tvWithdrawOfMoney = rootView.findViewById(id);
      if (tvWithdrawOfMoney == null) {
        break missingId;
      }

      // The root is cast again for rootView, so getRoot() and multipleStatusView refer to one
      // object.
      return new ActivityMerchantWithdrawBinding((MultipleStatusView) rootView, bntSubmitApply,
          clProceedsAccount, etWithdrawMoney, llGoAdd, llWithdrawContents, llWithdrawReview,
          multipleStatusView, rgProceedsAccountType, tvAccountBalance, tvAlreadyWithdrawMoney,
          tvCanWithdrawMoney, tvWithdrawMoneyText, tvWithdrawOfMoney);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout without a required id breaks at bind time, not later when a
    // field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
