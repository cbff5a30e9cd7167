/*
 * Fetches one page of disbursement records and shows them in the view's list, with first-load,
 * refresh and load-more paths. The query is built from the view's start and end dates, order
 * number and current page, then encrypted. requestType chooses which subscribe helper watches the
 * request, which sets the status, refresh or load-more UI. Every success path hands the data to
 * composeDisbursementDetailsData, which fills or appends to the adapter and ends load-more by
 * comparing the view's page with the server's page count. A failed load-more calls the view's
 * setPageSubtract.
 */
package com.zenrinex.merchant.ui.tools.presenter

import com.zenrinex.merchant.R
import com.zenrinex.merchant.app.NetworkConstant
import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeLoadMore
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewFirst
import com.zenrinex.merchant.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.zenrinex.merchant.ui.tools.activity.DisbursementDetailActivity
import com.zenrinex.merchant.ui.tools.bean.DisbursementDetailBean
import com.zenrinex.merchant.utils.RecyclerViewAdapterUtils

class DisbursementDetailPresenter : BasePresenter<DisbursementDetailActivity>() {

    /**
     * Withdrawal details data
     * @param requestType 2000 first load, 3000 refresh, 4000 load more
     */
    fun getDisbursementDetailData(requestType: Int) {
        val params = encrypt(
            mutableMapOf(
                "start_time" to view.getStartDate(),
                "end_time" to view.getEndDate(),
                "order_sn" to view.getOrderNumber(),
                "page" to view.getPage().toString(),
                "page_size" to NetworkConstant.PAGE_SIZE,
            )
        )
        val flowable = model.getDisbursementDetailsData(params, view)
        // Any requestType other than the three handled values attaches no subscriber, so no result
        // or error is ever handled.
        when (requestType) {
            2000 -> {
                flowable.subscribeMultipleStatusViewFirst(activity, view.getMultipleStatusView(),
                    onSuccess = {
                        it?.let { composeDisbursementDetailsData(it) }
                    },
                )
            }

            3000 -> {
                flowable.subscribeSwipeRefreshLayoutRefresh(activity, view.getSwipeRefreshLayout(),
                    onSuccess = {
                        it?.let { composeDisbursementDetailsData(it) }
                    },
                )
            }

            4000 -> {
                // Only this branch passes onFailed: it shows the message as a toast and calls
                // setPageSubtract on the view.
                flowable.subscribeLoadMore(activity, view.getDisbursementDetailsAdapter(),
                    onSuccess = {
                        it?.let { composeDisbursementDetailsData(it) }
                    },
                    onFailed = { _, msg ->
                        showToast(msg)
                        view.setPageSubtract()
                    })
            }
        }
    }

    /**
     * Process withdrawal details data
     * @param data DisbursementDetailBean
     */
    private fun composeDisbursementDetailsData(data: DisbursementDetailBean) {
        val disbursementDetailsList = data.lists
        val disbursementDetailsAdapter = view.getDisbursementDetailsAdapter()
        val page = view.getPage()
        // A missing pager or page_count counts as 1 page, so a first page with data then ends
        // load-more with the end view hidden.
        val pageCount = data.pager?.page_count?.toInt() ?: 1
        // An empty list means different things by page: on page 1 there are no records at all, and
        // on a later page the previous page was the last.
        if (disbursementDetailsList.isNullOrEmpty()) {
            if (page == 1) {
                disbursementDetailsAdapter.setList(null)
                RecyclerViewAdapterUtils.addEmptyView(
                    context,
                    disbursementDetailsAdapter,
                    textHeightResId = R.dimen.dp_100,
                    backgroundResId = R.drawable.shape_radius_d10_white,
                    textMarginStartResId = R.dimen.dp_15,
                    textMarginEndResId = R.dimen.dp_15
                )
            } else {
                // Called with no argument, the end view stays visible to show that the list is
                // finished.
                disbursementDetailsAdapter.loadMoreModule.loadMoreEnd()
            }
        } else {
            if (page == 1) {
                disbursementDetailsAdapter.setList(disbursementDetailsList)
                // With only one page, the load-more end view is hidden
                if (page == pageCount) {
                    disbursementDetailsAdapter.loadMoreModule.loadMoreEnd(true)
                }
            } else {
                // Later pages are appended rather than replacing the list. For example, with
                // page_count 3, page 2 appends and leaves load-more open, while page 3 appends and
                // then ends it.
                disbursementDetailsAdapter.addData(disbursementDetailsList)
                if (page == pageCount) {
                    disbursementDetailsAdapter.loadMoreModule.loadMoreEnd()
                }
            }
        }
    }
}
