/*
 * Holds typed references to the views of the withdraw-account editing layout: one AppCompatButton,
 * six AppCompatEditTexts, three LinearLayoutCompat containers, one AppCompatTextView, and the
 * MultipleStatusView that is the layout's root. Both inflate overloads inflate the layout and hand
 * its root to bind, which can also be used on a root inflated elsewhere. bind finds each child by
 * id and stops with a NullPointerException naming the first one absent, so a returned binding has
 * no null fields. The root appears twice, as the private rootView returned by getRoot and as the
 * public multipleStatusView field, and both refer to the same object.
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
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;
import com.zenrinex.merchant.widget.MultipleStatusView;

public final class ActivityEditWithdrawAccountBinding implements ViewBinding {
  /**
   * Same object as multipleStatusView; bind casts the incoming root to MultipleStatusView, so a
   * layout with another root type fails with a ClassCastException.
   */
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final AppCompatButton btnModification;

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

  /**
   * Not looked up by id: bind takes it from the root itself, which is why it is the one field with
   * no null check.
   */
  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final AppCompatTextView tvGetVerificationCode;

  /**
   * Private, so instances come only from bind, after every looked-up view has passed its null
   * check.
   */
  private ActivityEditWithdrawAccountBinding(@NonNull MultipleStatusView rootView,
      @NonNull AppCompatButton btnModification, @NonNull AppCompatEditText etCompanyAlipayAccount,
      @NonNull AppCompatEditText etCompanyAlipayName,
      @NonNull AppCompatEditText etLegalPersonAlipayAccount,
      @NonNull AppCompatEditText etLegalPersonAlipayName,
      @NonNull AppCompatEditText etLegalPersonWechatRealName,
      @NonNull AppCompatEditText etVerificationCode, @NonNull LinearLayoutCompat llCompanyAlipay,
      @NonNull LinearLayoutCompat llLegalPersonAlipay,
      @NonNull LinearLayoutCompat llLegalPersonWechat,
      @NonNull MultipleStatusView multipleStatusView,
      @NonNull AppCompatTextView tvGetVerificationCode) {
    this.rootView = rootView;
    this.btnModification = btnModification;
    this.etCompanyAlipayAccount = etCompanyAlipayAccount;
    this.etCompanyAlipayName = etCompanyAlipayName;
    this.etLegalPersonAlipayAccount = etLegalPersonAlipayAccount;
    this.etLegalPersonAlipayName = etLegalPersonAlipayName;
    this.etLegalPersonWechatRealName = etLegalPersonWechatRealName;
    this.etVerificationCode = etVerificationCode;
    this.llCompanyAlipay = llCompanyAlipay;
    this.llLegalPersonAlipay = llLegalPersonAlipay;
    this.llLegalPersonWechat = llLegalPersonWechat;
    this.multipleStatusView = multipleStatusView;
    this.tvGetVerificationCode = tvGetVerificationCode;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes yield no layout params and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attach stays false so inflate returns the
    // layout root, not the parent, before the optional addView below.
    View root = inflater.inflate(R.layout.activity_edit_withdraw_account, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent ends in a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditWithdrawAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it names the first child not found;
    // children are checked in field order, and none after the miss is looked up.
    missingId: {
      id = R.id.btn_modification;
      AppCompatButton btnModification = rootView.findViewById(id);
      if (btnModification == null) {
        break missingId;
      }

      id = R.id.et_company_alipay_account;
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

      // The cast replaces a lookup, so id is left unchanged here; the next step sets it again
      // before any break can read it.
      MultipleStatusView multipleStatusView = (MultipleStatusView) rootView;

      id = R.id.tv_get_verification_code;
      AppCompatTextView tvGetVerificationCode = rootView.findViewById(id);
      if (tvGetVerificationCode == null) {
        break missingId;
      }

      return new ActivityEditWithdrawAccountBinding((MultipleStatusView) rootView, btnModification,
          etCompanyAlipayAccount, etCompanyAlipayName, etLegalPersonAlipayAccount,
          etLegalPersonAlipayName, etLegalPersonWechatRealName, etVerificationCode, llCompanyAlipay,
          llLegalPersonAlipay, llLegalPersonWechat, multipleStatusView, tvGetVerificationCode);
    }
    // Example: if the first four views are found but et_legal_person_alipay_name is not, id holds
    // R.id.et_legal_person_alipay_name and the message ends in a name of the form
    // package:id/et_legal_person_alipay_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
