/*
 * Loads one page of order records from the model and shows it in the view's list adapter.
 * getSeparateAccountingDetailsData builds filter and paging parameters from the view, encrypts
 * them, and subscribes to the model's result with a handler matched to the caller's loading style.
 * Each success hands the bean to composeSeparateAccountingDetailsData, which reads the view's
 * current page to decide whether to replace or append rows and when to stop load-more.
 */
package com.zenrinex.merchant.ui.tools.presenter

import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeDefault
import com.zenrinex.merchant.network.subscribe.subscribeLoadMore
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewIntact
import com.zenrinex.merchant.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.zenrinex.merchant.ui.tools.activity.OrderRecordedActivity
import com.zenrinex.merchant.ui.tools.bean.OrderRecordedBean
import com.zenrinex.merchant.utils.RecyclerViewAdapterUtils

class OrderRecordedPresenter : BasePresenter<OrderRecordedActivity>() {

    /**
     * requestType picks the subscription: 1000 is a plain subscribe, 2000 is driven by the
     * multiple-status view, 3000 by swipe-to-refresh, and 4000 by the adapter's load-more. Any
     * other value subscribes nothing, and the page size is fixed at 20 here.
     */
    fun getSeparateAccountingDetailsData(requestType: Int) {
        val data = mutableMapOf(
            "pay_type" to view.getProceedsAccountType(),
            "start_time" to view.getStartTime(),
            "end_time" to view.getEndTime(),
            "order_sn" to view.getOrderNumber(),
            "page" to view.getPage().toString(),
            "page_size" to 20.toString()
        )

        val result = model.getOrderRecordedData(data.encrypt(), view)
        when (requestType) {
            1000 -> result.subscribeDefault(activity, {
                it?.also { bean ->
                    composeSeparateAccountingDetailsData(bean)
                }
            })
            2000 -> result.subscribeMultipleStatusViewIntact(
                activity,
                view.getMultipleStatusView(),
                onSuccess = {
                    it?.also { bean ->
                        composeSeparateAccountingDetailsData(bean)
                    }
                }
            )
            3000 -> result.subscribeSwipeRefreshLayoutRefresh(
                activity,
                view.getSwipeRefreshLayout(),
                onSuccess = {
                    it?.also { bean ->
                        composeSeparateAccountingDetailsData(bean)
                    }
                }
            )
            4000 -> result.subscribeLoadMore(
                activity,
                view.getSeparateAccountingDetailsAdapter(),
                onSuccess = {
                    it?.also { bean ->
                        composeSeparateAccountingDetailsData(bean)
                    }
                },
                onFailed = { _, msg ->
                    showToast(msg)
                    view.setPageSubtract()
                }
            )
        }
    }

    private fun composeSeparateAccountingDetailsData(bean: OrderRecordedBean) {
        val data = bean.lists

        val adapter = view.getSeparateAccountingDetailsAdapter()

        val nextPage = view.getPage()

        // Without a pager the result counts as a single page. For example, with page_count 3, page
        // 1 replaces the list, pages 2 and 3 append, and page 3 ends load-more.
        val maxPage = if (bean.pager != null) bean.pager.page_count.toInt() else 1

        if (!data.isNullOrEmpty()) {
            if (nextPage == 1) {
                adapter.setList(data)
                if (nextPage == maxPage) {
                    // When the first page is also the last, true is passed so the load-more footer
                    // is hidden rather than left showing an end state.
                    adapter.loadMoreModule.loadMoreEnd(true)
                }
            } else {
                adapter.addData(data)
                if (nextPage == maxPage) {
                    adapter.loadMoreModule.loadMoreEnd()
                }
            }
        } else {
            // An empty first page clears the list and shows the empty view, while an empty later
            // page only ends load-more. The page checks use equality with maxPage, so the end is
            // signalled only on the exact last page or on an empty page.
            if (nextPage == 1) {
                adapter.setList(null)
                RecyclerViewAdapterUtils.addEmptyView(context, adapter)
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

}
