/*
 * Declares a detail screen that reads an id and receives the order's fields one setter at a time,
 * every value as a String.
 */
package com.zenrinex.merchant.ui.tools.view

import com.zenrinex.merchant.widget.MultipleStatusView

interface OrderRecordedDetailView {
    fun getMultipleStatusView(): MultipleStatusView

    val id: String

    fun setType(type: String)

    fun setOrderNumber(orderNumber: String)

    fun setOrderMoney(orderMoney: String)

    fun setMerchantOfficialReceipts(merchantOfficialReceipts: String)

    fun setCollectAccount(collectAccount: String)

    fun setEnterAccountTime(enterAccountTime: String)

    fun setPayProcedureFee(payProcedureFee: String)

    /**
     * Pairs a Boolean with the proportion text, so one call can pass both the show flag and the
     * value for this field.
     */
    fun setMerchantProportion(isShow: Boolean, merchantProportion: String)

    fun setMerchantProportionTotalMoney(merchantProportionTotalMoney: String)
}
