/*
 * Loads refund orders for the fragment's selected status, page by page, into its adapter.
 * getOrderRefundList encrypts the status, current page and shared page size, then attaches a
 * subscriber chosen by request type. All success paths end in composeOrderRefundData, which
 * replaces or appends rows depending on the view's page and ends load-more on the last page. A
 * failed load-more shows a toast and steps the view's page counter back.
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
import com.zenrinex.merchant.ui.tools.bean.RefundManagementBean
import com.zenrinex.merchant.ui.tools.fragment.RefundManagementFragment
import com.zenrinex.merchant.utils.RecyclerViewAdapterUtils

class RefundManagementPresenter: BasePresenter<RefundManagementFragment>() {

    /**
     * 获取退款订单
     */
    fun getOrderRefundList(requestType: Int) {
        // status_refund comes from view.getType(), so each fragment instance lists a different
        // refund status; page_size is the app-wide constant, not a literal.
        val params = mutableMapOf(
            "status_refund" to view.getType(),
            "page" to view.getPage().toString(),
            "page_size" to NetworkConstant.PAGE_SIZE
        )
        val response = model.getOrderRefundList(params.encrypt(), view)
        // 1000 普通请求，2000 首次加载，3000 下拉刷新，4000 加载更多
        when (requestType) {
            1000 -> {
                response.subscribeDefault(activity, onSuccess = {
                    if (it != null) {
                        // This path is given no status view, so the content state is shown here
                        // before rows are set.
                        view.getMultipleStatusView().showContent()
                        composeOrderRefundData(it)
                    }
                })
            }

            // No subscriber is attached for any request type other than these four.
            2000 -> {
                response.subscribeMultipleStatusViewIntact(activity, multipleStatusView = view.getMultipleStatusView(), onSuccess = {
                    it?.let { composeOrderRefundData(it) }
                })
            }

            3000 -> {
                response.subscribeSwipeRefreshLayoutRefresh(activity, swipeRefreshLayout = view.getSwipeRefreshLayout(), onSuccess = {
                    it?.let { composeOrderRefundData(it) } })
            }

            4000 -> {
                response.subscribeLoadMore(activity, adapter = view.getRefundManagementAdapter(), onSuccess = {
                    it?.let { composeOrderRefundData(it) }
                }, onFailed = { _, message ->
                    message.showToast()
                    view.setPageSubtract()
                })
            }
        }
    }

    /**
     * A missing pager counts as one page. For example, page 2 of 2 with rows appends them and
     * calls loadMoreEnd(); page 1 of 1 replaces the list and calls loadMoreEnd(true).
     */
    private fun composeOrderRefundData(value: RefundManagementBean) {
        val page = view.getPage()
        val result = value.lists
        val pageCount = value.pager?.page_count?.toInt() ?: 1
        val adapter = view.getRefundManagementAdapter()
        if (!result.isNullOrEmpty()) {
            if (page == 1) {
                adapter.setList(result)
                if (page == pageCount) {
                    adapter.loadMoreModule.loadMoreEnd(true)
                }
            } else {
                adapter.addData(result)
                if (page == pageCount) {
                    adapter.loadMoreModule.loadMoreEnd()
                }
            }
        } else {
            // An empty first page clears the list and adds the default empty view; an empty later
            // page only ends load-more.
            if (page == 1) {
                adapter.setList(null)
                RecyclerViewAdapterUtils.addEmptyView(context, adapter)
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
        }
    }
}
