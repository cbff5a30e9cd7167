/*
 * Declares a paged list screen that exposes its status widget, complaint adapter, swipe-refresh
 * layout and page, and offers setPageSubtract.
 */
package com.zenrinex.merchant.ui.tools.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zenrinex.merchant.ui.tools.adapter.OrderComplaintAdapter
import com.zenrinex.merchant.widget.MultipleStatusView

interface OrderComplaintView {
    fun getMultipleStatusView(): MultipleStatusView

    fun getOrderComplaintAdapter(): OrderComplaintAdapter

    fun getSwipeRefreshLayout(): SwipeRefreshLayout

    /**
     * page is a read-only property, so setPageSubtract is the only page-changing call declared
     * here.
     */
    val page: Int

    fun setPageSubtract()
}
