package com.zenrinex.merchant.ui.tools.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenrinex.merchant.ui.tools.adapter.IncomeDetailAdapter
import com.zenrinex.merchant.widget.MultipleStatusView

interface IncomeDetailsView {

    val swipeRefreshLayout: SwipeRefreshLayout

    val page: Int

    fun setPageSubtract()

    /**
     * 提现状态
     */
    val incomeType: String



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

    val multipleStatusView: MultipleStatusView

    val incomeDetailsAdapter: IncomeDetailAdapter

}
