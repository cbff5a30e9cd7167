package com.zenrinex.merchant.ui.tools.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenrinex.merchant.ui.tools.adapter.BatchOpenAndRenewalCityAdapter
import com.zenrinex.merchant.widget.MultipleStatusView

interface BatchOpenAndRenewalCityView  {

    val multipleStatusView: MultipleStatusView

    val swipeRefreshLayout: SwipeRefreshLayout

    /**
     * 批量开通类型
     */
    val type: String

    val page: Int

    /**
     * This rolls page back by one, keeping page in step with the data actually loaded.
     */
    fun setPageSubtract()

    /**
     * 重置城市选择状态
     */
    fun resetSelectedCity()

    val batchOpenAndRenewalCityAdapter: BatchOpenAndRenewalCityAdapter
}
