/*
 * Declares a paged city change screen with two status views: an inner one, and a super one shown
 * through showSuperView.
 */
package com.zenrinex.merchant.ui.tools.view

import com.zenrinex.merchant.ui.tools.adapter.CanChangeCityAdapter
import com.zenrinex.merchant.widget.MultipleStatusView

interface ChangeCityView {

    fun setCurrentCity(currentCity: String)

    fun setOpenAnnualFee(openAnnualFee: String)

    fun setIsShowAnnualFeeDialog(showAnnualFeeDialog: Boolean)

    /**
     * The tips list is nullable, unlike the arguments of the other setters.
     */
    fun setChangeCityTips(changeCityTips: List<String>?)

    fun getMultipleStatusView(): MultipleStatusView

    fun getSuperMultipleStatusView(): MultipleStatusView

    fun showSuperView()

    fun getCanChangeCityAdapter(): CanChangeCityAdapter

    fun getCityId(): String

    fun setPageSubtract()

    fun getPage(): Int
}
