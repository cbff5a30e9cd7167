/*
 * Loads the paged order complaint list into the activity's adapter. getOrderComplaintList requests
 * the activity's current page and picks a subscription by request type: one for the status view,
 * one for swipe refresh and one for load-more. Every success path feeds composeOrderComplaintData.
 * That method compares the view's page with the server page count to decide whether to replace or
 * append rows and when to end load-more. The activity owns the page counter; the presenter reads
 * it and, on a failed load-more, calls setPageSubtract.
 */
package com.zenrinex.merchant.ui.tools.presenter

import com.zenrinex.merchant.app.NetworkConstant
import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeLoadMore
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewIntact
import com.zenrinex.merchant.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.zenrinex.merchant.ui.tools.activity.OrderComplaintActivity
import com.zenrinex.merchant.ui.tools.bean.OrderComplaintBean
import com.zenrinex.merchant.utils.RecyclerViewAdapterUtils

/**
 * 查看投诉订单列表ap
 *
 * @constructor Create empty Order complaint presenter
 */
class OrderComplaintPresenter : BasePresenter<OrderComplaintActivity>() {

    /**
     * 获取订单投诉列表
     *
     * @param requestType 请求类型 2000-初始化或者空视图时使用的请求 3000-下拉刷新的请求 4000-触底加载的请求
     */
    fun getOrderComplaintList(requestType: Int) {
        val map = mutableMapOf(
            "page" to view.page.toString(),
            "page_size" to NetworkConstant.PAGE_SIZE
        )
        val observable = model.getOrderComplaintList(map.encrypt(), view)
        // A requestType other than 2000, 3000 or 4000 matches no branch, so the observable built
        // above is never subscribed.
        when (requestType) {
            2000 -> {
                observable.subscribeMultipleStatusViewIntact(
                    activity,
                    view.getMultipleStatusView(),
                    onSuccess = { data ->
                    data?.let {
                        composeOrderComplaintData(it)
                    }
                })
            }

            3000 -> {
                observable.subscribeSwipeRefreshLayoutRefresh(activity, view.getSwipeRefreshLayout(), onSuccess = {
                    it?.let {
                        composeOrderComplaintData(it)
                    }
                })
            }

            4000 -> {
                observable.subscribeLoadMore(
                    activity,
                    view.getOrderComplaintAdapter(),
                    { data ->
                        data?.let {
                            composeOrderComplaintData(it)
                        }
                    },
                    { _, msg ->
                        msg.showToast()
                        // Only the load-more path toasts the error message and calls
                        // setPageSubtract on the activity.
                        view.setPageSubtract()
                    }
                )
            }
        }
    }

    /**
     * 组装填充订单投诉列表数据
     *
     * @param entity 信息bean
     */
    private fun composeOrderComplaintData(entity: OrderComplaintBean) {
        val list = entity.lists?.filterNotNull()
        val complaintAdapter = view.getOrderComplaintAdapter()
        val pageNumber = view.page
        // A missing pager or page_count counts as one page. For example, page 1 with page_count
        // "3" leaves load-more open, while page 3 of 3 ends it.
        val totalPage = entity.pager?.page_count?.toInt() ?: 1
        if (!list.isNullOrEmpty()) {
            // Page 1 replaces the rows; a one-page result ends load-more with true, unlike the
            // later pages.
            if (pageNumber == 1) {
                complaintAdapter.setList(list)
                if (pageNumber == totalPage) {
                    complaintAdapter.loadMoreModule.loadMoreEnd(true)
                }
            } else {
                complaintAdapter.addData(list)
                if (pageNumber == totalPage) {
                    complaintAdapter.loadMoreModule.loadMoreEnd()
                }
            }
        } else {
            // No rows on page 1 clears the adapter and adds the empty view. No rows on a later
            // page only ends load-more.
            if (pageNumber == 1) {
                complaintAdapter.setList(null)
                RecyclerViewAdapterUtils.addEmptyView(context, complaintAdapter)
            } else {
                complaintAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }
}
