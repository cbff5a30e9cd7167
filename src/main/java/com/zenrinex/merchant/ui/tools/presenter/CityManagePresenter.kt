/*
 * Loads the paged city list for CityManageActivity into its adapter, and deletes a city principal
 * after the user confirms. getCityManageData builds the query from the view's search text and
 * page, then hands the request to a subscribe helper chosen by requestType. Every success path
 * both starts a city status request and passes the result to composeCityManageData.
 * composeCityManageData uses the view's current page to decide whether to replace or append rows
 * and when to end load-more. The page counter is shared state owned by the view: this presenter
 * reads it and asks the view to step it back when a load-more request fails.
 */
package com.zenrinex.merchant.ui.tools.presenter

import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeDefault
import com.zenrinex.merchant.network.subscribe.subscribeLoadMore
import com.zenrinex.merchant.network.subscribe.subscribeLoading
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewFirst
import com.zenrinex.merchant.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.zenrinex.merchant.ui.tools.activity.CityManageActivity
import com.zenrinex.merchant.ui.tools.bean.CityManageBean
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.RecyclerViewAdapterUtils

class CityManagePresenter : BasePresenter<CityManageActivity>() {

    /**
     * requestType selects the helper: 1000 uses subscribeDefault, 2000 the multiple-status view,
     * 3000 the swipe-refresh layout, and 4000 the adapter's load-more; any other value matches no
     * branch and gets no subscriber here.
     */
    fun getCityManageData(requestType: Int) {
        val paramsMap = mutableMapOf<String, String>()
        paramsMap["city_name"] = view.getSearchText()
        paramsMap["page"] = view.getPage().toString()
        // Page size is fixed at 15 here rather than read from a shared constant.
        paramsMap["page_size"] = 15.toString()
        val request = model.getCityManageData(paramsMap.encrypt(), view)
        when (requestType) {
            1000 -> {
                request.subscribeDefault(
                    activity,
                    {
                        it?.let {
                            // A separate status request is started on every successful list load,
                            // before the list itself is composed.
                            getCityStatusData()
                            composeCityManageData(it)
                        }
                    }
                )
            }
            2000 -> {
                request.subscribeMultipleStatusViewFirst(
                    activity,
                    multipleStatusView = view.getMultipleStatusView(),
                    onSuccess = {
                        it?.let {
                            getCityStatusData()
                            composeCityManageData(it)
                        }
                    }
                )
            }
            3000 -> {
                request.subscribeSwipeRefreshLayoutRefresh(
                    activity,
                    swipeRefreshLayout = view.getSwipeRefreshLayout(),
                    onSuccess = {
                        it?.let {
                            getCityStatusData()
                            composeCityManageData(it)
                        }
                    },
                )
            }
            4000 -> {
                request.subscribeLoadMore(
                    activity,
                    adapter = view.getCityManageAdapter(),
                    {
                        it?.let {
                            getCityStatusData()
                            composeCityManageData(it)
                        }
                    },
                    { _, msg ->
                        msg.showToast()
                        // Only the load-more path handles failure here: the message is toasted and
                        // the view's page is stepped back, so the failed page is not counted as
                        // loaded.
                        view.setPageSubtract()
                    }
                )
            }
        }
    }

    private fun composeCityManageData(result: CityManageBean) {
        val cityManageList = result.lists
        val adapter = view.getCityManageAdapter()
        val page = view.getPage()
        // A missing pager or page_count counts as one page. For example, with page_count "3" and
        // page 3, the rows are appended and load-more ends; page 1 with no pager gives totalPage
        // 1, so loading ends at once.
        val totalPage = result.pager?.page_count?.toInt() ?: 1
        if (!cityManageList.isNullOrEmpty()) {
            if (page == 1) {
                adapter.setList(cityManageList)
                if (page == totalPage) {
                    // The true argument is passed only when the first page is also the last,
                    // unlike the end call for later pages.
                    adapter.loadMoreModule.loadMoreEnd(true)
                }
            } else {
                adapter.addData(cityManageList)
                if (page == totalPage) {
                    adapter.loadMoreModule.loadMoreEnd()
                }
            }
        } else {
            if (page == 1) {
                // An empty first page clears the list before the empty view is added, so rows from
                // an earlier search do not stay.
                adapter.setList(null)
                // A blank search shows the default empty view; a non-blank one shows the search
                // no-data message with its own height, colours and text size.
                if (view.getSearchText().isBlank()) {
                    RecyclerViewAdapterUtils.addEmptyView(context, adapter)
                } else {
                    RecyclerViewAdapterUtils.addEmptyView(
                        context,
                        adapter,
                        textResId = R.string.city_manage_search_no_data,
                        textHeightResId = R.dimen.dp_60,
                        textColorResId = R.color.white,
                        backgroundResId = R.color.red_DF3737,
                        textSizeResId = R.dimen.sp_12
                    )
                }
            } else {
                // An empty later page just ends load-more and keeps the rows already shown.
                adapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    fun deleteCityPrincipal(cityId: String) {
        // The delete request is built inside the dialog callback, so it is sent only when
        // DialogUtils invokes that callback.
        DialogUtils.showNormalDialog(
            context = context,
            tipsText = R.string.city_principal_delete_tips.resIdToString()
        ) {
            val paramsMap = mutableMapOf<String, String>()
            paramsMap["city_id"] = cityId
            model.deleteCityPrincipal(paramsMap.encrypt(), view)
                .subscribeLoading(
                    activity,
                    onSuccess = { R.string.delete_succeed.showToast();view.defaultLoadData() }
                )
        }
    }

    /**
     * The result goes straight to the view's status data, with no status-view or refresh wiring.
     */
    private fun getCityStatusData() {
        model.getCityStatusData(view).subscribeDefault(
            activity, {
                it?.let {
                    view.setCityStatusData(it)
                }
            }
        )
    }
}
