/*
 * Declares a paged list screen that exposes its status widget, refresh layout, page, refund
 * adapter and a type string used alongside them.
 */
package com.zenrinex.merchant.ui.tools.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zenrinex.merchant.ui.tools.adapter.RefundManagementAdapter
import com.zenrinex.merchant.widget.MultipleStatusView

interface RefundManagementView {
    fun getMultipleStatusView(): MultipleStatusView

    fun getSwipeRefreshLayout(): SwipeRefreshLayout

    fun getPage(): Int

    fun setPageSubtract()

    fun getRefundManagementAdapter(): RefundManagementAdapter

    /**
     * The only non-paging input declared here, returned as a plain String.
     */
    fun getType(): String
}
