/*
 * Loads per-status counts for a tabbed list and pages through the records of the view's selected
 * status. getChangeMerchantMassagistNumber writes the counts into the view's title beans, matching
 * each count's type to a title's status. It then starts the first list load without waiting for
 * the counts, so the two requests run independently. getChangeMerchantMassagistInfo chooses
 * between a first load, a pull-to-refresh and a load-more, and every success path goes through
 * composeChangeMerchantMassagistData, which fills or extends the adapter by the view's page
 * number.
 */
package com.zenrinex.merchant.ui.tools.presenter

import com.zenrinex.merchant.app.NetworkConstant
import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeDefault
import com.zenrinex.merchant.network.subscribe.subscribeLoadMore
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewIntact
import com.zenrinex.merchant.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.zenrinex.merchant.ui.tools.activity.ChangeMerchantMassagistActivity
import com.zenrinex.merchant.ui.tools.bean.ChangeMerchantMassagistBean
import com.zenrinex.merchant.utils.RecyclerViewAdapterUtils

class ChangeMerchantMassagistPresenter : BasePresenter<ChangeMerchantMassagistActivity>() {

    /**
     * 获取各模块数量
     */
    fun getChangeMerchantMassagistNumber() {
        // Only a success callback is given, so a failed count request leaves the titles as they
        // were.
        model.getChangeMerchantMassagistNumber(view).subscribeDefault(activity, {
            it?.let { numberBean ->
                val tempList = numberBean.lists
                // A null or empty count list leaves the titles untouched.
                if (tempList.isNullOrEmpty()) return@let

                val titleList = view.getTitleData()
                // Each count is copied onto every title whose status equals its type; titles with
                // no matching type keep their old number.
                tempList.forEach { bean ->
                    titleList.forEach { titleBean ->
                        if (bean.type == titleBean.status) {
                            titleBean.number = bean.count.formatNullString()
                        }
                    }
                }
                // The modified list is handed back so the view can redraw the titles.
                view.setTitleData(titleList)
            }
        })

        // Called outside the callback, so the list loads even when the count request fails.
        getChangeMerchantMassagistInfo(2000)
    }

    /**
     * 获取信息
     *
     * @param requestType 请求类型
     */
    fun getChangeMerchantMassagistInfo(requestType: Int) {
        // type is the view's current status, the same value that the counts are matched against.
        val builder = mutableMapOf(
            "type" to view.getStatus(),
            "page" to view.getPage().toString(),
            "page_size" to NetworkConstant.PAGE_SIZE
        )
        val observable = model.getChangeMerchantMassagistInfo(builder.encrypt(), view)
        // 2000 is the first load through the status view, 3000 refreshes through the
        // SwipeRefreshLayout, and 4000 loads more, stepping the page back on failure; any other
        // value leaves the observable unsubscribed.
        when (requestType) {
            // 首个请求接口并处理4种规定布局状态
            2000 -> observable
                .subscribeMultipleStatusViewIntact(activity, view.getMultipleStatusView(), onSuccess = {
                    it?.let { bean -> composeChangeMerchantMassagistData(bean) }
                })

            // 请求接口并处理SwipeRefreshLayout有数据刷新
            3000 -> observable
                .subscribeSwipeRefreshLayoutRefresh(activity, view.getSwipeRefreshLayout(), onSuccess = {
                    it?.let { bean -> composeChangeMerchantMassagistData(bean) }
                })

            // 请求接口并处理BRVAH库加载更多
            4000 -> observable
                .subscribeLoadMore(activity, view.getChangeMerchantMassagistAdapter(), {
                    it?.let { bean -> composeChangeMerchantMassagistData(bean) }
                }, { _, message ->
                    message.showToast()
                    view.setPageSubtract()
                })
        }
    }

    private fun composeChangeMerchantMassagistData(bean: ChangeMerchantMassagistBean) {
        val listBeans = bean.lists
        val adapter = view.getChangeMerchantMassagistAdapter()
        val page = view.getPage()
        // A missing pager counts as one page, so a non-empty first page ends load-more at once.
        val pageCount = when (bean.pager == null) {
            true -> 1
            false -> bean.pager.page_count.toInt()
        }

        // 列表为空的处理
        when (listBeans.isNullOrEmpty()) {
            // An empty first page clears the list and shows the default empty view. An empty later
            // page calls loadMoreEnd() without true, which in BRVAH leaves the end-of-list footer
            // visible.
            true -> if (page == 1) {
                adapter.setList(null)
                RecyclerViewAdapterUtils.addEmptyView(context, adapter)
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }

            // Page 1 replaces the list. If it is also the last page, loadMoreEnd(true) hides the
            // footer, while a later last page appends and keeps it shown.
            false -> if (page == 1) {
                adapter.setList(listBeans)
                if (page == pageCount) {
                    adapter.loadMoreModule.loadMoreEnd(true)
                }
            } else {
                adapter.addData(listBeans)
                if (page == pageCount) {
                    adapter.loadMoreModule.loadMoreEnd()
                }
            }
        }
    }
}
