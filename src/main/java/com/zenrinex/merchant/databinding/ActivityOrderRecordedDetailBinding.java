/*
 * Holds typed, final references to every view of the recorded-order detail page, so callers can
 * reach the order number, type, amounts, fees, receiving account and recording time without
 * repeated lookups. Either inflate overload loads activity_order_recorded_detail and ends in bind,
 * or a caller passes an already inflated root straight to bind. bind looks up each required id in
 * a fixed order and stops at the first one that is absent. It turns that id into a resource name
 * and throws a NullPointerException carrying it. The root is a MultipleStatusView, and the
 * multipleStatusView field points at that same root object.
 */
package com.zenrinex.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrinex.merchant.R;
import com.zenrinex.merchant.widget.MultipleStatusView;

/**
 * 订单已入账详情页
 */
public final class ActivityOrderRecordedDetailBinding implements ViewBinding {
    /**
     * Root returned by getRoot. bind casts the view it is given to MultipleStatusView, so a layout
     * whose top element is another type fails with ClassCastException instead of the missing-view
     * exception.
     */
    private final MultipleStatusView rootView;

    /**
     * Found by R.id.cl_merchant_proportion. This and every other public view field is final and
     * non-null once bind returns, because a null lookup leaves bind before the constructor is ever
     * called.
     */
    public final ConstraintLayout clMerchantProportion;

    public final View line1;

    public final View line2;

    public final View line3;

    public final View line4;

    public final View line5;

    public final View line6;

    public final View line7;

    public final View line8;

    /**
     * Same instance as rootView. bind fills it by casting the root instead of looking up an id, so
     * it cannot be reported as missing.
     */
    public final MultipleStatusView multipleStatusView;

    /**
     * 收款账号
     */
    public final AppCompatTextView tvCollectAccount;

    public final AppCompatTextView tvCollectAccountText;

    /**
     * 入账时间
     */
    public final AppCompatTextView tvEnterAccountTime;

    public final AppCompatTextView tvEnterAccountTimeText;

    public final AppCompatTextView tvMerchantOfficialReceipts;

    public final AppCompatTextView tvMerchantOfficialReceiptsText;

    public final AppCompatTextView tvMerchantProportion;

    public final AppCompatTextView tvMerchantProportionText;

    public final AppCompatTextView tvMerchantProportionTotalMoney;

    public final AppCompatTextView tvMerchantProportionTotalMoneyText;

    /**
     * 订单金额
     */
    public final AppCompatTextView tvOrderMoney;

    public final AppCompatTextView tvOrderMoneyText;

    /**
     * 订单编号
     */
    public final AppCompatTextView tvOrderNumber;

    public final AppCompatTextView tvOrderNumberText;

    /**
     * 支付手续费
     */
    public final AppCompatTextView tvPayProcedureFee;

    public final AppCompatTextView tvPayProcedureFeeText;

    /**
     * 订单类型
     */
    public final AppCompatTextView tvType;

    public final AppCompatTextView tvTypeText;

