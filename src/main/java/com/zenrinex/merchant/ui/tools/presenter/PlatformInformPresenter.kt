/*
 * Loads platform notices one page at a time and fills the view's adapter. getPlatformInformList
 * sends the view's page and a shared page size, encrypted, and subscribes with the status-view,
 * swipe-refresh or load-more handler chosen by requestType. Successful beans go to
 * composePlatformInformData, which uses the view's page and the pager's page_count to replace
 * rows, append them, or end load-more.
 */
package com.zenrinex.merchant.ui.tools.presenter

import com.zenrinex.merchant.app.NetworkConstant
import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeLoadMore
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewIntact
import com.zenrinex.merchant.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.zenrinex.merchant.ui.tools.activity.PlatformInformActivity
import com.zenrinex.merchant.ui.tools.bean.PlatformInformBean
import com.zenrinex.merchant.utils.RecyclerViewAdapterUtils

class PlatformInformPresenter : BasePresenter<PlatformInformActivity>() {

    /**
     * The codes match the order-records presenter except that 1000 is absent, so only 2000, 3000
     * and 4000 start a subscription. Any other value builds the request but subscribes nothing.
     */
    fun getPlatformInformList(requestType: Int) {
        val data = mutableMapOf(
            "page" to view.getPage().toString(),
            "page_size" to NetworkConstant.PAGE_SIZE
        )

        val result = model.getPlatformInformList(data.encrypt(), view)
        when (requestType) {
            2000 -> result.subscribeMultipleStatusViewIntact(
                activity,
                view.getMultipleStatusView(),
                onSuccess = {
                    it?.also { bean ->
                        composePlatformInformData(bean)
                    }
                }
            )
            3000 -> result.subscribeSwipeRefreshLayoutRefresh(
                activity,
                view.getSwipeRefreshLayout(),
                onSuccess = {
                    it?.also { bean ->
                        composePlatformInformData(bean)
                    }
                }
            )
            4000 -> result.subscribeLoadMore(
                activity,
                view.getPlatformInformAdapter(),
                onSuccess = {
                    it?.also { bean ->
                        composePlatformInformData(bean)
                    }
                },
                onFailed = { _, msg ->
                    showToast(msg)
                    view.setPageSubtract()
                }
            )
        }
    }

    private fun composePlatformInformData(bean: PlatformInformBean) {
        val data = bean.lists

        val adapter = view.getPlatformInformAdapter()

        val nextPage = view.getPage()

        // A missing pager means one page, so page 1 then replaces the list and hides the load-more
        // footer at once.
        val maxPage = if (bean.pager != null) bean.pager.page_count.toInt() else 1

        if (!data.isNullOrEmpty()) {
            if (nextPage == 1) {
                adapter.setList(data)
                if (nextPage == maxPage) {
                    adapter.loadMoreModule.loadMoreEnd(true)
                }
            } else {
                // Later pages append. Reaching page_count calls loadMoreEnd() with its default
                // argument, unlike the first-page case.
                adapter.addData(data)
                if (nextPage == maxPage) {
                    adapter.loadMoreModule.loadMoreEnd()
                }
            }
        } else {
            // With no rows, page 1 clears the adapter and adds the shared empty view, while any
            // later page only ends load-more.
            if (nextPage == 1) {
                adapter.setList(null)
                RecyclerViewAdapterUtils.addEmptyView(context, adapter)
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

}
