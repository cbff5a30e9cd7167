/*
 * Declares a paged list screen that exposes its status widget, refresh layout, sign-info adapter,
 * page and current search text.
 */
package com.zenrinex.merchant.ui.tools.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zenrinex.merchant.ui.tools.adapter.SignInfoAdapter
import com.zenrinex.merchant.widget.MultipleStatusView

interface SignInfoView {
    fun getMultipleStatusView(): MultipleStatusView

    fun getSwipeRefreshLayout(): SwipeRefreshLayout

    fun getSignInfoAdapter(): SignInfoAdapter

    fun getPage(): Int

    fun setPageSubtract()

    /**
     * Returns the search text as a String alongside the page, separately from any list data.
     */
    fun getSearchText(): String
}
