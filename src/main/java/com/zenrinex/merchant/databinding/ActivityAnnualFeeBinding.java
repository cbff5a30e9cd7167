/*
 * Binds the annual-fee layout, rooted at a MultipleStatusView, to typed fields for its pay button,
 * a divider view, a title row and five text views. inflate creates the layout and passes the root
 * to bind. bind looks up each child by id, exposes the root a second time as multipleStatusView,
 * and builds the instance only if every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;
import com.zenrinex.merchant.widget.MultipleStatusView;

public final class ActivityAnnualFeeBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final AppCompatButton bntPayAnnualFee;

  /**
   * Typed as plain View, so a view of any type under the id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llAnnualFeeTitleView;

  /**
   * This is the root itself, not a child; bind takes it from a cast of rootView rather than from
   * findViewById.
   */
  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final AppCompatTextView tvAnnualFee;

  @NonNull
  public final AppCompatTextView tvAnnualFeeExpirationDate;

  @NonNull
  public final AppCompatTextView tvAnnualFeeExpirationDateText;

  @NonNull
  public final AppCompatTextView tvAnnualFeeRenewal;

  @NonNull
  public final AppCompatTextView tvAnnualFeeText;

  private ActivityAnnualFeeBinding(@NonNull MultipleStatusView rootView,
      @NonNull AppCompatButton bntPayAnnualFee, @NonNull View line,
      @NonNull LinearLayoutCompat llAnnualFeeTitleView,
      @NonNull MultipleStatusView multipleStatusView, @NonNull AppCompatTextView tvAnnualFee,
      @NonNull AppCompatTextView tvAnnualFeeExpirationDate,
      @NonNull AppCompatTextView tvAnnualFeeExpirationDateText,
      @NonNull AppCompatTextView tvAnnualFeeRenewal, @NonNull AppCompatTextView tvAnnualFeeText) {
    this.rootView = rootView;
    this.bntPayAnnualFee = bntPayAnnualFee;
    this.line = line;
    this.llAnnualFeeTitleView = llAnnualFeeTitleView;
    this.multipleStatusView = multipleStatusView;
    this.tvAnnualFee = tvAnnualFee;
    this.tvAnnualFeeExpirationDate = tvAnnualFeeExpirationDate;
    this.tvAnnualFeeExpirationDateText = tvAnnualFeeExpirationDateText;
    this.tvAnnualFeeRenewal = tvAnnualFeeRenewal;
    this.tvAnnualFeeText = tvAnnualFeeText;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnualFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnualFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, since attachment is always false here. A true
    // attachToParent with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.activity_annual_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnualFeeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Lookups run in alphabetical order of id, with the root cast placed between
    // ll_annual_fee_title_view and tv_annual_fee. A layout missing bnt_pay_annual_fee therefore
    // throws the missing-view error before any cast is tried.
    missingId: {
      id = R.id.bnt_pay_annual_fee;
      AppCompatButton bntPayAnnualFee = rootView.findViewById(id);
      if (bntPayAnnualFee == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_annual_fee_title_view;
      LinearLayoutCompat llAnnualFeeTitleView = rootView.findViewById(id);
      if (llAnnualFeeTitleView == null) {
        break missingId;
      }

      // Because this cast comes after the first three lookups, a root of the wrong type fails with
      // ClassCastException only if those three ids were found. The cast in the return statement
      // would fail the same way.
      MultipleStatusView multipleStatusView = (MultipleStatusView) rootView;

      id = R.id.tv_annual_fee;
      AppCompatTextView tvAnnualFee = rootView.findViewById(id);
      if (tvAnnualFee == null) {
        break missingId;
      }

      id = R.id.tv_annual_fee_expiration_date;
      AppCompatTextView tvAnnualFeeExpirationDate = rootView.findViewById(id);
      if (tvAnnualFeeExpirationDate == null) {
        break missingId;
      }

      id = R.id.tv_annual_fee_expiration_date_text;
      AppCompatTextView tvAnnualFeeExpirationDateText = rootView.findViewById(id);
      if (tvAnnualFeeExpirationDateText == null) {
        break missingId;
      }

      id = R.id.tv_annual_fee_renewal;
      AppCompatTextView tvAnnualFeeRenewal = rootView.findViewById(id);
      if (tvAnnualFeeRenewal == null) {
        break missingId;
      }

      id = R.id.tv_annual_fee_text;
      AppCompatTextView tvAnnualFeeText = rootView.findViewById(id);
      if (tvAnnualFeeText == null) {
        break missingId;
      }

      // Reached only when all eight children are found. The rootView and multipleStatusView passed
      // here are one object.
      return new ActivityAnnualFeeBinding((MultipleStatusView) rootView, bntPayAnnualFee, line,
          llAnnualFeeTitleView, multipleStatusView, tvAnnualFee, tvAnnualFeeExpirationDate,
          tvAnnualFeeExpirationDateText, tvAnnualFeeRenewal, tvAnnualFeeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
