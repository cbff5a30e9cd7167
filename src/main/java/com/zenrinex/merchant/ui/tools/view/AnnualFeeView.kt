/*
 * Declares the annual fee screen: the fee, expiry date and amount to pay are set as text, a
 * payment method dialog is built from PaymentListBean entries, and paySucceed reports completion.
 */
package com.zenrinex.merchant.ui.tools.view

import com.zenrinex.merchant.ui.tools.bean.PaymentListBean
import com.zenrinex.merchant.widget.MultipleStatusView

interface AnnualFeeView  {

    fun setAnnualFee(annualFee: String)

    fun setAnnualFeeExpirationDate(expirationDate: String)

    fun setActualPayMoney(money: String)

    fun setAnnualFeeOperation(isPayAnnualFee: Boolean, isRenewalAnnualFee: Boolean)

    fun getMultipleStatusView(): MultipleStatusView

    fun initSelectPaymentPatternDialog(paymentMethodsList: List<PaymentListBean>)

    fun paySucceed()

}
