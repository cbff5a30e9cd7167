/*
 * Declares a paged list screen exposing its widgets and adapter as read-only properties, plus
 * getPage, setPageSubtract and an addSucceed callback.
 */
package com.zenrinex.merchant.ui.tools.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zenrinex.merchant.ui.tools.adapter.UserBlacklistAdapter
import com.zenrinex.merchant.widget.MultipleStatusView

interface UserBlacklistView {
    val multipleStatusView: MultipleStatusView

    val swipeRefreshLayout: SwipeRefreshLayout

    val userBlacklistAdapter: UserBlacklistAdapter

    fun getPage(): Int

    /**
     * Takes no arguments and returns nothing, so an implementer has no result to read.
     */
    fun addSucceed()

    fun setPageSubtract()
}
