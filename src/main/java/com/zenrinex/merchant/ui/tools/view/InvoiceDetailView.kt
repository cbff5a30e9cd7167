package com.zenrinex.merchant.ui.tools.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenrinex.merchant.ui.tools.adapter.InvoiceDetailAdapter
import com.zenrinex.merchant.widget.MultipleStatusView

/**
 * A paged list with no filters; only page and its rollback are exposed.
 */
interface InvoiceDetailView {

    val multipleStatusView: MultipleStatusView

    val swipeRefreshLayout: SwipeRefreshLayout

    val invoiceDetailAdapter: InvoiceDetailAdapter

    val page: Int

    fun setPageSubtract()

}
