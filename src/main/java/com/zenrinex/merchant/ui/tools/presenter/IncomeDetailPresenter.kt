/*
 * Loads the paged income detail list, filtered by the view's type, date range and order number,
 * and merges each page into the view's adapter. getIncomeDetailsList reads the page number from
 * the view, so the view must set it before each call. The request code only picks how loading and
 * errors are shown. composeIncomeDetailsData then decides whether to replace the list, append to
 * it or end load-more.
 */
package com.zenrinex.merchant.ui.tools.presenter

import com.zenrinex.merchant.R
import com.zenrinex.merchant.app.NetworkConstant
import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeLoadMore
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewIntact
import com.zenrinex.merchant.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.zenrinex.merchant.ui.tools.activity.IncomeDetailActivity
import com.zenrinex.merchant.ui.tools.bean.IncomeDetailsBean
import com.zenrinex.merchant.utils.RecyclerViewAdapterUtils

class IncomeDetailPresenter : BasePresenter<IncomeDetailActivity>() {

    fun getIncomeDetailsList(requestType: Int) {
        val paramsMap = mutableMapOf<String, String>().apply {
            put("income_type", view.getIncomeType())
            put("start_time", view.getStartDate())
            put("end_time", view.getEndDate())
            put("order_sn", view.getOrderNumber())
            put("page", view.getPage().toString())
            // page and page_size go as strings because the map handed to encrypt holds only
            // strings.
            put("page_size", NetworkConstant.PAGE_SIZE)
        }
        val observer = model.getIncomeDetailsData(paramsMap.encrypt(), view)
        // 2000 drives the multiple-status view, 3000 the swipe refresh and 4000 the adapter's
        // load-more footer. Any other code never subscribes.
        when (requestType) {
            2000 -> {
                observer.subscribeMultipleStatusViewIntact(activity, view.getMultipleStatusView(), onSuccess = {
                    if (it != null) {
                        composeIncomeDetailsData(it)
                    }
                })
            }
            3000 -> {
                observer.subscribeSwipeRefreshLayoutRefresh(activity, view.getSwipeRefreshLayout(), onSuccess = {
                    if (it != null) {
                        composeIncomeDetailsData(it)
                    }
                })
            }
            4000 -> {
                observer.subscribeLoadMore(activity, view.getIncomeDetailsAdapter(), {
                    if (it != null) {
                        composeIncomeDetailsData(it)
                    }
                }, { _, message ->
                    message.showToast()
                    // A failed load-more shows a toast instead of a status page and then calls the
                    // view's setPageSubtract.
                    view.setPageSubtract()
                })
            }
        }
    }

    private fun composeIncomeDetailsData(bean: IncomeDetailsBean) {
        val list = bean.lists
        val adapter = view.getIncomeDetailsAdapter()
        val page = view.getPage()
        // A missing pager counts as one page, so page 1 is then always the last. page_count must
        // parse as an integer, or toInt throws.
        val pageCount = if (bean.pager != null) bean.pager.page_count.toInt() else 1
        // Page 1 replaces the list and any later page appends to it. When page equals pageCount,
        // for example page 3 of 3, load-more is ended, and true is passed only for a single-page
        // result.
        if (!list.isNullOrEmpty()) {
            if (page == 1) {
                adapter.setList(list)
                if (page == pageCount) {
                    adapter.loadMoreModule.loadMoreEnd(true)
                }
            } else {
                adapter.addData(list)
                if (page == pageCount)
                    adapter.loadMoreModule.loadMoreEnd()
            }
        } else {
            // An empty first page clears the list and shows an empty view; an empty later page
            // just ends load-more.
            if (page == 1) {
                adapter.setList(null)
                RecyclerViewAdapterUtils.addEmptyView(
                    context,
                    adapter,
                    textHeightResId = R.dimen.dp_100,
                    backgroundResId = R.drawable.shape_radius_d10_white,
                    textMarginStartResId = R.dimen.dp_15,
                    textMarginEndResId = R.dimen.dp_15
                )
            } else
                adapter.loadMoreModule.loadMoreEnd()
        }
    }
}
