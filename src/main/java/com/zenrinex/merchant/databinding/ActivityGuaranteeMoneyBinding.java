/*
 * Binds the guarantee-money layout, whose root is a MultipleStatusView, to typed references for
 * its amount input, divider, three row containers, tips list and four text views. A binding is
 * made either by inflate, which inflates the layout and passes the new root to bind, or by calling
 * bind on a view inflated elsewhere. bind resolves each child by ID in a fixed order and stops
 * with an exception at the first one it cannot find. After construction the binding holds only
 * final references, so it is built once per inflated view and then only read.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;
import com.zenrinex.merchant.widget.MultipleStatusView;

/**
 * 保证金
 */
public final class ActivityGuaranteeMoneyBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it typed as MultipleStatusView
     * rather than plain View.
     */
    @NonNull
    private final MultipleStatusView rootView;

    @NonNull
    public final AppCompatEditText etGuaranteeMoney;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayoutCompat llAccountBalance;

    @NonNull
    public final LinearLayoutCompat llAnnualFeeTitleView;

    @NonNull
    public final LinearLayoutCompat llTopUpGuaranteeMoney;

    /**
     * Refers to the root view itself, not to a child, so it is the same object as rootView.
     */
    @NonNull
    public final MultipleStatusView multipleStatusView;

    @NonNull
    public final RecyclerView rvOpenOrRenewalTips;

    @NonNull
    public final AppCompatTextView tvAccountBalance;

    @NonNull
    public final AppCompatTextView tvImportantExplanationText;

    @NonNull
    public final AppCompatTextView tvMinimumTopUpMoneyText;

    @NonNull
    public final AppCompatTextView tvTopUp;

    /**
     * Private, so bind is the only way to build one, and it passes a non-null view for every
     * field.
     */
    private ActivityGuaranteeMoneyBinding(@NonNull MultipleStatusView rootView,
            @NonNull AppCompatEditText etGuaranteeMoney, @NonNull View line,
            @NonNull LinearLayoutCompat llAccountBalance,
            @NonNull LinearLayoutCompat llAnnualFeeTitleView,
            @NonNull LinearLayoutCompat llTopUpGuaranteeMoney,
            @NonNull MultipleStatusView multipleStatusView,
            @NonNull RecyclerView rvOpenOrRenewalTips, @NonNull AppCompatTextView tvAccountBalance,
            @NonNull AppCompatTextView tvImportantExplanationText,
            @NonNull AppCompatTextView tvMinimumTopUpMoneyText,
            @NonNull AppCompatTextView tvTopUp) {
        this.rootView = rootView;
        this.etGuaranteeMoney = etGuaranteeMoney;
        this.line = line;
        this.llAccountBalance = llAccountBalance;
        this.llAnnualFeeTitleView = llAnnualFeeTitleView;
        this.llTopUpGuaranteeMoney = llTopUpGuaranteeMoney;
        this.multipleStatusView = multipleStatusView;
        this.rvOpenOrRenewalTips = rvOpenOrRenewalTips;
        this.tvAccountBalance = tvAccountBalance;
        this.tvImportantExplanationText = tvImportantExplanationText;
        this.tvMinimumTopUpMoneyText = tvMinimumTopUpMoneyText;
        this.tvTopUp = tvTopUp;
    }

    @Override
    @NonNull
    public MultipleStatusView getRoot() {
        return rootView;
    }

    /**
     * With no parent the root gets no layout params from a container, and the caller must attach
     * the returned root itself.
     */
    @NonNull
    public static ActivityGuaranteeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuaranteeMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the new root rather than the
        // parent, which is the view bind needs. A given parent still supplies layout params for
        // the root. When attachToParent is true, parent must be non-null because addView is called
        // on it.
        View root = inflater.inflate(R.layout.activity_guarantee_money, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuaranteeMoneyBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it identifies the view that was
        // not found.
        int id;
        // Any failed lookup breaks out of this labeled block, which skips the return and falls
        // through to the throw below. Because lookups run in field order, only the first missing
        // view is reported even if several are absent.
        missingId:
        {
            id = R.id.et_guarantee_money;
            AppCompatEditText etGuaranteeMoney = rootView.findViewById(id);
            if (etGuaranteeMoney == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_account_balance;
            LinearLayoutCompat llAccountBalance = rootView.findViewById(id);
            if (llAccountBalance == null) {
                break missingId;
            }

            id = R.id.ll_annual_fee_title_view;
            LinearLayoutCompat llAnnualFeeTitleView = rootView.findViewById(id);
            if (llAnnualFeeTitleView == null) {
                break missingId;
            }

            id = R.id.ll_top_up_guarantee_money;
            LinearLayoutCompat llTopUpGuaranteeMoney = rootView.findViewById(id);
            if (llTopUpGuaranteeMoney == null) {
                break missingId;
            }

            // The root is cast instead of searched. A root of any other type throws
            // ClassCastException here, not the missing-ID error.
            MultipleStatusView multipleStatusView = (MultipleStatusView) rootView;

            id = R.id.rv_open_or_renewal_tips;
            RecyclerView rvOpenOrRenewalTips = rootView.findViewById(id);
            if (rvOpenOrRenewalTips == null) {
                break missingId;
            }

            id = R.id.tv_account_balance;
            AppCompatTextView tvAccountBalance = rootView.findViewById(id);
            if (tvAccountBalance == null) {
                break missingId;
            }

            id = R.id.tv_important_explanation_text;
            AppCompatTextView tvImportantExplanationText = rootView.findViewById(id);
            if (tvImportantExplanationText == null) {
                break missingId;
            }

            id = R.id.tv_minimum_top_up_money_text;
            AppCompatTextView tvMinimumTopUpMoneyText = rootView.findViewById(id);
            if (tvMinimumTopUpMoneyText == null) {
                break missingId;
            }

            id = R.id.tv_top_up;
            AppCompatTextView tvTopUp = rootView.findViewById(id);
            if (tvTopUp == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned a view.
            return new ActivityGuaranteeMoneyBinding((MultipleStatusView) rootView, etGuaranteeMoney, line,
                    llAccountBalance, llAnnualFeeTitleView, llTopUpGuaranteeMoney, multipleStatusView,
                    rvOpenOrRenewalTips, tvAccountBalance, tvImportantExplanationText,
                    tvMinimumTopUpMoneyText, tvTopUp);
        }
        // getResourceName turns the int ID into its full resource name in the form
        // package:type/entry. For example, if the divider lookup failed, id is still R.id.line and
        // the message ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
