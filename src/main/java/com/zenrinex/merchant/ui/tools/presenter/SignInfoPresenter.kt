/*
 * Loads pages of sign info records, filtered by the view's search text, into the view's adapter.
 * getSignInfoList builds the request from the search text, the view's page and the shared page
 * size, then encrypts it. It picks one of four subscribe helpers by requestType. Every success
 * branch passes a non-null response to composeSignInfoData. That method uses the view's current
 * page and the server's page count to decide whether to replace the list, append to it, end
 * load-more or show the empty view.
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
import com.zenrinex.merchant.ui.tools.activity.SignInfoActivity
import com.zenrinex.merchant.ui.tools.bean.SignInfoBean
import com.zenrinex.merchant.utils.RecyclerViewAdapterUtils

class SignInfoPresenter : BasePresenter<SignInfoActivity>() {

    /**
     * requestType must be 1000, 2000, 3000 or 4000; any other value builds the observable but
     * attaches no subscriber, so no result is handled.
     */
    fun getSignInfoList(requestType: Int) {
        val map = mutableMapOf(
            "massage_name" to view.getSearchText(),
            "page" to view.getPage().toString(),
            "page_size" to NetworkConstant.PAGE_SIZE
        )

        val observable = model.getSignInfoList(map.encrypt(), view)

        // 1000: default request, 2000: status view, 3000: pull to refresh, 4000: load more
        when (requestType) {
            // Only this branch calls showContent itself, because no status view is handed to
            // subscribeDefault.
            1000 -> observable.subscribeDefault(activity, onSuccess = {
                if (it != null) {
                    view.getMultipleStatusView().showContent()
                    composeSignInfoData(it)
                }
            })

            2000 -> observable.subscribeMultipleStatusViewIntact(
                activity,
                view.getMultipleStatusView(),
                onSuccess = {
                    if (it != null) {
                        composeSignInfoData(it)
                    }
                }
            )

            3000 -> observable.subscribeSwipeRefreshLayoutRefresh(
                activity,
                view.getSwipeRefreshLayout(),
                onSuccess = {
                    if (it != null) {
                        composeSignInfoData(it)
                    }
                }
            )

            // Only load-more supplies its own failure handler, which shows the message and calls
            // view.setPageSubtract(); the other branches leave the page untouched on failure.
            4000 -> observable.subscribeLoadMore(
                activity,
                view.getSignInfoAdapter(),
                onSuccess = {
                    if (it != null) {
                        composeSignInfoData(it)
                    }
                },
                onFailed = { _: Int, message: String ->
                    showToast(message)
                    view.setPageSubtract()
                }
            )
        }
    }

    private fun composeSignInfoData(resp: SignInfoBean) {
        val lists = resp.lists
        val adapter = view.getSignInfoAdapter()
        val page = view.getPage()
        // A missing pager or page_count counts as a single page, so a full first page ends
        // load-more at once.
        val pages = resp.pager?.page_count?.toInt() ?: 1

        lists.let {
            if (!it.isNullOrEmpty()) {
                // Example: page 1 of 1 replaces the list and calls loadMoreEnd(true). Page 3 of 3
                // appends and calls loadMoreEnd() with its default argument. Page 2 of 3 only
                // appends and leaves load-more open.
                if (page == 1) {
                    adapter.setList(it)
                    if (page == pages) {
                        adapter.loadMoreModule.loadMoreEnd(true)
                    }
                } else {
                    adapter.addData(it)
                    if (page == pages) {
                        adapter.loadMoreModule.loadMoreEnd()
                    }
                }
            } else {
                // An empty first page clears the list and adds the empty view; an empty later page
                // only ends load-more.
                if (page == 1) {
                    adapter.setList(null)
                    RecyclerViewAdapterUtils.addEmptyView(context, adapter)
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }
            }
        }
    }
}
