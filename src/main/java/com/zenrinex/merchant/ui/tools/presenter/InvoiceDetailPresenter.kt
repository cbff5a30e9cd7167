/*
 * Loads a paged list of invoice details and feeds it to the activity's adapter.
 * getInvoiceDetailData builds page parameters from the view's current page and picks how to
 * subscribe by request type: through the multiple-status view, the swipe-refresh layout, or the
 * adapter's load-more. Every non-null success then goes through composeInvoiceDetailData, which
 * replaces or appends rows and ends load-more on the last page. The view owns the page counter,
 * and a failed load-more asks it to step the page back.
 */
package com.zenrinex.merchant.ui.tools.presenter

import com.zenrinex.merchant.app.NetworkConstant
import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeLoadMore
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewIntact
import com.zenrinex.merchant.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.zenrinex.merchant.ui.tools.activity.InvoiceDetailActivity
import com.zenrinex.merchant.ui.tools.bean.InvoiceDetailBean
import com.zenrinex.merchant.utils.RecyclerViewAdapterUtils

//  function: 开票详情 Presenter
class InvoiceDetailPresenter : BasePresenter<InvoiceDetailActivity>() {

    // 获取开票详情数据
    fun getInvoiceDetailData(requestType: Int) {
        // The page is read from the view at call time, so the view must already hold the page
        // being requested.
        val params: MutableMap<String, String> = mutableMapOf(
            "page" to view.getPage().toString(),
            "page_size" to NetworkConstant.PAGE_SIZE
        )
        // The call is built before the switch, so a requestType other than 2000, 3000 or 4000
        // creates it but never subscribes to it.
        val invoiceDetailDataCall = model.getInvoiceDetailData(params.encrypt(), view)
        when(requestType) {
            // 首次加载
            2000 -> {
                invoiceDetailDataCall.subscribeMultipleStatusViewIntact(
                    activity = activity,
                    multipleStatusView = view.getMultipleStatusView(),
                    onSuccess = {
                        if (it != null) {
                            composeInvoiceDetailData(it)
                        }
                    }
                )
            }

            // 下拉刷新
            3000 -> {
                invoiceDetailDataCall.subscribeSwipeRefreshLayoutRefresh(
                    activity = activity,
                    swipeRefreshLayout = view.getSwipeRefreshLayout(),
                    onSuccess = {
                        if (it != null) {
                            composeInvoiceDetailData(it)
                        }
                    }
                )
            }

            // 加载更多
            4000 -> {
                // Only this path handles failure here: it shows the message and calls
                // view.setPageSubtract, so the page counter is stepped back for the page that
                // failed.
                invoiceDetailDataCall.subscribeLoadMore(
                    activity = activity,
                    adapter = view.getInvoiceDetailAdapter(),
                    onSuccess = {
                        if (it != null) {
                            composeInvoiceDetailData(it)
                        }
                    },
                    onFailed = { _, errorMessage ->
                        errorMessage.showToast()
                        view.setPageSubtract()
                    }
                )
            }
        }
    }

    // 处理并组合开票详情数据
    private fun composeInvoiceDetailData(invoiceDetailBean: InvoiceDetailBean) {
        val dataList: List<InvoiceDetailBean.ListBean>? = invoiceDetailBean.lists
        val invoiceDetailAdapter = view.getInvoiceDetailAdapter()
        val page = view.getPage()
        // A missing pager gives pageCount 1, so page 1 counts as the last page. With page_count
        // "3", only page 3 reaches loadMoreEnd.
        val pageCount: Int =
            invoiceDetailBean.pager?.let { it.page_count.toInt() } ?: 1
        if (dataList?.isNotEmpty() == true) {
            if (page == 1) {
                // Page 1 replaces all rows, so a refresh or a first load never stacks onto old
                // data.
                invoiceDetailAdapter.setList(dataList)
                if (page == pageCount) {
                    // loadMoreEnd gets true only on page 1, so a single full page ends differently
                    // from the last of several pages.
                    invoiceDetailAdapter.loadMoreModule.loadMoreEnd(true)
                }
            } else {
                invoiceDetailAdapter.addData(dataList)
                if (page == pageCount) {
                    invoiceDetailAdapter.loadMoreModule.loadMoreEnd()
                }
            }
        } else {
            // An empty page 1 clears the list and shows the empty view. An empty later page keeps
            // the rows already loaded and only ends load-more.
            if (page == 1) {
                invoiceDetailAdapter.setList(null)
                RecyclerViewAdapterUtils.addEmptyView(context, invoiceDetailAdapter)
            } else {
                invoiceDetailAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

}
