/*
 * Gives typed access to the thirteen child views of the add-withdraw-account layout, whose root is
 * a NestedScrollView: an add button, a content ConstraintLayout, six edit fields, three
 * LinearLayoutCompat groups, a RecyclerView and a text view. inflate creates the layout and hands
 * its root to bind. bind finds every child by id in a fixed order and calls the private
 * constructor only when all thirteen were found. If any is missing, nothing is built and a
 * NullPointerException names the first absent id in that order, so a layout that drops or renames
 * one of these ids fails at bind time rather than later at a field access.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;

public final class ActivityAddWithdrawAccountBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind casts the inflated root to NestedScrollView, so the layout's
   * top element must be of that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final ConstraintLayout clProceedsAccountContent;

  @NonNull
  public final AppCompatEditText etCompanyAlipayAccount;

  @NonNull
  public final AppCompatEditText etCompanyAlipayName;

  @NonNull
  public final AppCompatEditText etLegalPersonAlipayAccount;

  @NonNull
  public final AppCompatEditText etLegalPersonAlipayName;

  @NonNull
  public final AppCompatEditText etLegalPersonWechatRealName;

  @NonNull
  public final AppCompatEditText etVerificationCode;

  @NonNull
  public final LinearLayoutCompat llCompanyAlipay;

  @NonNull
  public final LinearLayoutCompat llLegalPersonAlipay;

  @NonNull
  public final LinearLayoutCompat llLegalPersonWechat;

  @NonNull
  public final RecyclerView rvProceedsAccountType;

  @NonNull
  public final AppCompatTextView tvGetVerificationCode;

  private ActivityAddWithdrawAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnAdd, @NonNull ConstraintLayout clProceedsAccountContent,
      @NonNull AppCompatEditText etCompanyAlipayAccount,
      @NonNull AppCompatEditText etCompanyAlipayName,
      @NonNull AppCompatEditText etLegalPersonAlipayAccount,
      @NonNull AppCompatEditText etLegalPersonAlipayName,
      @NonNull AppCompatEditText etLegalPersonWechatRealName,
      @NonNull AppCompatEditText etVerificationCode, @NonNull LinearLayoutCompat llCompanyAlipay,
      @NonNull LinearLayoutCompat llLegalPersonAlipay,
      @NonNull LinearLayoutCompat llLegalPersonWechat, @NonNull RecyclerView rvProceedsAccountType,
      @NonNull AppCompatTextView tvGetVerificationCode) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.clProceedsAccountContent = clProceedsAccountContent;
    this.etCompanyAlipayAccount = etCompanyAlipayAccount;
    this.etCompanyAlipayName = etCompanyAlipayName;
    this.etLegalPersonAlipayAccount = etLegalPersonAlipayAccount;
    this.etLegalPersonAlipayName = etLegalPersonAlipayName;
    this.etLegalPersonWechatRealName = etLegalPersonWechatRealName;
    this.etVerificationCode = etVerificationCode;
    this.llCompanyAlipay = llCompanyAlipay;
    this.llLegalPersonAlipay = llLegalPersonAlipay;
    this.llLegalPersonWechat = llLegalPersonWechat;
    this.rvProceedsAccountType = rvProceedsAccountType;
    this.tvGetVerificationCode = tvGetVerificationCode;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params, since attachment is always false here.
    // When attachToParent is true, the view is added below, and a null parent then fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_add_withdraw_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddWithdrawAccountBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // The lookups follow the constructor's parameter order, which here is alphabetical by id. When
    // several views are absent, only the first in this order is reported; for example, a layout
    // lacking both btn_add and tv_get_verification_code reports btn_add.
    missingId: {
      id = R.id.btn_add;
      AppCompatButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cl_proceeds_account_content;
      ConstraintLayout clProceedsAccountContent = rootView.findViewById(id);
      if (clProceedsAccountContent == null) {
        break missingId;
      }

      id = R.id.et_company_alipay_account;
      // The generic result of findViewById is cast to AppCompatEditText at this assignment. A view
      // of an unrelated type under et_company_alipay_account throws ClassCastException instead of
      // the missing-view error.
      AppCompatEditText etCompanyAlipayAccount = rootView.findViewById(id);
      if (etCompanyAlipayAccount == null) {
        break missingId;
      }

      id = R.id.et_company_alipay_name;
      AppCompatEditText etCompanyAlipayName = rootView.findViewById(id);
      if (etCompanyAlipayName == null) {
        break missingId;
      }

      id = R.id.et_legal_person_alipay_account;
      AppCompatEditText etLegalPersonAlipayAccount = rootView.findViewById(id);
      if (etLegalPersonAlipayAccount == null) {
        break missingId;
      }

      id = R.id.et_legal_person_alipay_name;
      AppCompatEditText etLegalPersonAlipayName = rootView.findViewById(id);
      if (etLegalPersonAlipayName == null) {
        break missingId;
      }

      id = R.id.et_legal_person_wechat_real_name;
      AppCompatEditText etLegalPersonWechatRealName = rootView.findViewById(id);
      if (etLegalPersonWechatRealName == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      AppCompatEditText etVerificationCode = rootView.findViewById(id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.ll_company_alipay;
      LinearLayoutCompat llCompanyAlipay = rootView.findViewById(id);
      if (llCompanyAlipay == null) {
        break missingId;
      }

      id = R.id.ll_legal_person_alipay;
      LinearLayoutCompat llLegalPersonAlipay = rootView.findViewById(id);
      if (llLegalPersonAlipay == null) {
        break missingId;
      }

      id = R.id.ll_legal_person_wechat;
      LinearLayoutCompat llLegalPersonWechat = rootView.findViewById(id);
      if (llLegalPersonWechat == null) {
        break missingId;
      }

      id = R.id.rv_proceeds_account_type;
      RecyclerView rvProceedsAccountType = rootView.findViewById(id);
      if (rvProceedsAccountType == null) {
        break missingId;
      }

      id = R.id.tv_get_verification_code;
      AppCompatTextView tvGetVerificationCode = rootView.findViewById(id);
      if (tvGetVerificationCode == null) {
        break missingId;
      }

      // Every local is non-null here, because each failed check leaves the block through break
      // before reaching this return.
      return new ActivityAddWithdrawAccountBinding((NestedScrollView) rootView, btnAdd,
          clProceedsAccountContent, etCompanyAlipayAccount, etCompanyAlipayName,
          etLegalPersonAlipayAccount, etLegalPersonAlipayName, etLegalPersonWechatRealName,
          etVerificationCode, llCompanyAlipay, llLegalPersonAlipay, llLegalPersonWechat,
          rvProceedsAccountType, tvGetVerificationCode);
    }
    // getResourceName turns the numeric id back into its package:type/entry name so the message is
    // readable. For example, a missing ll_legal_person_wechat reports a name ending in
    // id/ll_legal_person_wechat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
