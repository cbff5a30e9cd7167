package com.zenrinex.merchant.ui.tools.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenrinex.merchant.ui.tools.adapter.CommentInfoAdapter
import com.zenrinex.merchant.widget.MultipleStatusView

/**
 * A paged list. type and searchText are read per request alongside page.
 */
interface CommentInfoView {

    val swipeRefreshLayout: SwipeRefreshLayout

    val multipleStatusView: MultipleStatusView

    val page: Int

    val type: String

    fun setPageSubtract()

    val commentInfoAdapter: CommentInfoAdapter

    val searchText: String

}
