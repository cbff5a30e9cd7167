/*
 * Declares a single-city screen for an exclusive agency. The presenter sets the city name, opening
 * fee, status and button text, and configures the annual fee dialog with a paid flag and tip text.
 */
package com.zenrinex.merchant.ui.tools.view

import androidx.appcompat.widget.LinearLayoutCompat
import com.zenrinex.merchant.widget.MultipleStatusView

interface ExclusiveAgencyCityManageView {

    fun getCityView(): LinearLayoutCompat

    fun setCityName(cityName: String)

    fun setOpenAnnualFee(annualFee: String)

    fun setOpenStatus(openStatus: String)

    fun setOperationButton(operationButton: String)

    fun setAnnualFeeDialog(isPaymentAnnualFee:Boolean, tipsContent:String)

    fun getMultipleStatusView(): MultipleStatusView
}
