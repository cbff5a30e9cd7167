/*
 * Loads paged lists of cities for either batch opening or batch renewal, chosen by the view's type
 * string, and passes the selected cities on to a follow-up screen. getBatchOperationCityData
 * builds the page request. The private loaders encrypt it and subscribe with the helper that
 * matches the request code. Every successful response goes through composeBatchOperationCityData,
 * which fills the adapter shared with the view. The page number lives in the view, so a failed
 * load-more steps it back, and settle reads the selection flags from the same adapter data.
 */
package com.zenrinex.merchant.ui.tools.presenter

import android.os.Bundle
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeLoadMore
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewFirst
import com.zenrinex.merchant.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.zenrinex.merchant.ui.tools.activity.BatchOpenAndRenewalCityActivity
import com.zenrinex.merchant.ui.tools.activity.OpenAndRenewalCityActivity
import com.zenrinex.merchant.ui.tools.bean.BatchOpenAndRenewalCityBean
import com.zenrinex.merchant.utils.RecyclerViewAdapterUtils

class BatchOpenAndRenewalCityPresenter : BasePresenter<BatchOpenAndRenewalCityActivity>() {

    fun getBatchOperationCityData(requestType: Int) {
        // Each request asks for 15 rows, and the page number is read from the view's counter as a
        // string.
        val map = mutableMapOf("page" to view.getPage().toString(), "page_size" to "15")
        // A type other than these two strings matches neither branch, so no request is made.
        when (view.getType()) {
            "batch_open_city" -> getBatchOpenCityData(map, requestType)

            "batch_renewal_city" -> getBatchRenewalCityData(map, requestType)
        }
    }

    /**
     * @param requestType 请求类型 首次进入页面为:2000 下拉刷新为:3000 加载更多为:4000
     */
    private fun getBatchOpenCityData(map: MutableMap<String, String>, requestType: Int) {
        val batchOpenCityData = model.getBatchOpenCityData(encrypt(map), view)
        // Any request code other than 2000, 3000 or 4000 leaves the request without a subscriber.
        when (requestType) {
            2000 -> {
                batchOpenCityData.subscribeMultipleStatusViewFirst(activity, view.getMultipleStatusView(), onSuccess = {
                    it?.let { bean ->
                        composeBatchOperationCityData(bean)
                    }
                })
            }

            3000 -> {
                batchOpenCityData.subscribeSwipeRefreshLayoutRefresh(activity, view.getSwipeRefreshLayout(), onSuccess = {
                    it?.let { bean ->
                        composeBatchOperationCityData(bean)
                    }
                })
            }

            4000 -> {
                batchOpenCityData.subscribeLoadMore(activity, view.getBatchOpenAndRenewalCityAdapter(), {
                    it?.let { bean ->
                        composeBatchOperationCityData(bean)
                    }
                }, { _, errorMessage ->
                    showToast(errorMessage)
                    // Steps the view's page counter back after a failed load-more so that the same
                    // page can be requested again.
                    view.setPageSubtract()
                })
            }
        }

    }

    /**
     * @param requestType 请求类型 首次进入页面为:2000 下拉刷新为:3000 加载更多为:4000
     */
    private fun getBatchRenewalCityData(map: MutableMap<String, String>, requestType: Int) {
        // Same flow as getBatchOpenCityData with only the model call changed, so any change to the
        // request-code handling has to be made in both.
        val batchRenewalCityData = model.getBatchRenewalCityData(encrypt(map), view)
        when (requestType) {
            2000 -> {
                batchRenewalCityData.subscribeMultipleStatusViewFirst(activity, view.getMultipleStatusView(), onSuccess = {
                    it?.let { bean ->
                        composeBatchOperationCityData(bean)
                    }
                })
            }

            3000 -> {
                batchRenewalCityData.subscribeSwipeRefreshLayoutRefresh(activity, view.getSwipeRefreshLayout(), onSuccess = {
                    it?.let { bean ->
                        composeBatchOperationCityData(bean)
                    }
                })
            }

            4000 -> {
                batchRenewalCityData.subscribeLoadMore(activity, view.getBatchOpenAndRenewalCityAdapter(), {
                    it?.let { bean ->
                        composeBatchOperationCityData(bean)
                    }
                }, { _, errorMessage ->
                    showToast(errorMessage)
                    view.setPageSubtract()
                })
            }
        }
    }

    private fun composeBatchOperationCityData(batchOpenCityBean: BatchOpenAndRenewalCityBean) {
        val cityBeanList = batchOpenCityBean.lists
        val adapter = view.getBatchOpenAndRenewalCityAdapter()
        val currentPageNum = view.getPage()
        // A missing pager counts as a single page, so the first page is then also the last.
        val totalPageNum =
            if (batchOpenCityBean.pager != null) batchOpenCityBean.pager.page_count.toInt() else 1
        if (cityBeanList != null && cityBeanList.isNotEmpty()) {//有数据
            if (currentPageNum == 1) {//首次进入页面
                // Page 1 replaces the whole list, so earlier selections are cleared to stay in
                // step with the new rows.
                view.resetSelectedCity()
                adapter.setList(cityBeanList)
                // For example, a page_count of 1 ends load-more at once, and passing true hides
                // the end-of-list footer.
                if (currentPageNum == totalPageNum){//加载第一页数据后发现数据总页数为1,即可以展示没有更多页面数据了
                    adapter.loadMoreModule.loadMoreEnd(true)
                }
            } else {
                adapter.addData(cityBeanList)
                // For example, with a page_count of 3, load-more ends when page 3 arrives, because
                // the check compares the page numbers for equality.
                if (currentPageNum == totalPageNum) {//已经加载最后一页数据
                    adapter.loadMoreModule.loadMoreEnd()
                }
            }
        } else {//暂无数据
            if (currentPageNum == 1) {//首次进入页面
                // An empty first page clears the list and shows an empty view whose text depends
                // on the type.
                adapter.setList(null)
                val emptyTips = when (view.getType()) {
                    "batch_open_city" -> R.string.no_open_city
                    "batch_renewal_city" -> R.string.no_renewal_city
                    else -> R.string.non_data
                }
                RecyclerViewAdapterUtils.addEmptyView(context, adapter, emptyTips)
            } else {//全部数据已经加载完毕
                // An empty later page also ends load-more, which covers a pager count that is
                // higher than the real data.
                adapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    fun settle() {
        // The selection is read from the adapter rows, so only pages that have already loaded can
        // contribute.
        val selectList = view.getBatchOpenAndRenewalCityAdapter().data.filter { it.selected }
        if (selectList.isNotEmpty()) {
            val stringBuilder = StringBuilder()
            // Joins the ids with commas and no trailing comma, so ids 12 and 40 give "12,40".
            selectList.forEachIndexed { index, cityBean ->
                if (index == selectList.size - 1) {
                    stringBuilder.append(formatNullString(cityBean.city_id))
                } else {
                    stringBuilder.append(formatNullString(cityBean.city_id)).append(",")
                }
            }
            // The next screen receives the type and the joined ids under the keys "type" and
            // "city_id".
            view.startToActivity(OpenAndRenewalCityActivity::class.java, Bundle().apply {
                putString("type", view.getType())
                putString("city_id", stringBuilder.toString())
            })
        } else {
            // With nothing selected, a hint toast is shown and no navigation happens.
            showToast(R.string.select_city_tips)
        }
    }
}
