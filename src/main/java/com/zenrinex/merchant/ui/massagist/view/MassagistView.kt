/*
 * Contract for the massagist list screen. The presenter reads the name, phone, name type, city and
 * page values and drives the adapter, swipe refresh and status view. It also fills two popups with
 * the entered cities and the real-name counts.
 */
package com.zenrinex.merchant.ui.massagist.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenrinex.merchant.ui.massagist.adapter.MassagistAdapter
import com.zenrinex.merchant.ui.massagist.bean.MerchantEnterCityBean
import com.zenrinex.merchant.widget.MultipleStatusView

interface MassagistView {

    fun getMassagistName(): String

    fun getMassagistPhone(): String

    fun getNameType(): String

    fun getCityId(): String

    fun setPageSubtract()

    fun getPage(): Int

    fun getMassagistAdapter(): MassagistAdapter

    fun getSwipeRefreshLayout(): SwipeRefreshLayout

    fun getMultipleStatusView(): MultipleStatusView

    fun initEnterCityPopupWindow(cityList: MutableList<MerchantEnterCityBean.ListBean>)

    fun initRealNamePopupWindow(realNameCountText: String, notRealNameCountText: String)

}
