package com.zenrinex.merchant.ui.tools.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenrinex.merchant.ui.tools.adapter.DisbursementDetailAdapter
import com.zenrinex.merchant.widget.MultipleStatusView

interface DisbursementDetailView {

    val multipleStatusView: MultipleStatusView

    val swipeRefreshLayout: SwipeRefreshLayout

    val page: Int

    fun setPageSubtract()

    /**
     * 开始时间
     */
    val startDate: String

    /**
     * 结束时间
     */
    val endDate: String

    /**
     * 订单号
     */
    val orderNumber: String

    val disbursementDetailsAdapter: DisbursementDetailAdapter

}
