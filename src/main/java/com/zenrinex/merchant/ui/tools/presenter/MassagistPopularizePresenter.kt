/*
 * Loads a keyword-filtered, paged list for MassagistPopularizeActivity and lets the user switch a
 * row's promotion on or off. getMassagistPopularizeData builds one encrypted request from the
 * view's search text and page. The requestType value picks the subscribe helper that owns the
 * loading UI. Every success path goes through composeMassagistPopularizeData, which replaces or
 * appends adapter rows depending on the current page. After a confirmed status change, the view's
 * page is reset and the list is reloaded with type 1000.
 */
package com.zenrinex.merchant.ui.tools.presenter

import com.zenrinex.merchant.R
import com.zenrinex.merchant.app.NetworkConstant
import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeDefault
import com.zenrinex.merchant.network.subscribe.subscribeLoadMore
import com.zenrinex.merchant.network.subscribe.subscribeLoading
import com.zenrinex.merchant.network.subscribe.subscribeSwipeRefreshLayoutFirst
import com.zenrinex.merchant.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.zenrinex.merchant.ui.tools.activity.MassagistPopularizeActivity
import com.zenrinex.merchant.ui.tools.bean.MassagistPopularizeBean
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.RecyclerViewAdapterUtils

class MassagistPopularizePresenter : BasePresenter<MassagistPopularizeActivity>() {

    /**
     * 获取列表数据
     * requestType
     * 1000、进入页面默认刷新数据都走这个接口
     * 2000、首次刷新第一次加载数据使用这个type，自带加载框和加载失败页面
     * 3000、下拉刷新时调用这个type
     * 4000、上拉加载时调用这个type
     */
    fun getMassagistPopularizeData(requestType: Int) {
        // Page and page size are sent as strings in the same map, and the whole map is passed
        // through encrypt before the model sees it.
        val param = mutableMapOf(
            "keyword" to view.getSearchContent(),
            "page" to view.getPage().toString(),
            "page_size" to NetworkConstant.PAGE_SIZE
        ).encrypt()
        val flowable = model.getMassagistPopularizeData(param, view)
        // The when has no else branch, so a requestType other than 1000, 2000, 3000 or 4000 builds
        // the flowable but subscribes to nothing.
        when (requestType) {
            1000 -> {
                //根据业务需求修改异常提示及处理方式
                flowable.subscribeDefault(
                    activity,
                    onSuccess = { result ->
                        result?.let {
                            composeMassagistPopularizeData(result)
                        }
                    }
                )
            }

            2000 -> {
                //根据业务需求修改异常提示及处理方式
                flowable.subscribeSwipeRefreshLayoutFirst(
                    activity,
                    view.getSwipeRefreshLayout(),
                    onSuccess = { result ->
                        result?.let {
                            composeMassagistPopularizeData(result)
                        }
                    }
                )
            }

            3000 -> {
                //根据业务需求修改异常提示及处理方式
                flowable.subscribeSwipeRefreshLayoutRefresh(
                    activity,
                    view.getSwipeRefreshLayout(),
                    onSuccess = { result ->
                        result?.let {
                            composeMassagistPopularizeData(result)
                        }
                    }
                )
            }

            // Only the load-more path has its own onFailed. It toasts the error and calls
            // view.setPageSubtract on the view's page counter.
            4000 -> {
                //根据业务需求修改异常提示及处理方式
                flowable.subscribeLoadMore(
                    activity,
                    view.getMassagistPopularizeAdapter(),
                    onSuccess = { result ->
                        result?.let {
                            composeMassagistPopularizeData(result)
                        }
                    },
                    onFailed = { errorCode, errorMessage ->
                        errorMessage.showToast()
                        view.setPageSubtract()
                    }
                )
            }
        }
    }

    /**
     * 处理数据
     */
    private fun composeMassagistPopularizeData(result: MassagistPopularizeBean) {
        val lists = result.lists
        val adapter = view.getMassagistPopularizeAdapter()
        val currentPage = view.getPage()
        // A missing pager counts as one page. With pager.page_count "3", page 3 is the last page.
        // toInt throws if page_count is not a number.
        val pageCount = if (result.pager != null) result.pager.page_count.toInt() else 1
        // An empty result on page 1 clears the adapter and shows the no_massagist_data empty view.
        // On a later page it only ends load-more.
        if (lists.isNullOrEmpty()) {
            if (currentPage == 1) {
                adapter.setList(null)
                RecyclerViewAdapterUtils.addEmptyView(
                    context,
                    adapter,
                    R.string.no_massagist_data
                )
            } else {
                adapter.loadMoreModule.loadMoreEnd(false)
            }
        } else {
            // Page 1 replaces the list and later pages append. loadMoreEnd gets true when the last
            // page is page 1 and false when it is a later page, such as page 3 of 3.
            if (currentPage == 1) {
                adapter.setList(lists)
                if (currentPage == pageCount) {
                    adapter.loadMoreModule.loadMoreEnd(true)
                }
            } else {
                adapter.addData(lists)
                if (currentPage == pageCount) {
                    adapter.loadMoreModule.loadMoreEnd(false)
                }
            }
        }
    }

    /**
     * 更改技师推广状态
     */
    fun changeMassagistPopularizeStatus(massagistId: String, type: String) {
        // type "1" shows the close prompt and any other value shows the open prompt. The same type
        // is sent unchanged as promotion_type, and it also chooses the success toast.
        val content =
            if ("1" == type) R.string.close_popularize_tips.resIdToString() else R.string.open_popularize_tips.resIdToString()
        DialogUtils.showNormalDialog(
            context,
            tipsText = content,
            confirmListener = {
                val param =
                    mutableMapOf("massage_id" to massagistId, "promotion_type" to type).encrypt()
                model.changeMassagistPopularizeStatus(param, view).subscribeLoading(
                    activity,
                    onSuccess = {
                        if ("1" == type) {
                            R.string.close_success.showToast()
                        } else {
                            R.string.open_success.showToast()
                        }
                        view.resetPage()
                        getMassagistPopularizeData(1000)
                    },
                    onFailed = { _, errorMessage ->
                        DialogUtils.showErrorDialog(activity, errorMessage)
                    }
                )
            }
        )
    }
}
