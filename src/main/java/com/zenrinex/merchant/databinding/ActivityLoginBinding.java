/*
 * Wraps the login layout so an activity can reach the login button, two input fields, an image
 * view and two text views through final fields. inflate() creates the layout, and bind() looks up
 * the six IDs in order. bind() builds the binding only when all six views are found. Otherwise it
 * throws NullPointerException naming the first missing ID. The root is a NestedScrollView returned
 * by getRoot().
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * bind() casts the given view to NestedScrollView; any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton bntLogin;

  @NonNull
  public final AppCompatEditText etMerchantAccount;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatTextView tvForgetPassword;

  @NonNull
  public final AppCompatTextView tvLoginTips;

  private ActivityLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton bntLogin, @NonNull AppCompatEditText etMerchantAccount,
      @NonNull AppCompatEditText etPassword, @NonNull AppCompatImageView ivSelect,
      @NonNull AppCompatTextView tvForgetPassword, @NonNull AppCompatTextView tvLoginTips) {
    this.rootView = rootView;
    this.bntLogin = bntLogin;
    this.etMerchantAccount = etMerchantAccount;
    this.etPassword = etPassword;
    this.ivSelect = ivSelect;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLoginTips = tvLoginTips;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller is left to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the result is the layout's own root; parent only
    // supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried; a break leaves this block with that ID, and the code after the
    // block reports it.
    missingId: {
      id = R.id.bnt_login;
      // A view with this ID but of another class throws ClassCastException here instead of
      // reaching the null check.
      AppCompatButton bntLogin = (AppCompatButton) rootView.findViewById(id);
      if (bntLogin == null) {
        break missingId;
      }

      id = R.id.et_merchant_account;
      AppCompatEditText etMerchantAccount = (AppCompatEditText) rootView.findViewById(id);
      if (etMerchantAccount == null) {
        break missingId;
      }

      id = R.id.et_password;
      AppCompatEditText etPassword = (AppCompatEditText) rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = (AppCompatImageView) rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      AppCompatTextView tvForgetPassword = (AppCompatTextView) rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_login_tips;
      AppCompatTextView tvLoginTips = (AppCompatTextView) rootView.findViewById(id);
      if (tvLoginTips == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every @NonNull field holds a found view.
      return new ActivityLoginBinding((NestedScrollView) rootView, bntLogin, etMerchantAccount,
          etPassword, ivSelect, tvForgetPassword, tvLoginTips);
    }
    // Gives the full resource name, such as "com.zenrinex.merchant:id/et_password", for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
