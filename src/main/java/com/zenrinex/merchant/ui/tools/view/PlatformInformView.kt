/*
 * Declares a paged list screen that exposes its status widget, refresh layout, page number and
 * notice adapter, with setPageSubtract as the page-changing call.
 */
package com.zenrinex.merchant.ui.tools.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zenrinex.merchant.ui.tools.adapter.PlatformInformAdapter
import com.zenrinex.merchant.widget.MultipleStatusView

interface PlatformInformView {
    fun getMultipleStatusView(): MultipleStatusView

    fun getSwipeRefreshLayout(): SwipeRefreshLayout

    fun getPage(): Int

    fun getPlatformInformAdapter(): PlatformInformAdapter

    fun setPageSubtract()
}
