/*
 * Declares a paged, pull-to-refresh invoice detail list with no filters, exposing its adapter and
 * status view.
 */
package com.zenrinex.merchant.ui.tools.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenrinex.merchant.ui.tools.adapter.InvoiceDetailAdapter
import com.zenrinex.merchant.widget.MultipleStatusView

interface InvoiceDetailView {

    fun getMultipleStatusView(): MultipleStatusView

    fun getSwipeRefreshLayout(): SwipeRefreshLayout

    fun getInvoiceDetailAdapter(): InvoiceDetailAdapter

    fun getPage(): Int

    fun setPageSubtract()

}
