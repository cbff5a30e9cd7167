/*
 * Loads the reports of one order and submits new ones. Both request types for the list end in
 * composeOrderReportData, which fills the activity's list or shows the empty state. addOrderReport
 * sends the typed content under a loading indicator. It calls addSucceed on success and shows the
 * failure message in an error dialog.
 */
package com.zenrinex.merchant.ui.order.presenter

import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeDefault
import com.zenrinex.merchant.network.subscribe.subscribeLoading
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewIntact
import com.zenrinex.merchant.ui.order.activity.OrderReportActivity
import com.zenrinex.merchant.ui.order.bean.OrderReportBean
import com.zenrinex.merchant.utils.DialogUtils
import io.reactivex.rxjava3.core.Observable

class OrderReportPresenter : BasePresenter<OrderReportActivity>() {

    /**
     * requestType 1000 refreshes without status-view handling, and 2000 lets the status view
     * manage loading and errors. Any other value subscribes nothing.
     */
    fun getOrderReportList(requestType:Int) {
        val map = mutableMapOf<String, String>()
        map["order_id"] = view.getOrderId()
        val observable: Observable<OrderReportBean> = model.getOrderReportList(map.encrypt(), view)
        // The request type selects how loading and errors are shown
        when (requestType) {
            1000 -> {
                observable.subscribeDefault(activity, {
                    it?.apply {
                        // This path switches the status view to content itself first.
                        // composeOrderReportData may then switch it to empty when there are no
                        // reports.
                        view.getMultipleStatusView().showContent()
                        composeOrderReportData(this)
                    }
                })
            }
            2000 -> {
                observable.subscribeMultipleStatusViewIntact(activity, view.getMultipleStatusView(), 0, {
                    composeOrderReportData(it)
                })
            }
        }
    }

    private fun composeOrderReportData(orderReportBean: OrderReportBean?) {
        orderReportBean?.apply {
            if (lists.isNullOrEmpty()) {
                // Passing an empty list clears reports shown by an earlier load, so they do not
                // stay visible under the empty state.
                view.setData(arrayListOf())
                view.getMultipleStatusView().showEmpty()
            } else {
                view.setData(lists)
            }
        }
    }

    fun addOrderReport(orderReportContents: String) {
        val map = mutableMapOf<String, String>()
        map["order_id"] = view.getOrderId()
        map["report_content"] = orderReportContents
        model.addOrderReport(map.encrypt(), view).subscribeLoading(activity, 0L, onSuccess = {
            view.addSucceed()
        }, onFailed = { _, message: String ->
            DialogUtils.showErrorDialog(activity, message)
        })
    }

}
