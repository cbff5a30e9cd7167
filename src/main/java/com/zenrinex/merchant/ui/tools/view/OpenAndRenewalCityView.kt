/*
 * Declares a screen contract. Getters hand out the status widget, type, city id and payment
 * adapter. Setters push dates, names, tips, money strings and two show flags, and showSuperView
 * and paySucceed take no arguments.
 */
package com.zenrinex.merchant.ui.tools.view

import com.zenrinex.merchant.ui.tools.adapter.PaymentPatternOARAdapter
import com.zenrinex.merchant.widget.MultipleStatusView

interface OpenAndRenewalCityView {
    fun getMultipleStatusView(): MultipleStatusView

    fun getType(): String
    fun getCityId(): String

    fun setExpirationDate(expirationDate: String)

    fun setCityName(cityName: String)

    /**
     * Takes a nullable list, so an implementer has to handle null as well as an empty list.
     */
    fun setOpenOrRenewalTips(data: List<String>?)

    fun getPaymentPatternAdapter(): PaymentPatternOARAdapter

    fun setPayMoney(beforeRenewalMoney: String, changedMoney: String)

    fun setActualPayMoney(activityPayMoney: String)

    fun setIsShowAnnualFeeDialog(isShowAnnualFeeDialog: Boolean)

    fun setIsShowPaymentPattern(isShowPaymentPattern: Boolean)

    fun showSuperView()

    fun paySucceed()
}
