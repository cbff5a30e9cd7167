/*
 * Declares the guarantee money payment screen. Minimum and remaining amounts, balance, amount to
 * pay and input amount are set as text, and the input is read back. A nullable payment method list
 * builds the payment dialog.
 */
package com.zenrinex.merchant.ui.tools.view

import com.zenrinex.merchant.ui.tools.bean.PaymentListBean
import com.zenrinex.merchant.widget.MultipleStatusView

interface GuaranteeMoneyView {

    fun setMinimumMoney(minimumMoney: String, residueGuaranteeMoney: String)

    fun setAccountBalance(balance: String)

    fun setActualPayMoney(actualPayMoney: String)

    fun setInputMoney(money: String)

    fun setGuaranteeMoneyTips(guaranteeMoneyTips: List<String>?)

    fun getInputMoney(): String

    fun getMultipleStatusView(): MultipleStatusView

    fun initSelectPaymentPatternDialog(paymentMethodsList: List<PaymentListBean>?)

    fun paySucceed()

}
