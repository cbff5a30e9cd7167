/*
 * Loads one page of orders for the fragment and feeds it into the fragment's list adapter.
 * getOrderList reads the filters and page number from the view, encrypts them into the request,
 * and picks a subscription style by request type. Every success path goes through
 * composeOrderListInfo, which replaces or appends rows and ends load-more on the last page. The
 * view owns the page counter, and this presenter only moves it back, after a failed load-more.
 */
package com.zenrinex.merchant.ui.order.presenter

import com.zenrinex.merchant.R
import com.zenrinex.merchant.app.NetworkConstant
import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeDefault
import com.zenrinex.merchant.network.subscribe.subscribeLoadMore
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewFirst
import com.zenrinex.merchant.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.zenrinex.merchant.ui.order.bean.OrderListBean
import com.zenrinex.merchant.ui.order.fragment.OrderChildFragment
import com.zenrinex.merchant.utils.RecyclerViewAdapterUtils
import io.reactivex.rxjava3.core.Observable

class OrderChildPresenter : BasePresenter<OrderChildFragment>() {

    /**
     * requestType 1000, 2000, 3000 and 4000 select plain, status-view, swipe-refresh and load-more
     * handling. Any other value subscribes nothing, so no result is handled.
     */
    fun getOrderList(requestType: Int) {
        val map = mutableMapOf<String, String>()
        map["order_type"] = view.getOrderType()
        map["keyword"] = view.getKeyword()
        map["city_id"] = view.getCityId()
        map["massage_name"] = view.getMassagistName()
        map["order_sn"] = view.getOrderNumber()
        // The page comes from the view, so the fragment must set or advance it before calling.
        map["page"] = "${view.getPage()}"
        map["page_size"] = NetworkConstant.PAGE_SIZE
        map["v_code"] = "v2"
        val observable: Observable<OrderListBean> = model.getOrderList(map.encrypt(), view)
        // The request type selects how loading and errors are shown
        when (requestType) {
            1000 -> {
                observable.subscribeDefault(activity, { composeOrderListInfo(it) })
            }
            2000 -> {
                observable.subscribeMultipleStatusViewFirst(activity, view.getMultipleStatusView(), 0, { composeOrderListInfo(it) })
            }
            3000 -> {
                observable.subscribeSwipeRefreshLayoutRefresh(activity, view.getSwipeRefreshLayout(), 0, { composeOrderListInfo(it) })
            }
            4000 -> {
                observable.subscribeLoadMore(activity, view.getOrderListAdapter(), { composeOrderListInfo(it) }, { _, msg ->
                    msg.showToast()
                    // Rolls the view's page counter back by one, so a later load-more asks for the
                    // same page again.
                    view.setPageSubtract()
                })
            }
        }
    }

    private fun composeOrderListInfo(orderListBean: OrderListBean?) {
        orderListBean?.apply {
            val items = lists
            val orderListAdapter = view.getOrderListAdapter()
            val currentPage = view.getPage()
            // A missing pager or page_count counts as a single page. For example, page 1 of 1
            // calls setList and then loadMoreEnd(true), while page 3 of 3 calls addData and then
            // loadMoreEnd(false).
            val pageCount = pager?.page_count?.toInt() ?: 1
            if (!items.isNullOrEmpty()) {
                if (currentPage == 1) {
                    orderListAdapter.setList(items)
                    if (currentPage == pageCount) {
                        // Passing true asks the load-more module to hide its end footer. A
                        // one-page list therefore shows no end-of-list marker.
                        orderListAdapter.loadMoreModule.loadMoreEnd(true)
                    }
                } else {
                    orderListAdapter.addData(items)
                    if (currentPage == pageCount) {
                        orderListAdapter.loadMoreModule.loadMoreEnd(false)
                    }
                }
            } else {
                // An empty first page clears old rows and shows the no-order placeholder. An empty
                // later page only ends load-more and keeps the rows already loaded.
                if (currentPage == 1) {
                    orderListAdapter.setList(null)
                    RecyclerViewAdapterUtils.addEmptyView(context, orderListAdapter, R.string.no_order_data)
                } else {
                    orderListAdapter.loadMoreModule.loadMoreEnd(false)
                }
            }
        }
    }

}
