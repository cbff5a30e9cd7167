/*
 * Drives a screen that lists massagists under a DBZ mode. It loads tips, switches the mode after a
 * confirm dialog, and pages through a massagist list filtered by city. Each list request is built
 * from cityId and the view's page, and requestType chooses which subscribe helper shows the
 * loading, refresh or load-more state. composeDBZMassagist then writes the results into the view's
 * adapter. After a first load or a pull-to-refresh, city and statistics data are fetched quietly
 * and kept in fields, so the city popup and the statistics dialog can open without another
 * request; if a cache is still null when the user asks, the request is sent again with a loading
 * indicator and the dialog opens on success.
 */
package com.zenrinex.merchant.ui.tools.presenter

import android.view.View
import android.widget.PopupWindow
import com.zenrinex.merchant.R
import com.zenrinex.merchant.app.NetworkConstant
import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.sendMessageEvent
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.event.HomeRefreshEvent
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeDefault
import com.zenrinex.merchant.network.subscribe.subscribeLoadMore
import com.zenrinex.merchant.network.subscribe.subscribeLoading
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewFirst
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewIntact
import com.zenrinex.merchant.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.zenrinex.merchant.ui.tools.activity.RealHighQualityMassagistActivity
import com.zenrinex.merchant.ui.tools.bean.DBZMassagistBean
import com.zenrinex.merchant.ui.tools.bean.DBZStatisticsBean
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.RecyclerViewAdapterUtils

class RealHighQualityMassagistPresenter : BasePresenter<RealHighQualityMassagistActivity>() {
    /**
     * Sent as city_id on every list request; it stays empty until the user picks a city from the
     * popup.
     */
    var cityId = ""
    /**
     * Built when city data arrives and reused by showDBZCityDialog; null means the city data has
     * not been loaded yet.
     */
    private var cityFiltratePopupWindow: PopupWindow? = null
    /**
     * Cached statistics; while this is null, showDBZStatisticsDialog has to fetch the data before
     * it can show anything.
     */
    private var statisticsBean: DBZStatisticsBean? = null

    /**
     * 获取 DBZ 提示信息
     */
    fun getDBZTipsData() {
        model.getDBZTipsData(view).subscribeMultipleStatusViewIntact(activity = activity,
            multipleStatusView = view.multipleStatusView, onSuccess = {
                if (it != null) {
                    // A null lists field reaches the view as an empty list.
                    view.setDBZTipsData(it.lists.orEmpty())
                }
            })
    }

    /**
     * 切换 DBZ 状态
     */
    fun switchoverDBZStatus(tips: String) {
        // The switch request is sent only after the user confirms in the dialog.
        DialogUtils.showNormalDialog(context = context,
            tipsText = tips,
            confirmListener = {
                model.switchoverDBZStatus(mutableMapOf("real_arrive_type" to if (view.isOpenDBZ) "1" else "2").encrypt(),
                    view).subscribeLoading(activity, onSuccess = {
                    showToast(if (view.isOpenDBZ) R.string.close_success else R.string.open_success)
                    sendMessageEvent(HomeRefreshEvent())
                    view.back()
                }, onFailed = { code: Int, msg: String ->
                    DialogUtils.showErrorDialog(activity, msg)
                })
            })
    }

    /**
     * [requestType]1000 切换城市
     * [requestType]2000 初始化列表
     * [requestType]3000 下拉刷新
     * [requestType]4000 加载更多
     */
    fun getDBZMassagistData(requestType: Int) {
        // The page comes from the view, so it must already be set for the request type; the city
        // selection, for example, calls resetPage before reloading.
        val map = mutableMapOf("city_id" to cityId, "page" to view.page.toString(), "page_size" to NetworkConstant.PAGE_SIZE)
        val dbzMassagistData = model.getDBZMassagistData(map.encrypt(), view)
        when (requestType) {
            // A city change uses a plain subscription, with no status view, and does not reload
            // the city or statistics data.
            1000 -> dbzMassagistData.subscribeDefault(activity, onSuccess = {
                if (it != null) {
                    composeDBZMassagist(it)
                }
            })
            2000 -> {
                // The first load also refreshes the cached city popup and statistics, even when
                // the list result is null.
                dbzMassagistData.subscribeMultipleStatusViewFirst(activity, view.multipleStatusView, onSuccess = {
                    if (it != null) {
                        composeDBZMassagist(it)
                    }
                    getDBZCityData()
                    getDBZStatisticsData()
                })
            }
            3000 -> {
                // A pull-to-refresh refreshes both caches in the same way as the first load.
                dbzMassagistData.subscribeSwipeRefreshLayoutRefresh(activity, view.swipeRefreshLayout, onSuccess = {
                    if (it != null) {
                        composeDBZMassagist(it)
                    }
                    getDBZCityData()
                    getDBZStatisticsData()
                })
            }
            // If loading more fails, the error is toasted and the view's page is stepped back with
            // setPageSubtract.
            4000 -> dbzMassagistData.subscribeLoadMore(activity, view.getDBZMassagistAdapter(), onSuccess = {
                if (it != null) {
                    composeDBZMassagist(it)
                }
            }, onFailed = { code: Int, msg: String ->
                showToast(msg)
                view.setPageSubtract()
            })
        }
    }

