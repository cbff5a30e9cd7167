/*
 * Declares a paged income detail list filtered by income type, date range and order number, with
 * its adapter, swipe-refresh layout and status view.
 */
package com.zenrinex.merchant.ui.tools.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenrinex.merchant.ui.tools.adapter.IncomeDetailAdapter
import com.zenrinex.merchant.widget.MultipleStatusView

interface IncomeDetailsView {

    fun getSwipeRefreshLayout(): SwipeRefreshLayout

    fun getPage(): Int

    fun setPageSubtract()

    /**
     * 提现状态
     */
    fun getIncomeType(): String



    /**
     * 开始时间
     */
    fun getStartDate(): String

    /**
     * 结束时间
     */
    fun getEndDate(): String

    /**
     * 订单号
     */
    fun getOrderNumber(): String

    fun getMultipleStatusView(): MultipleStatusView

    fun getIncomeDetailsAdapter(): IncomeDetailAdapter

}
