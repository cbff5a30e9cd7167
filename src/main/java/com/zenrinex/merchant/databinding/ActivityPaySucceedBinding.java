/*
 * Gives the payment-success page its confirm button, title icon, title text and paid-amount text
 * as final fields over a ConstraintLayout root. The inflate overloads load activity_pay_succeed,
 * add it to a parent only when asked, and pass it to bind. bind finds the four ids in order and
 * throws a NullPointerException naming the first absent one. A returned binding therefore always
 * has all four views.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;

public final class ActivityPaySucceedBinding implements ViewBinding {
    /**
     * Exposed through getRoot. It is the only view not found by id; it comes from casting the view
     * handed to bind.
     */
    private final ConstraintLayout rootView;

    public final AppCompatButton btnConfirm;

    public final AppCompatImageView ivTitleIcon;

    /**
     * 支付金额
     */
    public final AppCompatTextView tvPayMoney;

    public final AppCompatTextView tvTitle;

    private ActivityPaySucceedBinding(ConstraintLayout rootView, AppCompatButton btnConfirm,
            AppCompatImageView ivTitleIcon, AppCompatTextView tvPayMoney,
            AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.ivTitleIcon = ivTitleIcon;
        this.tvPayMoney = tvPayMoney;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityPaySucceedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself. When attachToParent is true, the root is added with
     * parent.addView, which requires a non-null parent.
     */
    public static ActivityPaySucceedBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pay_succeed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup assigns id before calling findViewById, so on a null result the break leaves the
     * failing id in place. For example, with tv_pay_money absent, id is R.id.tv_pay_money and
     * tv_title is never searched.
     */
    public static ActivityPaySucceedBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btn_confirm;
            AppCompatButton btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }
            id = R.id.iv_title_icon;
            AppCompatImageView ivTitleIcon = rootView.findViewById(id);
            if (ivTitleIcon == null) {
                break missingId;
            }
            id = R.id.tv_pay_money;
            AppCompatTextView tvPayMoney = rootView.findViewById(id);
            if (tvPayMoney == null) {
                break missingId;
            }
            id = R.id.tv_title;
            AppCompatTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
            return new ActivityPaySucceedBinding((ConstraintLayout) rootView, btnConfirm,
                    ivTitleIcon, tvPayMoney, tvTitle);
        }
        // Turns the failing id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
