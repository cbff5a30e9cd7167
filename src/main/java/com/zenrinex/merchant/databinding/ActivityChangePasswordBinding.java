/*
 * Inflates the change-password layout and keeps final, typed references to its submit button,
 * three input fields, two divider views and two verification-code text views. The inflate methods
 * create the tree, attach it to a parent only when asked, and pass the root to bind. bind confirms
 * every view is present before building the binding around the LinearLayoutCompat root, and
 * otherwise throws naming the first absent id.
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

/**
 * Created only through bind, since the constructor is private; the fields never change after
 * construction.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton bntSubmit;

  @NonNull
  public final AppCompatEditText etConfirmPassword;

  @NonNull
  public final AppCompatEditText etNewPassword;

  @NonNull
  public final AppCompatEditText etVerificationCode;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup; bind only checks
   * that it exists.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final AppCompatTextView tvGetVerificationCode;

  @NonNull
  public final AppCompatTextView tvVerificationCodeText;

  private ActivityChangePasswordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton bntSubmit, @NonNull AppCompatEditText etConfirmPassword,
      @NonNull AppCompatEditText etNewPassword, @NonNull AppCompatEditText etVerificationCode,
      @NonNull View line1, @NonNull View line2, @NonNull AppCompatTextView tvGetVerificationCode,
      @NonNull AppCompatTextView tvVerificationCodeText) {
    // Assigns the already-checked views; no lookups or checks happen here.
    this.rootView = rootView;
    this.bntSubmit = bntSubmit;
    this.etConfirmPassword = etConfirmPassword;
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
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it is done by addView below, which needs parent to
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the eight views in declaration order and bails out on the first null. If
   * et_new_password is absent, the submit button and confirm field are found first, id becomes
   * R.id.et_new_password, and the later fields are never looked up.
   */
  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which is what survives a break and ends up in the
    // error message.
    int id;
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

      // The cast requires the root to be a LinearLayoutCompat; any other type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityChangePasswordBinding((LinearLayoutCompat) rootView, bntSubmit,
          etConfirmPassword, etNewPassword, etVerificationCode, line1, line2, tvGetVerificationCode,
          tvVerificationCodeText);
    }
    // Only reachable through a break, so id is always one of the ids assigned above; its resource
    // name is embedded in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