    /**
     * Private, so instances come only from bind, which has already checked every argument. The
     * constructor only stores the values it is given and does no lookups of its own.
     */
    private ActivityOrderRecordedDetailBinding(MultipleStatusView rootView,
            ConstraintLayout clMerchantProportion, View line1, View line2, View line3, View line4,
            View line5, View line6, View line7, View line8, MultipleStatusView multipleStatusView,
            AppCompatTextView tvCollectAccount, AppCompatTextView tvCollectAccountText,
            AppCompatTextView tvEnterAccountTime, AppCompatTextView tvEnterAccountTimeText,
            AppCompatTextView tvMerchantOfficialReceipts,
            AppCompatTextView tvMerchantOfficialReceiptsText,
            AppCompatTextView tvMerchantProportion, AppCompatTextView tvMerchantProportionText,
            AppCompatTextView tvMerchantProportionTotalMoney,
            AppCompatTextView tvMerchantProportionTotalMoneyText, AppCompatTextView tvOrderMoney,
            AppCompatTextView tvOrderMoneyText, AppCompatTextView tvOrderNumber,
            AppCompatTextView tvOrderNumberText, AppCompatTextView tvPayProcedureFee,
            AppCompatTextView tvPayProcedureFeeText, AppCompatTextView tvType,
            AppCompatTextView tvTypeText) {
        this.rootView = rootView;
        this.clMerchantProportion = clMerchantProportion;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.line6 = line6;
        this.line7 = line7;
        this.line8 = line8;
        this.multipleStatusView = multipleStatusView;
        this.tvCollectAccount = tvCollectAccount;
        this.tvCollectAccountText = tvCollectAccountText;
        this.tvEnterAccountTime = tvEnterAccountTime;
        this.tvEnterAccountTimeText = tvEnterAccountTimeText;
        this.tvMerchantOfficialReceipts = tvMerchantOfficialReceipts;
        this.tvMerchantOfficialReceiptsText = tvMerchantOfficialReceiptsText;
        this.tvMerchantProportion = tvMerchantProportion;
        this.tvMerchantProportionText = tvMerchantProportionText;
        this.tvMerchantProportionTotalMoney = tvMerchantProportionTotalMoney;
        this.tvMerchantProportionTotalMoneyText = tvMerchantProportionTotalMoneyText;
        this.tvOrderMoney = tvOrderMoney;
        this.tvOrderMoneyText = tvOrderMoneyText;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderNumberText = tvOrderNumberText;
        this.tvPayProcedureFee = tvPayProcedureFee;
        this.tvPayProcedureFeeText = tvPayProcedureFeeText;
        this.tvType = tvType;
        this.tvTypeText = tvTypeText;
    }

