/*
 * Holds typed references to the views of the forget-password layout: an AppCompatButton, four
 * AppCompatEditTexts, two plain Views and two AppCompatTextViews, all under a LinearLayoutCompat
 * root. Both inflate overloads end in bind, which may also be called on a root inflated elsewhere.
 * bind finds each view by id and throws a NullPointerException naming the first one absent, so
 * every field of a returned binding is non-null. getRoot returns the root as a LinearLayoutCompat.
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

public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayoutCompat; a root of any other type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton bntSubmit;

  @NonNull
  public final AppCompatEditText etConfirmPassword;

  @NonNull
  public final AppCompatEditText etMerchantAccount;

  @NonNull
  public final AppCompatEditText etNewPassword;

  @NonNull
  public final AppCompatEditText etVerificationCode;

  /**
   * line1 and line2 are typed as plain View, so bind accepts any view type carrying these ids.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final AppCompatTextView tvGetVerificationCode;

  @NonNull
  public final AppCompatTextView tvVerificationCodeText;

  /**
   * Private: only bind creates instances, after all nine lookups succeed.
   */
  private ActivityForgetPasswordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton bntSubmit, @NonNull AppCompatEditText etConfirmPassword,
      @NonNull AppCompatEditText etMerchantAccount, @NonNull AppCompatEditText etNewPassword,
      @NonNull AppCompatEditText etVerificationCode, @NonNull View line1, @NonNull View line2,
      @NonNull AppCompatTextView tvGetVerificationCode,
      @NonNull AppCompatTextView tvVerificationCodeText) {
    this.rootView = rootView;
    this.bntSubmit = bntSubmit;
    this.etConfirmPassword = etConfirmPassword;
    this.etMerchantAccount = etMerchantAccount;
    this.etNewPassword = etNewPassword;
    this.etVerificationCode = etVerificationCode;
    this.line1 = line1;
    this.line2 = line2;
    this.tvGetVerificationCode = tvGetVerificationCode;
    this.tvVerificationCodeText = tvVerificationCodeText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes give no layout params and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; with attach false this returns the layout root, which
    // bind needs, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the view being looked up, so a break leaves it on the first missing one; checks
    // run in field order and stop there.
    missingId: {
      id = R.id.bnt_submit;
      AppCompatButton bntSubmit = rootView.findViewById(id);
      if (bntSubmit == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      AppCompatEditText etConfirmPassword = rootView.findViewById(id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_merchant_account;
      AppCompatEditText etMerchantAccount = rootView.findViewById(id);
      if (etMerchantAccount == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      AppCompatEditText etNewPassword = rootView.findViewById(id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      AppCompatEditText etVerificationCode = rootView.findViewById(id);
      if (etVerificationCode == null) {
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

      id = R.id.tv_get_verification_code;
      AppCompatTextView tvGetVerificationCode = rootView.findViewById(id);
      if (tvGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_verification_code_text;
      AppCompatTextView tvVerificationCodeText = rootView.findViewById(id);
      if (tvVerificationCodeText == null) {
        break missingId;
      }

      return new ActivityForgetPasswordBinding((LinearLayoutCompat) rootView, bntSubmit,
          etConfirmPassword, etMerchantAccount, etNewPassword, etVerificationCode, line1, line2,
          tvGetVerificationCode, tvVerificationCodeText);
    }
    // Example: if bnt_submit is found but et_confirm_password is not, id holds
    // R.id.et_confirm_password and the message ends in a name of the form
    // package:id/et_confirm_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
