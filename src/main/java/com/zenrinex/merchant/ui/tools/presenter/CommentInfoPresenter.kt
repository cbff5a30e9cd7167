/*
 * Loads the paged comment list for CommentInfoFragment and fills its adapter. getCommentInfoList
 * builds the query from the view's type, search text and page, then hands the request to the
 * subscribe helper selected by requestType. Each success passes the result to
 * composeCommentInfoData. That method reads the view's current page to choose between replacing
 * and appending rows, and ends load-more on the last page. The page counter belongs to the view
 * and is stepped back when a load-more request fails.
 */
package com.zenrinex.merchant.ui.tools.presenter

import com.zenrinex.merchant.app.NetworkConstant
import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeDefault
import com.zenrinex.merchant.network.subscribe.subscribeLoadMore
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewIntact
import com.zenrinex.merchant.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.zenrinex.merchant.ui.tools.bean.CommentInfoBean
import com.zenrinex.merchant.ui.tools.fragment.CommentInfoFragment
import com.zenrinex.merchant.utils.RecyclerViewAdapterUtils

class CommentInfoPresenter : BasePresenter<CommentInfoFragment>() {

    fun getCommentInfoList(requestType: Int) {
        val paramsMap = mutableMapOf<String, String>()
        paramsMap["nav_type"] = view.getType()
        paramsMap["massage_name"] = view.getSearchText()
        paramsMap["page"] = view.getPage().toString()
        // Page size comes from NetworkConstant.PAGE_SIZE, unlike the fixed 15 used for the city
        // list.
        paramsMap["page_size"] = NetworkConstant.PAGE_SIZE
        val request = model.getCommentInfoList(paramsMap.encrypt(), view)
        // 1000, 2000, 3000 and 4000 route to subscribeDefault, the multiple-status view, the
        // swipe-refresh layout and the adapter's load-more in that order; other values get no
        // subscriber.
        when (requestType) {
            1000 -> {
                request.subscribeDefault(
                    activity,
                    {
                        it?.let {
                            // Only this path switches the multiple-status view to content itself;
                            // the 2000 path hands that view to subscribeMultipleStatusViewIntact
                            // instead.
                            view.getMultipleStatusView().showContent()
                            composeCommentInfoData(it)
                        }
                    }
                )
            }
            2000 -> {
                request.subscribeMultipleStatusViewIntact(
                    activity,
                    multipleStatusView = view.getMultipleStatusView(),
                    onSuccess = {
                        it?.let {
                            composeCommentInfoData(it)
                        }
                    }
                )
            }
            3000 -> {
                request.subscribeSwipeRefreshLayoutRefresh(
                    activity,
                    swipeRefreshLayout = view.getSwipeRefreshLayout(),
                    onSuccess = {
                        it?.let {
                            composeCommentInfoData(it)
                        }
                    },
                )
            }
            4000 -> {
                request.subscribeLoadMore(
                    activity,
                    adapter = view.getCommentInfoAdapter(),
                    {
                        it?.let {
                            composeCommentInfoData(it)
                        }
                    },
                    { _, msg ->
                        msg.showToast()
                        // On load-more failure, the message is toasted and the view's page is
                        // stepped back, so the failed page is not counted as loaded.
                        view.setPageSubtract()
                    }
                )
            }
        }
    }

    private fun composeCommentInfoData(result: CommentInfoBean) {
        val commentInfoList = result.lists
        val adapter = view.getCommentInfoAdapter()
        val page = view.getPage()
        // Missing pager data means one page. With page_count "2", page 2 appends its rows and ends
        // load-more; page 1 with no pager ends load-more at once with true.
        val totalPage = result.pager?.page_count?.toInt() ?: 1
        if (!commentInfoList.isNullOrEmpty()) {
            if (page == 1) {
                adapter.setList(commentInfoList)
                if (page == totalPage) {
                    adapter.loadMoreModule.loadMoreEnd(true)
                }
            } else {
                adapter.addData(commentInfoList)
                if (page == totalPage) {
                    adapter.loadMoreModule.loadMoreEnd()
                }
            }
        } else {
            if (page == 1) {
                // An empty first page clears the rows and shows the default empty view whatever
                // the search text, unlike the city list's search-specific message.
                adapter.setList(null)
                RecyclerViewAdapterUtils.addEmptyView(context, adapter)
            } else {
                // An empty later page only ends load-more and leaves the rows already loaded.
                adapter.loadMoreModule.loadMoreEnd()
            }
        }
    }
}