    /**
     * Narrows the ViewBinding return type to MultipleStatusView so callers get the concrete root
     * without a cast. It is the same object as multipleStatusView.
     */
    @Override
    public MultipleStatusView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach. The result stays detached until the caller adds
     * getRoot() to a hierarchy.
     */
    public static ActivityOrderRecordedDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls parent.addView
     * on it.
     */
    public static ActivityOrderRecordedDetailBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always passes false, so attaching happens only through the explicit addView below. A
        // non-null parent still supplies the layout params for the inflated root.
        View root = inflater.inflate(R.layout.activity_order_recorded_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view throws while the root is already attached
        // to parent.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds the layout's ids, including a root inflated elsewhere;
     * findViewById also matches the root itself. Lookups run in declaration order, and only the
     * first absent id is reported.
     */
    public static ActivityOrderRecordedDetailBinding bind(View rootView) {
        int id;
        // Labeled block. Every break leaves id holding the id whose lookup returned null, and the
        // code after the block turns it into the error message. Reaching the return inside the
        // block means every lookup succeeded.
        missingId: {
            id = R.id.cl_merchant_proportion;
            ConstraintLayout clMerchantProportion = rootView.findViewById(id);
            if (clMerchantProportion == null) {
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
            id = R.id.line3;
            View line3 = rootView.findViewById(id);
            if (line3 == null) {
                break missingId;
            }
            id = R.id.line4;
            View line4 = rootView.findViewById(id);
            if (line4 == null) {
                break missingId;
            }
            id = R.id.line5;
            View line5 = rootView.findViewById(id);
            if (line5 == null) {
                break missingId;
            }
            id = R.id.line6;
            View line6 = rootView.findViewById(id);
            if (line6 == null) {
                break missingId;
            }
            id = R.id.line7;
            View line7 = rootView.findViewById(id);
            if (line7 == null) {
                break missingId;
            }
            id = R.id.line8;
            View line8 = rootView.findViewById(id);
            if (line8 == null) {
                break missingId;
            }
            // No lookup here because the root itself is cast. A root of the wrong type is
            // therefore detected only after the nine lookups above have succeeded.
            MultipleStatusView multipleStatusView = (MultipleStatusView) rootView;

            id = R.id.tv_collect_account;
            AppCompatTextView tvCollectAccount = rootView.findViewById(id);
            if (tvCollectAccount == null) {
                break missingId;
            }
            id = R.id.tv_collect_account_text;
            AppCompatTextView tvCollectAccountText = rootView.findViewById(id);
            if (tvCollectAccountText == null) {
                break missingId;
            }
            id = R.id.tv_enter_account_time;
            AppCompatTextView tvEnterAccountTime = rootView.findViewById(id);
            if (tvEnterAccountTime == null) {
                break missingId;
            }
            id = R.id.tv_enter_account_time_text;
            AppCompatTextView tvEnterAccountTimeText = rootView.findViewById(id);
            if (tvEnterAccountTimeText == null) {
                break missingId;
            }
            id = R.id.tv_merchant_official_receipts;
            AppCompatTextView tvMerchantOfficialReceipts = rootView.findViewById(id);
            if (tvMerchantOfficialReceipts == null) {
                break missingId;
            }
            id = R.id.tv_merchant_official_receipts_text;
            AppCompatTextView tvMerchantOfficialReceiptsText = rootView.findViewById(id);
            if (tvMerchantOfficialReceiptsText == null) {
                break missingId;
            }
            id = R.id.tv_merchant_proportion;
            AppCompatTextView tvMerchantProportion = rootView.findViewById(id);
            if (tvMerchantProportion == null) {
                break missingId;
            }
            id = R.id.tv_merchant_proportion_text;
            AppCompatTextView tvMerchantProportionText = rootView.findViewById(id);
            if (tvMerchantProportionText == null) {
                break missingId;
            }
            id = R.id.tv_merchant_proportion_total_money;
            AppCompatTextView tvMerchantProportionTotalMoney = rootView.findViewById(id);
            if (tvMerchantProportionTotalMoney == null) {
                break missingId;
            }
            id = R.id.tv_merchant_proportion_total_money_text;
            AppCompatTextView tvMerchantProportionTotalMoneyText = rootView.findViewById(id);
            if (tvMerchantProportionTotalMoneyText == null) {
                break missingId;
            }
            id = R.id.tv_order_money;
            AppCompatTextView tvOrderMoney = rootView.findViewById(id);
            if (tvOrderMoney == null) {
                break missingId;
            }
            id = R.id.tv_order_money_text;
            AppCompatTextView tvOrderMoneyText = rootView.findViewById(id);
            if (tvOrderMoneyText == null) {
                break missingId;
            }
            id = R.id.tv_order_number;
            AppCompatTextView tvOrderNumber = rootView.findViewById(id);
            if (tvOrderNumber == null) {
                break missingId;
            }
            id = R.id.tv_order_number_text;
            AppCompatTextView tvOrderNumberText = rootView.findViewById(id);
            if (tvOrderNumberText == null) {
                break missingId;
            }
            id = R.id.tv_pay_procedure_fee;
            AppCompatTextView tvPayProcedureFee = rootView.findViewById(id);
            if (tvPayProcedureFee == null) {
                break missingId;
            }
            id = R.id.tv_pay_procedure_fee_text;
            AppCompatTextView tvPayProcedureFeeText = rootView.findViewById(id);
            if (tvPayProcedureFeeText == null) {
                break missingId;
            }
            id = R.id.tv_type;
            AppCompatTextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }
            id = R.id.tv_type_text;
            AppCompatTextView tvTypeText = rootView.findViewById(id);
            if (tvTypeText == null) {
                break missingId;
            }

            // rootView is cast again for the constructor's root parameter, so the root and
            // multipleStatusView arguments are one object.
            return new ActivityOrderRecordedDetailBinding((MultipleStatusView) rootView, clMerchantProportion,
                    line1, line2, line3, line4, line5, line6,
                    line7, line8, multipleStatusView, tvCollectAccount,
                    tvCollectAccountText, tvEnterAccountTime, tvEnterAccountTimeText,
                    tvMerchantOfficialReceipts, tvMerchantOfficialReceiptsText, tvMerchantProportion,
                    tvMerchantProportionText, tvMerchantProportionTotalMoney, tvMerchantProportionTotalMoneyText,
                    tvOrderMoney, tvOrderMoneyText, tvOrderNumber,
                    tvOrderNumberText, tvPayProcedureFee, tvPayProcedureFeeText,
                    tvType, tvTypeText);
        }
        // Resolves the numeric id to a name of the form package:id/entry. For example, if line3
        // was the first absent view, id is R.id.line3 and the name ends in id/line3.
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name is appended to the message, so the exception says which layout element
        // could not be found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