    private fun composeDBZMassagist(it: DBZMassagistBean) {
        val lists = it.lists
        val dbzMassagistAdapter = view.getDBZMassagistAdapter()
        val page = view.page
        // With no pager the result counts as a single page, so page 1 also ends load-more.
        val pageCount = if (it.pager != null) it.pager.page_count.toInt() else 1
        if (!lists.isNullOrEmpty()) {
            // Page 1 replaces the list and later pages append to it. For example, with page_count
            // 3, page 3 appends its rows and then calls loadMoreEnd().
            if (page == 1) {
                dbzMassagistAdapter.setList(lists)
                if (page == pageCount) {
                    // On the first page loadMoreEnd is called with true, unlike the later-page
                    // branch.
                    dbzMassagistAdapter.loadMoreModule.loadMoreEnd(true)
                }
            } else {
                dbzMassagistAdapter.addData(lists)
                if (page == pageCount) {
                    dbzMassagistAdapter.loadMoreModule.loadMoreEnd()
                }
            }
        } else {
            // An empty first page clears the adapter and shows the no-data empty view; an empty
            // later page only ends load-more.
            if (page == 1) {
                dbzMassagistAdapter.setList(null)
                RecyclerViewAdapterUtils.addEmptyView(context,
                    dbzMassagistAdapter,
                    R.string.no_dbz_massagist_data)
            } else {
                dbzMassagistAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    /**
     * Both branches build the same popup, whose selection sets cityId, resets the page and reloads
     * with 1000. Only the isShowDialog branch shows a loading indicator and opens the popup at
     * anchorView.
     */
    private fun getDBZCityData(isShowDialog: Boolean = false, anchorView: View? = null) {
        if (isShowDialog) {
            model.getDBZCityData(view).subscribeLoading(activity, onSuccess = {
                val lists = it?.lists
                cityFiltratePopupWindow = DialogUtils.getDBZCityFiltratePopupWindow(context, lists, selectClickListener = {
                    cityId = it
                    view.resetPage()
                    getDBZMassagistData(1000)
                })
                showDBZCityDialog(anchorView)
            })
        } else {
            // The quiet fetch gives no failure callback, so the popup stays null if the request
            // fails.
            model.getDBZCityData(view).subscribeDefault(activity, onSuccess = {
                val lists = it?.lists
                cityFiltratePopupWindow = DialogUtils.getDBZCityFiltratePopupWindow(context, lists, selectClickListener = {
                    cityId = it
                    view.resetPage()
                    getDBZMassagistData(1000)
                })
            })
        }
    }

    private fun getDBZStatisticsData(isShowDialog: Boolean = false) {
        if (isShowDialog) {
            // The user-triggered fetch shows errors in a dialog and opens the statistics dialog on
            // success.
            model.getDBZStatisticsData(view).subscribeLoading(activity, onSuccess = {
                statisticsBean = it
                showDBZStatisticsDialog()
            }, onFailed = { code: Int, msg: String ->
                DialogUtils.showErrorDialog(activity, msg)
            })
        } else {
            // Failures are ignored here, so statisticsBean stays null and the next dialog request
            // fetches again.
            model.getDBZStatisticsData(view).subscribeDefault(activity, onSuccess = {
                statisticsBean = it
            }, onFailed = { code: Int, msg: String ->

            })
        }
    }

    fun showDBZStatisticsDialog() {
        if (statisticsBean != null) {
            // Missing counts go through formatNullString before the R.string.dan text is appended.
            val totalOrderText = statisticsBean?.attachInfo?.dbz_pay_order.formatNullString() + resIdToString(R.string.dan)
            val completedOrderText = statisticsBean?.attachInfo?.dbz_complete_order.formatNullString() + resIdToString(R.string.dan)
            DialogUtils.showDBZOrderStatisticsDialog(context, totalOrder = totalOrderText, completedOrder = completedOrderText)
        } else {
            getDBZStatisticsData(true)
        }
    }

    fun showDBZCityDialog(anchorView: View?) {
        if (cityFiltratePopupWindow != null) {
            // The cached popup opens as a drop-down under anchorView.
            cityFiltratePopupWindow?.showAsDropDown(anchorView)
        } else {
            getDBZCityData(true, anchorView)
        }
    }
}
