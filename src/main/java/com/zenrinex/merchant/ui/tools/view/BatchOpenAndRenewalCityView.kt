/*
 * Declares a paged, pull-to-refresh city list for batch opening or renewal. The presenter reads
 * the page and type, can step the page back, and can reset the city selection.
 */
package com.zenrinex.merchant.ui.tools.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenrinex.merchant.ui.tools.adapter.BatchOpenAndRenewalCityAdapter
import com.zenrinex.merchant.widget.MultipleStatusView

interface BatchOpenAndRenewalCityView  {

    fun getMultipleStatusView(): MultipleStatusView

    fun getSwipeRefreshLayout(): SwipeRefreshLayout

    /**
     * 批量开通类型
     */
    fun getType(): String

    fun getPage(): Int

    fun setPageSubtract()

    /**
     * 重置城市选择状态
     */
    fun resetSelectedCity()

    fun getBatchOpenAndRenewalCityAdapter(): BatchOpenAndRenewalCityAdapter
}
