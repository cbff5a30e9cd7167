/*
 * Declares a paged disbursement detail list filtered by start date, end date and order number, all
 * supplied as strings, with its adapter, swipe-refresh layout and status view.
 */
package com.zenrinex.merchant.ui.tools.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenrinex.merchant.ui.tools.adapter.DisbursementDetailAdapter
import com.zenrinex.merchant.widget.MultipleStatusView

interface DisbursementDetailView {

    fun getMultipleStatusView(): MultipleStatusView

    fun getSwipeRefreshLayout(): SwipeRefreshLayout

    fun getPage(): Int

    fun setPageSubtract()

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

    fun getDisbursementDetailsAdapter(): DisbursementDetailAdapter

}
