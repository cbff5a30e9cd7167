/*
 * Declares a paged comment list filtered by type and search text, exposing its adapter,
 * swipe-refresh layout and status view to the presenter.
 */
package com.zenrinex.merchant.ui.tools.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenrinex.merchant.ui.tools.adapter.CommentInfoAdapter
import com.zenrinex.merchant.widget.MultipleStatusView

interface CommentInfoView {

    fun getSwipeRefreshLayout(): SwipeRefreshLayout

    fun getMultipleStatusView(): MultipleStatusView

    fun getPage(): Int

    fun getType(): String

    fun setPageSubtract()

    fun getCommentInfoAdapter(): CommentInfoAdapter

    fun getSearchText(): String

}
