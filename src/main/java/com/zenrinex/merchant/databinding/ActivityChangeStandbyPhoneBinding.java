/*
 * Inflates the change-standby-phone layout and exposes its button, two input fields, two divider
 * views and two verification-code text views as final typed fields. inflate builds the tree and
 * optionally attaches it to a parent, then bind verifies each view by id and wraps the
 * LinearLayoutCompat root, throwing with the first missing id's name if any lookup fails.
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
 * Instances are made only by bind through the private constructor, and the references cannot be
 * reassigned afterwards.
 */
public final class ActivityChangeStandbyPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnChangePhone;

  @NonNull
  public final AppCompatEditText etStandbyPhone;

  @NonNull
  public final AppCompatEditText etVerificationCode;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final AppCompatTextView tvGetVerificationCode;

  @NonNull
  public final AppCompatTextView tvVerificationCodeText;

  private ActivityChangeStandbyPhoneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnChangePhone, @NonNull AppCompatEditText etStandbyPhone,
      @NonNull AppCompatEditText etVerificationCode, @NonNull View line1, @NonNull View line2,
      @NonNull AppCompatTextView tvGetVerificationCode,
      @NonNull AppCompatTextView tvVerificationCodeText) {
    this.rootView = rootView;
    this.btnChangePhone = btnChangePhone;
    this.etStandbyPhone = etStandbyPhone;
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
  public static ActivityChangeStandbyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeStandbyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout parameters from that parent
    // without adding it; addView below does the attaching and requires parent to be non-null in
    // that case.
    View root = inflater.inflate(R.layout.activity_change_standby_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the root and its descendants for each id in turn; the first null lookup ends the
   * search and skips the return.
   */
  @NonNull
  public static ActivityChangeStandbyPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every lookup first records its id here so a break leaves the failing id behind for the
      // error message.
      id = R.id.btn_change_phone;
      AppCompatButton btnChangePhone = rootView.findViewById(id);
      if (btnChangePhone == null) {
        break missingId;
      }

      id = R.id.et_standby_phone;
      AppCompatEditText etStandbyPhone = rootView.findViewById(id);
      if (etStandbyPhone == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      AppCompatEditText etVerificationCode = rootView.findViewById(id);
      if (etVerificationCode == null) {
        break missingId;
      }

      // A divider needs only to exist; typed as View, it accepts any view class with this id.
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

      // Reached only when all seven lookups succeeded; the cast makes a non-LinearLayoutCompat
      // root throw ClassCastException.
      return new ActivityChangeStandbyPhoneBinding((LinearLayoutCompat) rootView, btnChangePhone,
          etStandbyPhone, etVerificationCode, line1, line2, tvGetVerificationCode,
          tvVerificationCodeText);
    }
    // Turns the recorded id into its resource name, for example one ending in id/et_standby_phone,
    // and throws it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
