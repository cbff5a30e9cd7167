/*
 * Declares a paged list screen that exposes its filter inputs (account type, start and end time,
 * order number) and page number, together with the adapter and refresh layout.
 */
package com.zenrinex.merchant.ui.tools.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zenrinex.merchant.ui.tools.adapter.OrderRecordedAdapter
import com.zenrinex.merchant.widget.MultipleStatusView

interface OrderRecordedView {
    fun getMultipleStatusView(): MultipleStatusView

    fun getSwipeRefreshLayout(): SwipeRefreshLayout

    fun getProceedsAccountType(): String

    fun getStartTime(): String

    fun getEndTime(): String

    fun getOrderNumber(): String

    /**
     * Returns the page as a plain Int, while setPageSubtract is the only page-changing method
     * declared here.
     */
    fun getPage(): Int

    fun getSeparateAccountingDetailsAdapter(): OrderRecordedAdapter

    fun setPageSubtract()
}
