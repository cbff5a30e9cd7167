package com.zenrinex.merchant.ui.tools.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zenrinex.merchant.ui.tools.adapter.DBZMassagistAdapter
import com.zenrinex.merchant.widget.MultipleStatusView

interface RealHighQualityMassagistView {
    fun getMultipleStatusView(): MultipleStatusView

    fun getSwipeRefreshLayout(): SwipeRefreshLayout

    fun getDBZMassagistAdapter(): DBZMassagistAdapter

    fun isOpenDBZ(): Boolean

    fun getPage(): Int

    fun setPageSubtract()

    /**
     * This screen has resetPage as well as setPageSubtract, unlike most paged views here.
     */
    fun resetPage()

    fun setDBZTipsData(dbzTips: List<String>)
}
