/*
 * Binds the open and renewal city layout to typed fields. inflate produces the view tree from its
 * resource, and bind looks up twenty views by id and casts the root to MultipleStatusView for both
 * rootView and multipleStatusView. An instance exists only when every lookup succeeds, so each of
 * its twenty-one public fields stays non-null for its whole life. Callers either inflate a fresh
 * tree or call bind on a tree already inflated from the same layout, and both routes end in the
 * same checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;
import com.zenrinex.merchant.widget.MultipleStatusView;

public final class ActivityOpenAndRenewalCityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root here and into multipleStatusView.
   */
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final AppCompatButton bntFreeOpen;

  @NonNull
  public final AppCompatButton bntPay;

  @NonNull
  public final ConstraintLayout clBottomView;

  @NonNull
  public final ConstraintLayout clSuperView;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup, and callers
   * get only View methods without casting.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayoutCompat llPaymentPattern;

  @NonNull
  public final LinearLayoutCompat llTitle;

  /**
   * Not found by id; it is the root view itself.
   */
  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView rvOpenOrRenewalTips;

  @NonNull
  public final RecyclerView rvPaymentPattern;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvCityText;

  @NonNull
  public final AppCompatTextView tvExpirationDate;

  @NonNull
  public final AppCompatTextView tvExpirationDateText;

  @NonNull
  public final AppCompatTextView tvImportantExplanation;

  @NonNull
  public final AppCompatTextView tvPayMoney;

  @NonNull
  public final AppCompatTextView tvPayMoneyBottom;

  @NonNull
  public final AppCompatTextView tvPayMoneyText;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWaitPayText;

  private ActivityOpenAndRenewalCityBinding(@NonNull MultipleStatusView rootView,
      @NonNull AppCompatButton bntFreeOpen, @NonNull AppCompatButton bntPay,
      @NonNull ConstraintLayout clBottomView, @NonNull ConstraintLayout clSuperView,
      @NonNull View line1, @NonNull View line2, @NonNull LinearLayoutCompat llPaymentPattern,
      @NonNull LinearLayoutCompat llTitle, @NonNull MultipleStatusView multipleStatusView,
      @NonNull RecyclerView rvOpenOrRenewalTips, @NonNull RecyclerView rvPaymentPattern,
      @NonNull AppCompatTextView tvCity, @NonNull AppCompatTextView tvCityText,
      @NonNull AppCompatTextView tvExpirationDate, @NonNull AppCompatTextView tvExpirationDateText,
      @NonNull AppCompatTextView tvImportantExplanation, @NonNull AppCompatTextView tvPayMoney,
      @NonNull AppCompatTextView tvPayMoneyBottom, @NonNull AppCompatTextView tvPayMoneyText,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvWaitPayText) {
    this.rootView = rootView;
    this.bntFreeOpen = bntFreeOpen;
    this.bntPay = bntPay;
    this.clBottomView = clBottomView;
    this.clSuperView = clSuperView;
    this.line1 = line1;
    this.line2 = line2;
    this.llPaymentPattern = llPaymentPattern;
    this.llTitle = llTitle;
    this.multipleStatusView = multipleStatusView;
    this.rvOpenOrRenewalTips = rvOpenOrRenewalTips;
    this.rvPaymentPattern = rvPaymentPattern;
    this.tvCity = tvCity;
    this.tvCityText = tvCityText;
    this.tvExpirationDate = tvExpirationDate;
    this.tvExpirationDateText = tvExpirationDateText;
    this.tvImportantExplanation = tvImportantExplanation;
    this.tvPayMoney = tvPayMoney;
    this.tvPayMoneyBottom = tvPayMoneyBottom;
    this.tvPayMoneyText = tvPayMoneyText;
    this.tvTitle = tvTitle;
    this.tvWaitPayText = tvWaitPayText;
  }

  /**
   * Gives back the root that was passed to bind; with inflate that is the inflated layout, never
   * the parent.
   */
  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenAndRenewalCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is inflated detached, with no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenAndRenewalCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout root rather than the parent;
    // attaching is done by addView below, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_open_and_renewal_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenAndRenewalCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field-name order, so if tv_city and tv_title are both absent, only tv_city is
    // reported.
    missingId: {
      id = R.id.bnt_free_open;
      // The generic findViewById result is cast to AppCompatButton, so a view with this id but
      // another class throws ClassCastException instead of reaching the missing-view path.
      AppCompatButton bntFreeOpen = rootView.findViewById(id);
      if (bntFreeOpen == null) {
        break missingId;
      }

      id = R.id.bnt_pay;
      AppCompatButton bntPay = rootView.findViewById(id);
      if (bntPay == null) {
        break missingId;
      }

      id = R.id.cl_bottom_view;
      ConstraintLayout clBottomView = rootView.findViewById(id);
      if (clBottomView == null) {
        break missingId;
      }

      id = R.id.cl_super_view;
      ConstraintLayout clSuperView = rootView.findViewById(id);
      if (clSuperView == null) {
        break missingId;
      }

      id = R.id.line1;
      // Assigned to View, so no narrowing cast applies; only a missing id can fail this step.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_payment_pattern;
      LinearLayoutCompat llPaymentPattern = rootView.findViewById(id);
      if (llPaymentPattern == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayoutCompat llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      // Cast after eight lookups: those are reported as missing first, and a root of another type
      // fails here with ClassCastException before the remaining twelve ids are checked.
      MultipleStatusView multipleStatusView = (MultipleStatusView) rootView;

      id = R.id.rv_open_or_renewal_tips;
      RecyclerView rvOpenOrRenewalTips = rootView.findViewById(id);
      if (rvOpenOrRenewalTips == null) {
        break missingId;
      }

      id = R.id.rv_payment_pattern;
      RecyclerView rvPaymentPattern = rootView.findViewById(id);
      if (rvPaymentPattern == null) {
        break missingId;
      }

      id = R.id.tv_city;
      AppCompatTextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_city_text;
      AppCompatTextView tvCityText = rootView.findViewById(id);
      if (tvCityText == null) {
        break missingId;
      }

      id = R.id.tv_expiration_date;
      AppCompatTextView tvExpirationDate = rootView.findViewById(id);
      if (tvExpirationDate == null) {
        break missingId;
      }

      id = R.id.tv_expiration_date_text;
      AppCompatTextView tvExpirationDateText = rootView.findViewById(id);
      if (tvExpirationDateText == null) {
        break missingId;
      }

      id = R.id.tv_important_explanation;
      AppCompatTextView tvImportantExplanation = rootView.findViewById(id);
      if (tvImportantExplanation == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      AppCompatTextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_money_bottom;
      AppCompatTextView tvPayMoneyBottom = rootView.findViewById(id);
      if (tvPayMoneyBottom == null) {
        break missingId;
      }

      id = R.id.tv_pay_money_text;
      AppCompatTextView tvPayMoneyText = rootView.findViewById(id);
      if (tvPayMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wait_pay_text;
      AppCompatTextView tvWaitPayText = rootView.findViewById(id);
      if (tvWaitPayText == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; the types alone do not catch
      // a swap among the ten text views or between the two RecyclerViews.
      return new ActivityOpenAndRenewalCityBinding((MultipleStatusView) rootView, bntFreeOpen,
          bntPay, clBottomView, clSuperView, line1, line2, llPaymentPattern, llTitle,
          multipleStatusView, rvOpenOrRenewalTips, rvPaymentPattern, tvCity, tvCityText,
          tvExpirationDate, tvExpirationDateText, tvImportantExplanation, tvPayMoney,
          tvPayMoneyBottom, tvPayMoneyText, tvTitle, tvWaitPayText);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time means no caller ever holds a binding with a field left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
