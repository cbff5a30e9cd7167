/*
 * Declares a paged list screen with both setPageSubtract and resetPage. It exposes the status
 * widget and layout as read-only properties, and receives a list of tip strings.
 */
package com.zenrinex.merchant.ui.tools.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zenrinex.merchant.ui.tools.adapter.DBZMassagistAdapter
import com.zenrinex.merchant.widget.MultipleStatusView

interface RealHighQualityMassagistView {
    val multipleStatusView: MultipleStatusView

    val swipeRefreshLayout: SwipeRefreshLayout

    fun getDBZMassagistAdapter(): DBZMassagistAdapter

    /**
     * A read-only Boolean flag that an implementer supplies alongside the adapter.
     */
    val isOpenDBZ: Boolean

    val page: Int

    fun setPageSubtract()

    fun resetPage()

    fun setDBZTipsData(dbzTips: List<String>)
}
