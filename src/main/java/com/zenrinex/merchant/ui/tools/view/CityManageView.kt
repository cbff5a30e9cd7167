/*
 * Declares a searchable, paged city management list whose status summary arrives as one
 * CityStatusBean, with the swipe-refresh layout and status view the presenter drives.
 */
package com.zenrinex.merchant.ui.tools.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenrinex.merchant.ui.tools.adapter.CityManageAdapter
import com.zenrinex.merchant.ui.tools.bean.CityStatusBean
import com.zenrinex.merchant.widget.MultipleStatusView

interface CityManageView {

    fun setCityStatusData(bean: CityStatusBean)

    fun getCityManageAdapter(): CityManageAdapter

    fun getSwipeRefreshLayout(): SwipeRefreshLayout

    fun getMultipleStatusView(): MultipleStatusView

    fun getPage(): Int

    fun getSearchText(): String

    fun setPageSubtract()

}
